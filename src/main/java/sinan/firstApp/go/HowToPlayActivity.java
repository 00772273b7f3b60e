/*
 * Shows the instructions screen. Tapping the starter button opens the guessing game at whatever
 * level the shared MainActivity.level already holds.
 */
package sinan.firstApp.go;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class HowToPlayActivity extends AppCompatActivity {
    Button finder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        finder = (Button)findViewById(R.id.starter);
        finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing sets a level here, so the game screen uses the value already stored in
                // MainActivity.level.
                Intent i = new Intent(getApplicationContext(), gameActivity.class);
                startActivity(i);
            }
        });
    }
}
