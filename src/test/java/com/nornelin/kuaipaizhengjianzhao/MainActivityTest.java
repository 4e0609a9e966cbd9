/*
 * Checks the home screen: first-run seeding of the size table and clothes catalogue into the
 * greenDAO database, the update sheet, where each entry button leads, and exit on a double back
 * press. Seeding progress is read from boolean shared-preference flags through flag, and the
 * stored rows through the DaoSession from db. assertRoutes clicks a button, idles and takes the
 * next started intent from the home activity's shadow, so each call consumes its own start and
 * returns the intent for extra checks. The update test changes the server's version offer and
 * resets it in a finally block.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.DaoSession;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;

import app.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppServers;
import testsupport.AppFlow;
import testsupport.AppTest;

/** J2: home. */
public class MainActivityTest extends AppTest {

    private static DaoSession db() {
        return GreenDaoManager.getInstance().getDaoSession();
    }

    private static boolean flag(String key) {
        // Reads a boolean shared preference of the application by key.
        return SPUtil.getBooleanValue(RuntimeEnvironment.getApplication(), key);
    }

    private static UpdateDialog updateSheet() {
        // Scans every dialog shown so far and returns the first UpdateDialog still showing, or
        // null when there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return (UpdateDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void firstRunSeedsTheSizeTableAndStoresTheClothesCatalogueOnce() {
        AppFlow.startToHome();
        // Both flags are set once seeding finishes, so the counts below are read only after both
        // are done.
        AppFlow.waitUntil("size table and clothes catalogue", () -> flag(AppConstants.SP_HAS_COLORS_SAVE_DB) && flag(AppConstants.SP_HAS_CLOTHES_SAVE_DB));
        long sizes = db().getIDPhotoSizeInfoDao().count();
        // The seeded size table holds 128 entries.
        assertEquals(128, sizes);
        // children, male and female entries of the server's catalogue, each type prefixed by its group
        assertEquals(9, db().getIDPhotoClothesBeanDao().count());
        // SQL LIKE "2%" counts image types starting with 2, one group of three among the nine.
        assertEquals(3, db().getIDPhotoClothesBeanDao().queryBuilder().where(
                com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoClothesBeanDao.Properties.ImageType.like("2%")).count());

        Screens.open(MainActivity.class);
        AppFlow.advance(2500);
        // Opening home again leaves both counts unchanged, so seeding does not insert twice.
        assertEquals(sizes, db().getIDPhotoSizeInfoDao().count());
        assertEquals(9, db().getIDPhotoClothesBeanDao().count());
    }

    @Test
    public void theUpdateSheetShowsOnlyWhenTheServerOffersANewerVersion() {
        AppFlow.startToHome();
        AppFlow.advance(2100);
        // With no version offered, no update sheet appears after just over two seconds.
        assertNull(updateSheet());
        // the one-key login stand-in offers no number
        assertFalse(flag(AppConstants.SP_SHANYAN_INIT_PHONE));

        // Offers version 9.9.9 with a title and notes; false is the last flag of the offer.
        AppServers.server().offerVersion("9.9.9", "新版本", "更快更稳", false);
        try {
            Screens.open(MainActivity.class);
            AppFlow.advance(2100);
            AppFlow.waitUntil("update sheet", () -> updateSheet() != null);
            // The sheet's window must contain the offered notes text.
            assertNotNull(Screens.findText(updateSheet().getWindow().getDecorView(), "更快更稳"));
        } finally {
            // Clears the offer even if an assertion failed, so the server does not keep offering
            // it.
            AppServers.server().offerVersion(null, null, null, false);
        }
    }

    @Test
    public void everyButtonRoutesToItsFeature() {
        MainActivity home = AppFlow.startToHome();
        // The one-inch and two-inch buttons pass size entries from the table, so routing waits
        // until it is seeded.
        AppFlow.waitUntil("size table", () -> flag(AppConstants.SP_HAS_COLORS_SAVE_DB));

        assertRoutes(home, home.findViewById(R.id.ivMainPortfolio), PortfolioActivity.class);
        assertRoutes(home, home.findViewById(R.id.ivMainMe), UserCenterActivity.class);
        // The start button and the top banner both open the camera with the quick ID photo action;
        // the comic entry uses its own action.
        assertEquals(AppConstants.ACTION_ID_PHOTO_IMMEDIATELY, assertRoutes(home, home.findViewById(R.id.ivMainStart), CameraActivity.class).getStringExtra("action"));
        assertEquals(AppConstants.ACTION_ID_PHOTO_IMMEDIATELY, assertRoutes(home, home.findViewById(R.id.ivBgTop), CameraActivity.class).getStringExtra("action"));
        assertEquals(AppConstants.ACTION_ID_PHOTO_COMIC, assertRoutes(home, home.findViewById(R.id.llMainComic), CameraActivity.class).getStringExtra("action"));
        // The one-inch entry is identified by its name and the two-inch one by its printing size.
        assertEquals("一寸", ((IDPhotoSizeInfo) assertRoutes(home, home.findViewById(R.id.flMainOneInch), IDPhotoPreDescActivity.class)
                .getSerializableExtra("idPhotoSizeInfo")).getIdPhotoName());
        assertEquals("35x49", ((IDPhotoSizeInfo) assertRoutes(home, home.findViewById(R.id.flMainTwoInch), IDPhotoPreDescActivity.class)
                .getSerializableExtra("idPhotoSizeInfo")).getPrintingSize());
        assertRoutes(home, home.findViewById(R.id.llMainCompression), CompressPicActivity.class);
        assertRoutes(home, home.findViewById(R.id.llMainChangeBackground), CustomAlbumActivityCustom.class);

        // Custom size opens a dialog on home instead of a new screen, so it is checked by the
        // dialog's title text.
        home.findViewById(R.id.flMainCustomSize).performClick();
        AppFlow.idle();
        assertNotNull("custom-size sheet", Screens.findText(Screens.shownDialog(), "自定义尺寸"));
    }

    private static Intent assertRoutes(MainActivity home, View button, Class<?> screen) {
        button.performClick();
        AppFlow.idle();
        // getNextStartedActivity removes the intent it returns, so the next assertRoutes call sees
        // only its own start.
        Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", started);
        // Compares fully qualified class names, so screens with the same simple name are not
        // confused.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity home = AppFlow.startToHome();
        home.onBackPressed();
        // The first back press only arms the exit and leaves the screen open.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // Both presses happen without the clock moving, well inside the two-second window, so the
        // second one finishes home.
        assertTrue(home.isFinishing());
    }
}
