/*
 * Runs one round of a number-guessing game whose difficulty comes from the static
 * MainActivity.level. onCreate routes the Enter key and the button to str2int. setter picks the
 * target, the allowed misses and the prompt, and heartSet draws one heart per try. A hit opens
 * congsActivity. A miss shows an up or down hint and redraws one fewer heart, or opens
 * failActivity when no tries are left.
 */
package sinan.firstApp.go;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class gameActivity extends AppCompatActivity {
    EditText guess;
    /**
     * correctNumber is the target, and remaining counts the misses still allowed, so the player
     * has remaining + 1 tries.
     */
    int correctNumber,remaining;
    Button goButton;
    ImageView image;
    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        guess = (EditText) findViewById(R.id.guess);
        guess.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one Enter press submits once. Returning true
                // consumes the key, and every other key goes on to the field.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    str2int(v);
                    return true;
                }
                return false;
            }
        });
        goButton = (Button) findViewById(R.id.enter);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str2int(v);
            }
        });

        // Must follow setContentView, because setter and heartSet look up views in the layout.
        // heartSet also sets the layout field that str2int clears later.
        setter();

    }

    public void setter()
    {

        int loclevel = MainActivity.level - 1; // normaldeki leveller 2-8 ama gerçek leveller 1-7
        TextView lev = (TextView) findViewById(R.id.leveler);
        TextView fin = (TextView) findViewById(R.id.choose);
        lev.setText("LEVEL "+ loclevel);
        // Each level widens the range and allows more tries. For example, level 5 draws 0 to 100
        // inclusive and gives 4 + 1 = 5 tries. A level outside 2 to 8 matches no branch, leaving
        // both fields at 0 and one heart shown.
        if (MainActivity.level == 2)
        {
            correctNumber = randInt(0,10);
            remaining = 2;
            fin.setText("Find the number between 0 and 10.");
        }
        else if(MainActivity.level == 3)
        {
            correctNumber = randInt(0,25);
            remaining = 3;
            fin.setText("Find the number between 0 and 25.");

        }
        else if(MainActivity.level == 4)
        {
            correctNumber = randInt(0,50);
            remaining = 3;
            fin.setText("Find the number between 0 and 50.");
        }
        else if(MainActivity.level == 5)
        {
            correctNumber = randInt(0,100);
            remaining = 4;
            fin.setText("Find the number between 0 and 100.");
        }
        else if(MainActivity.level == 6)
        {
            correctNumber = randInt(0,250);
            remaining = 4;
            fin.setText("Find the number between 0 and 250.");
        }
        else if(MainActivity.level == 7)
        {
            correctNumber = randInt(0,500);
            remaining = 5;
            fin.setText("Find the number between 0 and 500.");
        }
        else if(MainActivity.level == 8)
        {
            correctNumber = randInt(0,1000);
            remaining = 6;
            fin.setText("Find the number between 0 and 1000.");
        }
        heartSet(remaining+1);
    }


    /**
     * Appends count heart images to the hearts row without clearing it, so a caller that redraws
     * must remove the old hearts first.
     */
    public void heartSet(int count)
    {
        // Converts 30 and 25 density-independent pixels into device pixels for each heart's height
        // and width.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        layout = (LinearLayout) findViewById(R.id.hearts);
        for(int i = 0; i < count; i++)
        {
            image = new ImageView(this);
            image.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            image.setImageResource(R.drawable.heart2);
            layout.addView(image);
        }
    }

    /**
     * nextInt(n) returns 0 to n - 1, so adding min gives an inclusive range. For example,
     * randInt(0, 10) calls nextInt(11) and returns 0 to 10.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Handles one guess from either the Enter key or the button. The View argument is not read.
     */
    public void str2int(View v)
    {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        String str1 = guess.getText().toString();
        // The field is cleared before the check, so rejected text is wiped too.
        guess.setText("");
        // Only plain digits that fit in an int get through. Empty text, a sign or a number too
        // long for an int is ignored and costs no guess.
        if(str1.matches("\\d+"))
        {
            int iguess;
            try
            {
                iguess = Integer.parseInt(str1);
            }
            catch (NumberFormatException e)
            {
                return;
            }
            if(iguess == correctNumber)
            {
                Intent i = new Intent(getApplicationContext(),congsActivity.class);
                startActivity(i);
            }
            else if(iguess < correctNumber)
            {
                // remaining 0 means this miss used the last try. At level 2, misses take remaining
                // from 2 to 1 to 0, and the third miss opens failActivity, matching the three
                // starting hearts.
                if(remaining == 0)
                {
                    Intent i = new Intent(getApplicationContext(),failActivity.class);
                    startActivity(i);
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "UP !", Toast.LENGTH_SHORT);
                    // The offsets are in pixels: the converted heart height is the horizontal
                    // offset and the width is the vertical one.
                    toast.setGravity(Gravity.LEFT, height, width);
                    LinearLayout toastLayout = (LinearLayout) toast.getView();
                    // Reaches the hint's text through the toast's default view, taking its first
                    // child as the TextView, and sets it to 30 sp.
                    TextView toastTV = (TextView) toastLayout.getChildAt(0);
                    toastTV.setTextSize(30);
                    toast.show();
                    remaining--;
                    // Clearing first keeps exactly remaining + 1 hearts, for example 2 after the
                    // first miss at level 2.
                    layout.removeAllViews();
                    heartSet(remaining+1);
                }
            }
            else if(iguess > correctNumber)
            {
                if(remaining == 0)
                {
                    Intent i = new Intent(getApplicationContext(),failActivity.class);
                    startActivity(i);
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "DOWN !", Toast.LENGTH_SHORT);
                    // These offsets are fixed pixel counts, not converted from dp as in the hint
                    // above.
                    toast.setGravity(Gravity.LEFT, 75, 150);
                    LinearLayout toastLayout = (LinearLayout) toast.getView();
                    TextView toastTV = (TextView) toastLayout.getChildAt(0);
                    toastTV.setTextSize(30);
                    toast.show();
                    remaining--;
                    layout.removeAllViews();
                    heartSet(remaining+1);

                }
            }

        }

    }


}
