/*
 * Helpers shared by the customer-centre tests, which drive the app through its real screens with
 * AppFlow: home, the user centre, the customer centre, a help function and the picture picker.
 * They wait on conditions instead of sleeping, because server answers arrive through the main
 * looper. Login calls the account API directly: it chains the SMS-code request and the verify-code
 * login, using the code the stub server last issued for the number. MediaStoreProvider replaces
 * the device's media store with rows from a static list, which register resets before each picker
 * test.
 */
package com.elnorio.baseinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.XResult;
import com.nornelin.kuaipaizhengjianzhao.MainActivity;
import com.nornelin.kuaipaizhengjianzhao.UserCenterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.account.AccountApi;
import callback.HttpCallback;
import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppServers;
import utils.ClickGuard;

/** Shared steps of the customer-centre tests: reaching the screens as the app does, and waiting for the servers. */
final class Centre {
    private Centre() {
    }

    /** Waits for the servers' answers (they reach the screens through the main looper). */
    static void waitFor(BooleanSupplier condition) {
        AppFlow.waitUntil("the screen to update", condition);
    }

    /** Logs the number in with an SMS code, as the login dialog does, and waits for its account info. */
    static void login(String mobile) {
        // done[0] records that the code was sent and done[1] that the login answered; arrays let
        // the lambdas set them.
        boolean[] done = new boolean[2];
        AccountApi.sendSmsCode(mobile, callback(() -> done[0] = true));
        waitFor(() -> done[0]);
        // This runs only after the first wait, so the stub server has already issued the code read
        // here.
        AccountApi.loginWithVerifyCode(AppServers.server().lastCode(mobile), mobile, callback(() -> done[1] = true));
        // The callback alone is not enough: the account info's dataid must also be filled, because
        // later steps copy and compare it.
        waitFor(() -> done[1] && !UserManager.getInstance().accountInfo.dataid.isEmpty());
    }

    /**
     * Any error answer becomes an AssertionError carrying the code and message, so a failing
     * server call cannot look like a slow one.
     */
    private static HttpCallback callback(Runnable onSuccess) {
        return new HttpCallback() {
            @Override
            public void success(XResult result) {
                onSuccess.run();
            }

            @Override
            public void onError(String message, String code) {
                throw new AssertionError(code + " " + message);
            }
        };
    }

    /** Home's "me": the user centre. */
    static UserCenterActivity userCentre(MainActivity home) {
        // The id comes from the app module's R, not this package's R.
        AppFlow.click(home.findViewById(com.nornelin.kuaipaizhengjianzhao.R.id.ivMainMe));
        return AppFlow.next(UserCenterActivity.class);
    }

    /** The user centre's "contact us": the customer centre it opens for a result, with its help functions loaded. */
    static CustomCenterActivityCustom openCustomerCentre(UserCenterActivity userCentre) {
        AppFlow.click(userCentre.findViewById(com.nornelin.kuaipaizhengjianzhao.R.id.tvContactUs));
        CustomCenterActivityCustom centre = AppFlow.next(CustomCenterActivityCustom.class);
        // Waits until the five functions and two questions are both in the lists and laid out as
        // children, because later taps address child views by position.
        waitFor(() -> centre.iconList.size() == 5 && centre.moreList.size() == 2
                && centre.binding.rvLogo.getChildCount() == 5 && centre.binding.rvQuestion.getChildCount() == 2);
        return centre;
    }

    /** From the app's start: home, the user centre, "contact us". */
    static CustomCenterActivityCustom openCustomerCentre() {
        return openCustomerCentre(userCentre(AppFlow.startToHome()));
    }

    /** Taps the help function with the given key. */
    static void tapFunction(CustomCenterActivityCustom centre, String key) {
        // Looks the function up by key and then clicks the child at the same index, which assumes
        // the grid shows iconList in order with every item laid out; a key at index 2 clicks the
        // third child.
        for (int i = 0; i < centre.iconList.size(); i++) {
            if (key.equals(centre.iconList.get(i).getKey())) {
                centre.binding.rvLogo.getChildAt(i).performClick();
                return;
            }
        }
        // An unknown key fails the test instead of silently clicking nothing.
        throw new AssertionError("no function " + key);
    }

    /**
     * Taps the add-picture cell of the feedback or complaint form and gives the picker intent it starts. The
     * picker's double-tap guard lives as long as the process, which here spans several tests: it starts afresh.
     */
    static Intent tapAddPicture(Activity form, RecyclerView pictures) {
        // Setting the last allowed time one full interval below zero makes the first tap in each
        // test count as outside the guard's window.
        ClickGuard.lastAllowedTime = -ClickGuard.INTERVAL_MS;
        AppFlow.click(pictures.getChildAt(0).findViewById(R.id.iv_image));
        // The started activity is recorded on the application's shadow; the picker is only checked
        // here, not launched, so the caller decides how to answer it.
        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(CustomAlbumActivityCustom.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A small PNG in the app's cache, as a picture of the device would be. */
    static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a real 40×30 RGB PNG, so anything that decodes the path finds valid image data.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** The RecyclerViews under a view, in layout order. */
    static List<RecyclerView> lists(View view) {
        // Depth-first, parent before children, so a RecyclerView is listed before any list nested
        // inside it.
        List<RecyclerView> found = new ArrayList<>();
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The device's media store: images as (bucket id, bucket name, path) rows. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates reads what the test registered;
         * each row is bucket id, bucket name, path.
         */
        static final List<String[]> IMAGES = new ArrayList<>();

        static void register(String[]... images) {
            // Cleared first, so rows from an earlier test never show up in this one.
            IMAGES.clear();
            for (String[] image : images) {
                IMAGES.add(image);
            }
            // Installed under the MediaStore authority, so the app's media queries resolve to this
            // provider.
            Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] image : IMAGES) {
                // Any selection is treated as a bucket-id filter on the first argument, and its
                // text is ignored; with selectionArgs {"2"} only the Screenshots rows come back.
                if (selection != null && !image[0].equals(selectionArgs[0])) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (MediaStore.Images.Media.BUCKET_ID.equals(projection[i])) {
                        row[i] = image[0];
                    } else if (MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[i])) {
                        row[i] = image[1];
                    } else if (MediaStore.Images.Media.DATA.equals(projection[i])) {
                        row[i] = image[2];
                    } else {
                        // Columns it does not know get a numeric zero, so reads of those columns
                        // still find a value.
                        row[i] = 0L;
                    }
                }
                cursor.addRow(row);
            }
            // sortOrder is ignored, so rows come back in the order they were registered.
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
