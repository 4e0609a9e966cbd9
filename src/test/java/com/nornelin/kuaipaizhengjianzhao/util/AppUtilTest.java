/*
 * Checks AppUtil's string conversions at 300 dpi. 295 px is 295 / 300 × 25.4 ≈ 24.98 mm, which
 * must round to 25, and 35 mm is 35 / 25.4 × 300 ≈ 413.4 px, giving 413.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import testsupport.AppTest;

/**
 * The custom-size sheet turns pixels into print millimetres and back at 300 dpi (job J3).
 */
public class AppUtilTest extends AppTest {

    @Test
    public void convertsBetweenPixelsAndMillimetresAt300Dpi() {
        assertEquals("25", AppUtil.px2mm("295"));
        assertEquals("35", AppUtil.px2mm("413"));
        assertEquals("295", AppUtil.mm2px("25"));
        assertEquals("413", AppUtil.mm2px("35"));
    }
}
