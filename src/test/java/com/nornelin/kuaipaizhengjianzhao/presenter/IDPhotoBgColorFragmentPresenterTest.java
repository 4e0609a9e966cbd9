/*
 * Checks how the presenter turns a size spec's colours into its three tab lists. The basic list is
 * "0" followed by the spec's comma-separated colours. For a spec carrying COLORS_ALL_BASIC, the
 * senior and candy lists hold six entries each; for a spec restricted to "1", both are empty.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import testsupport.AppTest;

/**
 * The colour tabs of the edit and change-background screens (jobs J7, J9): "none" first, then the
 * spec's colours; gradients and candy colours only for specs that allow every colour.
 */
public class IDPhotoBgColorFragmentPresenterTest extends AppTest {

    /**
     * Built straight on the test application with no view attached; only the list getters are
     * exercised.
     */
    private final IDPhotoBgColorFragmentPresenter presenter =
            new IDPhotoBgColorFragmentPresenter(RuntimeEnvironment.getApplication());

    @Test
    public void specWithEveryColourGetsAllThreeTabs() {
        IDPhotoSizeInfo oneInch = new IDPhotoSizeInfo(1, "一寸", true, "25x35", "295x413", 300, "100-200",
                AppConstants.COLORS_ALL_BASIC);

        // Joining with commas lets the expectation be built from the constant itself: "0,"
        // followed by the constant's own list, whatever colours it holds.
        assertEquals("0," + AppConstants.COLORS_ALL_BASIC, String.join(",", presenter.getColorBasicList(oneInch)));
        assertEquals(Arrays.asList("11", "12", "13", "14", "15", "16"), presenter.getColorSeniorList(oneInch));
        assertEquals(Arrays.asList("21", "22", "23", "24", "25", "26"), presenter.getColorCandyList(oneInch));
    }

    @Test
    public void specThatRestrictsColoursGetsOnlyThem() {
        IDPhotoSizeInfo marriage = new IDPhotoSizeInfo(1, "结婚登记照", true, "53x35", "626x413", 300, "100-200", "1");

        // With colours "1" the result is ["0", "1"]: the leading "0" is added even for a
        // restricted spec.
        assertEquals(Arrays.asList("0", "1"), presenter.getColorBasicList(marriage));
        assertTrue(presenter.getColorSeniorList(marriage).isEmpty());
        assertTrue(presenter.getColorCandyList(marriage).isEmpty());
    }
}
