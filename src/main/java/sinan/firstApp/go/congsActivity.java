/*
 * Shown after a correct guess. It reads the shared level once and either offers the next level or,
 * after the last one, a restart. Its button opens the game screen and then changes
 * MainActivity.level.
 */
package sinan.firstApp.go;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class congsActivity extends AppCompatActivity {
    Button restarter;
    /**
     * Copied when the activity object is built, so later changes to MainActivity.level do not
     * affect this screen.
     */
    int level = MainActivity.level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congs);
        // 8 is the highest level that gameActivity sets up.
        if(level == 8)
        {
            TextView restarterText = (TextView)findViewById(R.id.res);
            restarterText.setText("Restart");
            TextView congsText = (TextView)findViewById(R.id.congs);
            congsText.setText("Congratulations! You finished all the levels. ");
            restarter = (Button)findViewById(R.id.res);
            restarter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(),gameActivity.class);
                    startActivity(i);
                    // Changing the level after startActivity still works, because the new screen
                    // is created only after this click handler returns. The value 2 starts over at
                    // the first level.
                    MainActivity.level=2;
                }
            });
        }
        else
        {
            TextView restarterText = (TextView)findViewById(R.id.res);
            restarterText.setText("Level "+ level);
            restarter = (Button)findViewById(R.id.res);
            restarter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(),gameActivity.class);
                    startActivity(i);
                    // With level 3 the button reads "Level 3". The tap raises it to 4, and the
                    // game then shows LEVEL 3, so the label names the next level in the player's
                    // numbering.
                    MainActivity.level++;
                }
            });
        }

    }
}
