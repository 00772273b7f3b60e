/*
 * Shown when the guesses run out. Its button reopens the game screen and resets the shared level
 * to 2, the first level.
 */
package sinan.firstApp.go;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class failActivity extends AppCompatActivity {

    Button restarter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail);
        restarter = (Button)findViewById(R.id.res);
        restarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),gameActivity.class);
                startActivity(i);
                // The game screen is created only after this handler returns, so it sees the reset
                // value.
                MainActivity.level=2;
            }
        });
    }
}
