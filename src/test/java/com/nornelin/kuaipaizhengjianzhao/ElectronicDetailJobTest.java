/*
 * Checks the electronic detail screen reached from the portfolio's electronic tab, once for a user
 * without VIP and once for a user with VIP. Without VIP, the detail shows the sheet and the
 * one-inch spec line, save and share each open the VIP screen, and delete empties the portfolio
 * list and closes the detail. With VIP, the account is bought on the test server and the user logs
 * in again. The detail then saves through the content resolver and shares a decodable 295x413
 * image.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppServers;
import testsupport.AppTest;

/** J14 Electronic detail: from the portfolio's electronic tab, for a user who is not VIP. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElectronicDetailJobTest extends AppTest {

    @Test
    public void sheetShownSaveAndShareAskForVipDeleteRefreshesTheList() throws Exception {
        MainActivity home = AppFlow.startToHome();
        PortfolioJobTest.makeIdPhoto(home);
        PortfolioActivity portfolio = PortfolioJobTest.openPortfolio(home);
        RecyclerView list = PortfolioJobTest.tab(portfolio, "electronic");
        AppFlow.click(PortfolioJobTest.row(list, 0).findViewById(R.id.tvDetail));
        PortfolioElectronicDetailActivity detail = AppFlow.next(PortfolioElectronicDetailActivity.class);
        // The detail's photo list holds 12 entries for one made ID photo.
        assertEquals(12, ((RecyclerView) detail.findViewById(R.id.rvIDPhotoList)).getAdapter().getItemCount());
        // The spec line joins name, pixel size and millimetre size with vertical bars.
        assertEquals("一寸 | 295x413px | 25x35mm", ((TextView) detail.findViewById(R.id.tvPicSpec)).getText().toString());

        AppFlow.click(detail.findViewById(R.id.llSave));
        AppFlow.advance(1000);
        // next consumes the queued VIP start, so the share check below sees only its own start.
        AppFlow.next(VIPActivity.class);
        AppFlow.click(detail.findViewById(R.id.llShare));
        AppFlow.advance(1000);
        AppFlow.next(VIPActivity.class);

        // The top-right action deletes; confirming the dialog removes the entry.
        AppFlow.click(detail.findViewById(R.id.ivRight));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The portfolio's list object is emptied by the delete from the detail screen.
        assertEquals(0, list.getAdapter().getItemCount());
        AppFlow.advance(1000);
        // The detail finishes itself within the following second.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void vipSavesWithTheHdCopyAndShares() throws Exception {
        MainActivity home = AppFlow.startToHome();
        PortfolioJobTest.makeIdPhoto(home);
        // A user who bought VIP elsewhere (the test's own paid order) logs in here.
        AppFlow.click(home.findViewById(R.id.ivMainMe));
        UserCenterActivity centre = AppFlow.next(UserCenterActivity.class);
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        Screens.loginWithSms("13814000001");
        // The purchase is recorded on the server only after the first login, so the app does not
        // know of it yet.
        AppServers.server().buyVip("13814000001", "vip_year", "ALIPAY");
        // For a logged-in user, the login card opens the account info screen instead of the sheet.
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        UserInfoActivity account = AppFlow.next(UserInfoActivity.class);
        AppFlow.click(account.findViewById(R.id.tvLogout));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        // Logging in again fetches the account, now with VIP.
        Screens.loginWithSms("13814000001");
        assertTrue(UserManager.getInstance().isVip());

        PortfolioActivity portfolio = PortfolioJobTest.openPortfolio(home);
        AppFlow.click(PortfolioJobTest.row(PortfolioJobTest.tab(portfolio, "electronic"), 0).findViewById(R.id.tvDetail));
        PortfolioElectronicDetailActivity detail = AppFlow.next(PortfolioElectronicDetailActivity.class);
        // Choosing the HD copy before saving is what makes the save write two images.
        AppFlow.click(detail.findViewById(R.id.llHDPic));
        AppFlow.click(detail.findViewById(R.id.llSave));
        // Two inserts reach the content resolver, one per image written.
        assertEquals(2, shadowOf(AppFlow.app().getContentResolver()).getInsertStatements().size());
        AppFlow.click(detail.findViewById(R.id.llShare));
        // Share starts a chooser; the real share intent travels in EXTRA_INTENT and carries the
        // image Uri in EXTRA_STREAM.
        Intent share = shadowOf(AppFlow.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Bitmap shared = BitmapFactory.decodeStream(AppFlow.app().getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        // The shared image has the one-inch pixel size, 295 wide by 413 high.
        assertEquals(295, shared.getWidth());
        assertEquals(413, shared.getHeight());
    }
}
