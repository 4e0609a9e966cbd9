package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J13 My works: the two tabs of PortfolioActivity over the rows the result screens write. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortfolioJobTest extends AppTest {

    @Before
    public void freshStatics() throws Exception {
        FreshStatics.reset();
    }

    @Test
    public void tabsShowEmptyStatesThenListAndRefresh() throws Exception {
        MainActivity home = AppFlow.startToHome();
        PortfolioActivity empty = openPortfolio(home);
        assertTrue(emptyStateShown(empty, "electronic"));
        AppFlow.click(empty.findViewById(R.id.tvComic));
        assertTrue(emptyStateShown(empty, "comic"));
        empty.finish();

        makeIdPhoto(home);
        PortfolioActivity portfolio = openPortfolio(home);
        RecyclerView electronic = tab(portfolio, "electronic");
        assertEquals(1, electronic.getAdapter().getItemCount());
        assertFalse(emptyStateShown(portfolio, "electronic"));
        AppFlow.click(portfolio.findViewById(R.id.tvComic));
        assertEquals(0, tab(portfolio, "comic").getAdapter().getItemCount());

        // A comic made from the saved photo shows up in the comic tab already open.
        AppFlow.click(portfolio.findViewById(R.id.tvElectronic));
        AppFlow.click(row(electronic, 0).findViewById(R.id.flToComic));
        Dialog sex = ShadowDialog.getLatestDialog();
        AppFlow.click(sex.findViewById(R.id.flMan));
        AppFlow.click(sex.findViewById(R.id.tvConfirm));
        AppFlow.waitUntil("the comic made", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        AppFlow.next(ComicResultActivity.class);
        AppFlow.waitUntil("the comic stored", () -> tab(portfolio, "comic").getAdapter().getItemCount() == 1);
        AppFlow.click(portfolio.findViewById(R.id.tvComic));
        assertFalse(emptyStateShown(portfolio, "comic"));
    }

    static PortfolioActivity openPortfolio(MainActivity home) {
        AppFlow.click(home.findViewById(R.id.ivMainPortfolio));
        return AppFlow.next(PortfolioActivity.class);
    }

    static RecyclerView tab(PortfolioActivity portfolio, String tag) {
        return portfolio.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.rvPicList);
    }

    private static boolean emptyStateShown(PortfolioActivity portfolio, String tag) {
        return portfolio.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.tvStart).isShown();
    }

    /** The list's row at a position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home's 1-inch size, a photo from the album on the spec page, crop and edit left as they are: the result screen. */
    static IDPhotoResultActivity makeIdPhoto(MainActivity home) throws Exception {
        AppFlow.click(home.findViewById(R.id.flMainOneInch));
        IDPhotoPreDescActivity spec = AppFlow.next(IDPhotoPreDescActivity.class);
        AppFlow.click(spec.findViewById(R.id.flAlbum));
        Intent album = shadowOf(AppFlow.app()).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(ComicPhotoJobTest.portrait().getAbsolutePath());
        shadowOf(spec).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SEL_LIST", picked));
        AppFlow.waitUntil("the cut-out", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        IDPhotoCropActivity crop = AppFlow.next(IDPhotoCropActivity.class);
        AppFlow.advance(1000);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        IDPhotoEditActivity edit = AppFlow.next(IDPhotoEditActivity.class);
        AppFlow.advance(1000);
        AppFlow.click(edit.findViewById(R.id.tvDone));
        IDPhotoResultActivity result = AppFlow.next(IDPhotoResultActivity.class);
        AppFlow.advance(1500);
        return result;
    }
}
