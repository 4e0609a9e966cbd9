/*
 * Reads sizes from strings made of two integers joined by x, for example 35x45 gives width 35 and
 * height 45. The MM and PX getters of each dimension give the same result. Empty, null or x-less
 * input yields 0, and a part that is not an integer makes parseInt throw.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.text.TextUtils;

public class StringUtil {

    public static int getHeightMM(String paper) {
        if (!TextUtils.isEmpty(paper) && paper.contains("x"))
            return Integer.parseInt(paper.split("x")[1]);
        return 0;
    }

    public static int getHeightPX(String paper) {
        if (!TextUtils.isEmpty(paper) && paper.contains("x"))
            return Integer.parseInt(paper.split("x")[1]);
        return 0;
    }

    public static int getWidthMM(String paper) {
        if (!TextUtils.isEmpty(paper) && paper.contains("x"))
            return Integer.parseInt(paper.split("x")[0]);
        return 0;
    }

    public static int getWidthPX(String paper) {
        if (!TextUtils.isEmpty(paper) && paper.contains("x"))
            return Integer.parseInt(paper.split("x")[0]);
        return 0;
    }

    /**
     * joinString is removed everywhere before splitting; for example, px with 295x413px gives 295
     * for order 1 and 413 for any other order.
     */
    public static int getPX_MM_width_and_height(int order, String joinString, String paper) {
        paper = paper.replace(joinString, "");
        String[] array = paper.split("x");
        int widthPX = Integer.parseInt(array[0]);
        int heightPX = Integer.parseInt(array[1]);
        return order == 1 ? widthPX : heightPX;
    }
}
