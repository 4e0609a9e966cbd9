package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J15 Comic detail: from the portfolio's comic tab, for a user who is not VIP. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicDetailJobTest extends AppTest {

    @Before
    public void freshStatics() throws Exception {
        FreshStatics.reset();
    }

    @Test
    public void saveAsksForVipDeleteRefreshesTheList() throws Exception {
        MainActivity home = AppFlow.startToHome();
        ComicResultActivity comic = ComicPhotoJobTest.makeComic(home);
        ImageView made = comic.findViewById(R.id.ivPic);
        AppFlow.waitUntil("the comic shown", () -> made.getDrawable() instanceof BitmapDrawable);
        PortfolioActivity portfolio = PortfolioJobTest.openPortfolio(home);
        AppFlow.click(portfolio.findViewById(R.id.tvComic));
        RecyclerView list = PortfolioJobTest.tab(portfolio, "comic");
        AppFlow.click(PortfolioJobTest.row(list, 0).findViewById(R.id.tvDetail));
        PortfolioComicDetailActivity detail = AppFlow.next(PortfolioComicDetailActivity.class);
        assertTrue(((ImageView) detail.findViewById(R.id.ivPic)).getDrawable() instanceof BitmapDrawable);

        AppFlow.click(detail.findViewById(R.id.tvSave));
        AppFlow.advance(1000);
        AppFlow.next(VIPActivity.class);

        AppFlow.click(detail.findViewById(R.id.tvDelete));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(0, list.getAdapter().getItemCount());
        AppFlow.advance(1000);
        assertTrue(detail.isFinishing());
    }
}
