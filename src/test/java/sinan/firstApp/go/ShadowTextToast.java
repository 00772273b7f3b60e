/*
 * Robolectric shadow that replaces Toast.makeText, so the app's toasts carry a text view the tests
 * can read.
 */
package sinan.firstApp.go;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Test stand-in for the host's toast: Robolectric's toast has no view, so this one gets the text
 * view that a device gives apps that target SDK 28.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // The parent builds the toast as usual; the text view is attached afterwards.
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
