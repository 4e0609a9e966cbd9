package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppFlow;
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
        assertEquals(12, ((RecyclerView) detail.findViewById(R.id.rvIDPhotoList)).getAdapter().getItemCount());
        assertEquals("一寸 | 295x413px | 25x35mm", ((TextView) detail.findViewById(R.id.tvPicSpec)).getText().toString());

        AppFlow.click(detail.findViewById(R.id.llSave));
        AppFlow.advance(1000);
        AppFlow.next(VIPActivity.class);
        AppFlow.click(detail.findViewById(R.id.llShare));
        AppFlow.advance(1000);
        AppFlow.next(VIPActivity.class);

        AppFlow.click(detail.findViewById(R.id.ivRight));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(0, list.getAdapter().getItemCount());
        AppFlow.advance(1000);
        assertTrue(detail.isFinishing());
    }
}
