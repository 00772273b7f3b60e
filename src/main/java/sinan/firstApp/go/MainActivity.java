/*
 * Entry screen that shows activity_main and starts HowToPlayActivity when the howto button is
 * clicked. It also owns the static level that the other screens read and change.
 */
package sinan.firstApp.go;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
    /**
     * The level all screens share. Stored levels 2 to 8 are played as LEVEL 1 to 7.
     */
    static int level = 2;
    Button finder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The lookup only works after setContentView, because the button lives in that layout; the
        // cast assumes howto is a Button.
        finder = (Button)findViewById(R.id.howto);
        finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), HowToPlayActivity.class);
                startActivity(i);
            }
        });
    }
}
