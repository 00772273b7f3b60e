/*
 * Robolectric tests that drive the screens through their own views. Each test sets the shared
 * static MainActivity.level, builds an activity and clicks buttons or types guesses. It then
 * checks texts, the heart count or the latest toast, and follows each started intent into the next
 * screen. start builds an activity, next checks and builds whatever was launched, and round sets
 * the level before building a game. The Config installs ShadowTextToast so that toast text can be
 * read back.
 */
package sinan.firstApp.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTextToast.class)
public class GameTest {
    /**
     * level is static, so it lives on from one test to the next; putting it back to 2, the first
     * level, keeps one test's level from leaking into another.
     */
    @After
    public void resetLevel() {
        MainActivity.level = 2;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners exist before the test touches them.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the activity that {@code from} started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the most recent launch off Robolectric's queue, so a later call sees only
        // newer launches; the test fails here if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * The level must be set before the build, because the level label, range text and hearts are
     * checked straight after setup.
     */
    private static gameActivity round(int level) {
        MainActivity.level = level;
        return start(gameActivity.class, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView)activity.findViewById(id)).getText().toString();
    }

    private static int hearts(gameActivity game) {
        return ((LinearLayout)game.findViewById(R.id.hearts)).getChildCount();
    }

    /**
     * Sets the guess text and then clicks enter, the same way a player would.
     */
    private static void guess(gameActivity game, String number) {
        ((TextView)game.findViewById(R.id.guess)).setText(number);
        game.findViewById(R.id.enter).performClick();
    }

    @Test
    public void launcherButtonOpensHowToPlay() {
        MainActivity main = start(MainActivity.class, null);
        Button play = (Button)main.findViewById(R.id.howto);
        assertTrue(play.isShown());
        play.performClick();
        next(main, HowToPlayActivity.class);
    }

    @Test
    public void starterOpensRoundAtCurrentLevel() {
        // Stored level 5 must show as LEVEL 4, and starting a round must leave the level
        // unchanged.
        MainActivity.level = 5;
        HowToPlayActivity howTo = start(HowToPlayActivity.class, null);
        howTo.findViewById(R.id.starter).performClick();
        assertEquals("LEVEL 4", text(next(howTo, gameActivity.class), R.id.leveler));
        assertEquals(5, MainActivity.level);
    }

    @Test
    public void roundSetUpAtFirstAndLastLevel() {
        // The two ends of the range: level 2 gives LEVEL 1, 0 to 10 and 3 hearts, and level 8
        // gives LEVEL 7, 0 to 1000 and 7 hearts.
        gameActivity first = round(2);
        assertEquals("LEVEL 1", text(first, R.id.leveler));
        assertEquals("Find the number between 0 and 10.", text(first, R.id.choose));
        assertEquals(3, hearts(first));
        gameActivity last = round(8);
        assertEquals("LEVEL 7", text(last, R.id.leveler));
        assertEquals("Find the number between 0 and 1000.", text(last, R.id.choose));
        assertEquals(7, hearts(last));
    }

    @Test
    public void wrongGuessesHintAndCostAHeart() {
        gameActivity game = round(8);
        // Fixing the answer makes the hints predictable: 499 gives UP and 501 gives DOWN. Each
        // miss costs one heart (7, then 6, then 5) and clears the field.
        game.correctNumber = 500;
        guess(game, "499");
        assertEquals("UP !", ShadowToast.getTextOfLatestToast());
        assertEquals(6, hearts(game));
        guess(game, "501");
        assertEquals("DOWN !", ShadowToast.getTextOfLatestToast());
        assertEquals(5, hearts(game));
        assertEquals("", text(game, R.id.guess));
    }

    @Test
    public void rejectedInputCostsNothingAndEnterKeyGuesses() {
        gameActivity game = round(2);
        game.correctNumber = 10;
        // An empty entry and a non-numeric entry are both dropped without a heart lost or a toast
        // shown; only the field is cleared.
        guess(game, "");
        guess(game, "4a");
        assertEquals("", text(game, R.id.guess));
        assertEquals(3, hearts(game));
        assertEquals(0, ShadowToast.shownToastCount());
        ((TextView)game.findViewById(R.id.guess)).setText("3");
        // Pressing Enter in the field submits like the button: 3 is below 10, so the toast is UP
        // and the hearts go from 3 to 2.
        game.findViewById(R.id.guess).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("UP !", ShadowToast.getTextOfLatestToast());
        assertEquals(2, hearts(game));
    }

    @Test
    public void lastHeartEndsRoundUnlessRight() {
        // The same round is played twice. With 3 hearts, two misses leave one heart and start
        // nothing. The third guess opens congsActivity for 5 and failActivity for 0.
        for (String last : new String[] {"0", "5"}) {
            gameActivity game = round(2);
            game.correctNumber = 5;
            guess(game, "1");
            guess(game, "9");
            assertNull(shadowOf(game).getNextStartedActivity());
            guess(game, last);
            Class<? extends Activity> result = last.equals("5") ? congsActivity.class : failActivity.class;
            next(game, result);
        }
    }

    @Test
    public void congsAdvancesBelowLastLevelAndRestartsAtIt() {
        // From level 3 the button reads Level 3 and opens LEVEL 3, so by the stored-minus-one
        // display the click has moved the level from 3 to 4.
        MainActivity.level = 3;
        congsActivity congs = start(congsActivity.class, null);
        assertEquals("Level 3", text(congs, R.id.res));
        congs.findViewById(R.id.res).performClick();
        assertEquals("LEVEL 3", text(next(congs, gameActivity.class), R.id.leveler));
        // At level 8, the last level, the button reads Restart and opens LEVEL 1 again.
        MainActivity.level = 8;
        congsActivity end = start(congsActivity.class, null);
        assertEquals("Restart", text(end, R.id.res));
        assertEquals("Congratulations! You finished all the levels. ", text(end, R.id.congs));
        end.findViewById(R.id.res).performClick();
        assertEquals("LEVEL 1", text(next(end, gameActivity.class), R.id.leveler));
    }

    @Test
    public void failRestartsAtFirstLevel() {
        // A loss at any level, here 6, sends the next round back to LEVEL 1.
        MainActivity.level = 6;
        failActivity fail = start(failActivity.class, null);
        fail.findViewById(R.id.res).performClick();
        assertEquals("LEVEL 1", text(next(fail, gameActivity.class), R.id.leveler));
    }
}
