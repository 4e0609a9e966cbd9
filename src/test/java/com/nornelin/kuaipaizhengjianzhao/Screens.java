package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import java.util.List;

import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppServers;

/** What the screen tests need beyond AppFlow: the popup shown over a live screen and its texts. */
final class Screens {
    private Screens() {
    }

    /** Opens a screen of the app directly, as another screen's intent would. */
    static <T extends Activity> T open(Class<T> type) {
        return type.cast(AppFlow.launch(new Intent(AppFlow.app(), type)));
    }

    /**
     * A portrait photo: a dark head and shoulders on a plain light background, written as JPEG
     * (run under GraphicsMode NATIVE for real pixels).
     */
    static File portrait(String name) {
        return write(name, portraitBitmap());
    }

    /** The portrait with fine grain all over, so its JPEG is large (a camera photo's size). */
    static File grainyPortrait(String name) {
        Bitmap bitmap = portraitBitmap();
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                int d = random.nextInt(61) - 30;
                bitmap.setPixel(x, y, Color.rgb(clamp(Color.red(c) + d), clamp(Color.green(c) + d), clamp(Color.blue(c) + d)));
            }
        }
        return write(name, bitmap);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static Bitmap portraitBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(170, 200, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(60, 40, 30));
        canvas.drawOval(new RectF(200, 150, 400, 420), paint);
        canvas.drawRect(new RectF(120, 420, 480, 800), paint);
        return bitmap;
    }

    private static File write(String name, Bitmap bitmap) {
        File file = new File(AppFlow.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The album the screen opened returns the photo, as CustomAlbumActivityCustom does. */
    static void pickFromAlbum(Activity screen, File photo) {
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no album opened", album);
        assertEquals(CustomAlbumActivityCustom.class.getName(), album.getComponent().getClassName());
        Intent data = new Intent();
        data.putStringArrayListExtra(CustomAlbumActivityCustom.EXTRA_SEL_LIST, new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())));
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, data);
        AppFlow.idle();
    }

    /** Waits until the screen started another screen, then shows it. */
    static <T extends Activity> T awaitNext(Activity screen, Class<T> type) {
        AppFlow.waitUntil(type.getSimpleName(), () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        return AppFlow.next(type);
    }

    /** The bitmap a screen hands on to the next one under "bitmap". */
    static Bitmap handedOnBitmap(Activity next) {
        return ((ImageBinder) next.getIntent().getExtras().getBinder("bitmap")).getBitmap();
    }

    /** Signs in through the login sheet shown over a screen: number, agreement, SMS code from the app server. */
    static void loginWithSms(String mobile) {
        View sheet = shownDialog();
        assertNotNull("login sheet", sheet.findViewById(R.id.tvGetCode));
        ((TextView) sheet.findViewById(R.id.etPhone)).setText(mobile);
        AppFlow.click(sheet.findViewById(R.id.llPrivacyAgree));
        AppFlow.click(sheet.findViewById(R.id.tvGetCode));
        AppFlow.waitUntil("SMS code", () -> AppServers.server().lastCode(mobile) != null);
        ((TextView) sheet.findViewById(R.id.etCode)).setText(AppServers.server().lastCode(mobile));
        AppFlow.click(sheet.findViewById(R.id.tvLogin));
        AppFlow.waitUntil("login", () -> UserManager.getInstance().isLogin() && mobile.equals(UserManager.getInstance().accountInfo.mMobile));
        AppFlow.idle();
    }

    /** The content of the popup or dialog shown last over a live activity, or null. */
    static View shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            boolean ownerGone = context instanceof Activity && ((Activity) context).isFinishing();
            if (dialogs.get(i).isShowing() && !ownerGone) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The visible TextView under root whose text equals text, or null. */
    static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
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
        assertNotNull("no \"" + text + "\" in the dialog shown", view);
        AppFlow.click(view);
    }
}
