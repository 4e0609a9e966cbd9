package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoPortfolioInfoDao;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J13–J15 (and J12 from a saved photo): my works and the two detail screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortfolioTest extends AppTest {

    private static IDPhotoPortfolioInfoDao rows() {
        return GreenDaoManager.getInstance().getDaoSession().getIDPhotoPortfolioInfoDao();
    }

    /** An ID photo made (J3–J8), then home → my works. */
    private static PortfolioActivity myWorksWithAnIdPhoto() {
        IDPhotoResultActivity result = IDPhotoTest.resultScreen();
        AppFlow.waitUntil("portfolio row", () -> rows().count() == 1);
        AppFlow.click(result.findViewById(R.id.llHome));
        MainActivity home = AppFlow.next(MainActivity.class);
        AppFlow.click(home.findViewById(R.id.ivMainPortfolio));
        return AppFlow.next(PortfolioActivity.class);
    }

    private static RecyclerView visibleList(Activity screen) {
        return findVisibleList(screen.findViewById(R.id.flPortfolioContainer));
    }

    private static RecyclerView findVisibleList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && view.getId() == R.id.rvPicList) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findVisibleList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View item(Activity screen, int child) {
        RecyclerView rv = visibleList(screen);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(child);
    }

    private static void makeComicFromTheSavedPhoto(PortfolioActivity works) {
        AppFlow.click(item(works, R.id.flToComic));
        AppFlow.click(Screens.shownDialog().findViewById(R.id.flMan));
        AppFlow.click(Screens.shownDialog().findViewById(R.id.tvConfirm));
    }

    @Test
    public void j13TheTabsListTheirRowsShowEmptyStatesAndRefreshOnEvents() {
        PortfolioActivity works = myWorksWithAnIdPhoto();
        assertEquals(1, visibleList(works).getAdapter().getItemCount());
        AppFlow.click(works.findViewById(R.id.tvComic));
        assertNotNull("empty state", Screens.findText(works.findViewById(R.id.flPortfolioContainer), "还没有作品"));

        AppFlow.click(works.findViewById(R.id.tvElectronic));
        makeComicFromTheSavedPhoto(works);
        ComicResultActivity comic = Screens.awaitNext(works, ComicResultActivity.class);
        AppFlow.waitUntil("comic listed", () -> rows().count() == 2);
        AppFlow.click(works.findViewById(R.id.tvComic));
        assertEquals(1, visibleList(works).getAdapter().getItemCount());
    }

    @Test
    public void j12AComicFromASavedPhotoIsMadeOnTheFreeUseShownAndSavedThenVip() {
        PortfolioActivity works = myWorksWithAnIdPhoto();
        makeComicFromTheSavedPhoto(works);
        ComicResultActivity comic = Screens.awaitNext(works, ComicResultActivity.class);
        AppFlow.waitUntil("comic shown", () -> rows().count() == 2);
        assertEquals(1, (int) rows().queryBuilder().where(IDPhotoPortfolioInfoDao.Properties.PortfolioType.eq(1)).unique().getPortfolioType());
        AppFlow.click(comic.findViewById(R.id.llSave));
        File[] saved = comic.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved != null && saved.length == 1);

        AppFlow.click(item(works, R.id.flToComic));
        AppFlow.advance(1100);
        AppFlow.next(VIPActivity.class);
    }

    @Test
    public void j14j15TheDetailsDeleteAfterConfirmAndSaveAndShareOnlyForVip() {
        PortfolioActivity works = myWorksWithAnIdPhoto();
        makeComicFromTheSavedPhoto(works);
        Screens.awaitNext(works, ComicResultActivity.class);
        AppFlow.waitUntil("comic listed", () -> rows().count() == 2);

        // electronic detail: the sheet, save and share send a non-VIP to the VIP screen, delete after confirm
        AppFlow.click(item(works, R.id.tvDetail));
        PortfolioElectronicDetailActivity detail = AppFlow.next(PortfolioElectronicDetailActivity.class);
        assertTrue(((RecyclerView) detail.findViewById(R.id.rvIDPhotoList)).getAdapter().getItemCount() > 0);
        AppFlow.click(detail.findViewById(R.id.llSave));
        AppFlow.advance(1100);
        AppFlow.next(VIPActivity.class);
        AppFlow.click(detail.findViewById(R.id.llShare));
        AppFlow.advance(1100);
        AppFlow.next(VIPActivity.class);
        AppFlow.click(detail.findViewById(R.id.ivRight));
        Screens.clickInDialog("确定");
        assertEquals(1, rows().count());
        AppFlow.advance(1100);
        assertTrue(detail.isFinishing());
        assertNotNull("the list refreshed to its empty state", Screens.findText(works.findViewById(R.id.flPortfolioContainer), "还没有作品"));

        // comic detail: save is VIP-only, delete after confirm
        AppFlow.click(works.findViewById(R.id.tvComic));
        AppFlow.click(item(works, R.id.tvDetail));
        PortfolioComicDetailActivity comicDetail = AppFlow.next(PortfolioComicDetailActivity.class);
        AppFlow.click(comicDetail.findViewById(R.id.tvSave));
        AppFlow.advance(1100);
        AppFlow.next(VIPActivity.class);
        AppFlow.click(comicDetail.findViewById(R.id.tvDelete));
        Screens.clickInDialog("确定");
        assertEquals(0, rows().count());
        AppFlow.advance(1100);
        assertTrue(comicDetail.isFinishing());
    }
}
