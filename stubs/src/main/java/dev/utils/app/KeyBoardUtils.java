// Stand-in for DevUtils' dev.utils.app.KeyBoardUtils (library not served here).
package dev.utils.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dev.DevUtils;

public final class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    /** Hides the soft keyboard of the activity in front; false if there is none or it was hidden. */
    public static boolean closeKeyboard() {
        Activity activity = DevUtils.getTopActivity();
        if (activity == null) {
            return false;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
