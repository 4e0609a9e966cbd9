/*
 * Drives one long test through every way of choosing a size. The one-inch button opens the spec
 * page, which is checked for its size texts, colour swatches and self-turning tips. The all-sizes
 * tabs and their search are then opened three times in a row, to show the tabs are rebuilt and
 * filled on each opening. Last, the custom-size sheet is checked: its range error and the check
 * run before the camera opens, and the mm input is turned into pixels.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J3: one-inch button (spec page: size, swatches, turning tips), all-sizes tabs and search (opened three times), the custom-size sheet (px, mm). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickSizeJobTest extends AppTest {

    @Test
    public void sizeButtonsSearchAndCustomSizeOpenTheSpecPage() {
        MainActivity home = AppFlow.startToHome();
        // The spec page's texts come from the seeded size table, so the test waits until the
        // one-inch row is there.
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("一寸") != null);

        AppFlow.click(home.findViewById(R.id.flMainOneInch));
        IDPhotoPreDescActivity spec = AppFlow.next(IDPhotoPreDescActivity.class);
        assertEquals("一寸", text(spec, R.id.tvIDPhotoName));
        assertEquals("25x35mm", text(spec, R.id.tvPrintingSize));
        assertEquals("295x413px", text(spec, R.id.tvPixelSize));
        assertEquals("300dpi", text(spec, R.id.tvResolution));
        // Expects one swatch child in the colour container for each colour the spec lists, seven
        // for one-inch.
        assertEquals("one swatch per colour of the spec", 7, ((android.view.ViewGroup) spec.findViewById(R.id.llColorContainer)).getChildCount());
        com.youth.banner.Banner<?, ?> tips = spec.findViewById(R.id.banner);
        assertEquals(5, tips.getRealCount());
        // Moves the clock past the tip banner's turn interval, so the position label should read
        // the second of five.
        AppFlow.advance(3500);
        assertEquals("the tips turn by themselves", "2/5 直视画面，视线不远离镜头", text(spec, R.id.tvPosDesc));

        // Repeats the whole open, browse and search cycle so a problem that shows only on
        // reopening is caught.
        for (int opening = 1; opening <= 3; opening++) {
            AppFlow.click(home.findViewById(R.id.flMainAllSize));
            ViewPager tabs = home.findViewById(R.id.viewPager);
            // The ViewPager must hold all five tab pages as children, not only the one shown.
            assertEquals("opening " + opening + " shows its five tabs", 5, tabs.getChildCount());
            for (int tab = 0; tab < 5; tab++) {
                // Each tab page's own size list must have at least one row.
                RecyclerView sizes = tabs.getChildAt(tab).findViewById(R.id.rvSizeList);
                assertTrue("opening " + opening + " lists sizes on tab " + tab, sizes.getAdapter().getItemCount() > 0);
            }
            ((EditText) home.findViewById(R.id.etContent)).setText("二寸");
            RecyclerView found = home.findViewById(R.id.llSearchSize).findViewById(R.id.rvSizeList);
            // A measure spec of 0 is UNSPECIFIED. Measuring and then laying out at 1000x2000 makes
            // the RecyclerView create row views, without which getChildAt(0) would be null.
            found.measure(0, 0);
            found.layout(0, 0, 1000, 2000);
            assertTrue(found.getAdapter().getItemCount() > 0);
            AppFlow.click(found.getChildAt(0));
            spec = AppFlow.next(IDPhotoPreDescActivity.class);
            // Checks that the first search hit for the two-inch size opens its own spec page, at
            // 35x49mm.
            assertEquals("35x49mm", text(spec, R.id.tvPrintingSize));
        }

        AppFlow.click(home.findViewById(R.id.flMainCustomSize));
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.etWidth)).setText("0");
        assertEquals("请勿小于100", text(custom, R.id.tvWidthRangeError));
        // Switching the unit to mm rechecks the same 0 against the mm bound, so the error text
        // changes without retyping.
        AppFlow.click(custom.findViewById(R.id.tvPrintingType));
        assertEquals("请勿小于26", text(custom, R.id.tvWidthRangeError));
        AppFlow.click(custom.findViewById(R.id.tvCamera));
        // The camera button does nothing while a value is out of range.
        assertTrue("a size out of range keeps the sheet open", custom.isShowing());
        ((EditText) custom.findViewById(R.id.etWidth)).setText("30");
        AppFlow.click(custom.findViewById(R.id.tvCamera));
        assertTrue("an empty height keeps the sheet open", custom.isShowing());
        ((EditText) custom.findViewById(R.id.etHeight)).setText("40");
        AppFlow.click(custom.findViewById(R.id.tvCamera));
        CameraActivity camera = AppFlow.next(CameraActivity.class);
        com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo size = (com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo)
                camera.getIntent().getSerializableExtra("idPhotoSizeInfo");
        // The size entered in mm is passed to the camera unchanged.
        assertEquals("30x40", size.getPrintingSize());
        // Pixels follow 300 dpi rounded down: 30 / 25.4 × 300 = 354.3 gives 354, and 40 / 25.4 ×
        // 300 = 472.4 gives 472. The same rule gives the one-inch 295x413 from 25x35mm.
        assertEquals("354x472", size.getPixelSize());
    }

    /**
     * Reads a TextView's text by id. A missing id gives a NullPointerException, and a view that is
     * not a TextView gives a ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup for a Dialog, which shares no findViewById supertype with Activity.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
