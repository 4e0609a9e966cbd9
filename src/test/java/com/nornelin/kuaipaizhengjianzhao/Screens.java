/*
 * Helpers for screen tests that need more than AppFlow. open launches a screen by class.
 * shownDialog finds the last dialog still showing over an activity that is not finishing. findText
 * and clickInDialog locate and click a visible text in that dialog. loginWithSms completes the SMS
 * login sheet against the test server, so callers must first trigger the sheet and then call it.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.shadows.ShadowDialog;


import java.util.List;

import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppServers;

/** What the screen tests need beyond AppFlow: the popup shown over a live screen and its texts. */
final class Screens {
    /**
     * Private so the class is only used through its static helpers.
     */
    private Screens() {
    }

    /** Opens a screen of the app directly, as another screen's intent would. */
    static <T extends Activity> T open(Class<T> type) {
        // Starts the screen with an explicit intent. type.cast throws ClassCastException if the
        // launched activity is not of the requested class.
        return type.cast(AppFlow.launch(new Intent(AppFlow.app(), type)));
    }

    /** Signs in through the login sheet shown over a screen: number, agreement, SMS code from the app server. */
    static void loginWithSms(String mobile) {
        View sheet = shownDialog();
        // The code button's presence is how the sheet is told apart from other dialogs.
        assertNotNull("login sheet", sheet.findViewById(R.id.tvGetCode));
        ((TextView) sheet.findViewById(R.id.etPhone)).setText(mobile);
        // The agreement is ticked before the code is requested.
        AppFlow.click(sheet.findViewById(R.id.llPrivacyAgree));
        // Counts the outbox before the request, so the wait sees a new SMS even when earlier tests
        // left messages.
        int sent = AppServers.server().smsOutbox().size();
        AppFlow.click(sheet.findViewById(R.id.tvGetCode));
        AppFlow.waitUntil("SMS code", () -> AppServers.server().smsOutbox().size() > sent);
        ((TextView) sheet.findViewById(R.id.etCode)).setText(AppServers.server().lastCode(mobile));
        AppFlow.click(sheet.findViewById(R.id.tvLogin));
        // Login counts as done only when the logged-in account has this same number.
        AppFlow.waitUntil("login", () -> UserManager.getInstance().isLogin() && mobile.equals(UserManager.getInstance().accountInfo.mMobile));
        AppFlow.idle();
    }

    /** The content of the popup or dialog shown last over a live activity, or null. */
    static View shownDialog() {
        // Walks from the last dialog backwards, so the newest one still showing wins.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            // A dialog's context may be wrapped around its activity, so wrappers are peeled off
            // until an Activity or a non-wrapper remains.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A dialog whose activity is finishing is skipped even if it still reports showing.
            boolean ownerGone = context instanceof Activity && ((Activity) context).isFinishing();
            if (dialogs.get(i).isShowing() && !ownerGone) {
                // Returns the decor view, so lookups cover the whole dialog window.
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The visible TextView under root whose text equals text, or null. */
    static TextView findText(View root, String text) {
        // A subtree is skipped as soon as its root is not VISIBLE, so any match has a visible
        // chain up to the starting root.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against the CharSequence as given, including styled text, and
        // needs an exact full match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order, so the first match in layout order is returned.
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible text in the popup shown last. */
    static void clickInDialog(String text) {
        TextView view = findText(shownDialog(), text);
        // A missing dialog also lands here, because findText returns null for a null root.
        assertNotNull("no \"" + text + "\" in the dialog shown", view);
        AppFlow.click(view);
    }
}
