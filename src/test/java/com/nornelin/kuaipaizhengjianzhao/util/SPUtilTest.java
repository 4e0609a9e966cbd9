/*
 * Round-trips a VIP product list through SharedPreferences. fastjson builds the list,
 * SPUtil.setObject stores it under SP_VIP_PRODUCT_INFO_LIST, and the typed getter
 * SPUtil.getVIPProductInfoList must give back the same field values.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPProductInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.AppTest;

/**
 * The VIP screen and the retain offer read back the product list the VIP presenter stores (job J23).
 */
public class SPUtilTest extends AppTest {

    @Test
    public void productListStoredWithSetObjectIsReadBackWhole() {
        Context context = RuntimeEnvironment.getApplication();
        List<VIPProductInfo> products = JSON.parseArray("[{\"productId\":\"vip_month\",\"productName\":\"月会员\","
                + "\"type\":\"MONTH\",\"discountPrice\":28.0,\"tag\":\"热门\",\"remarks\":\"连续包月\"}]", VIPProductInfo.class);

        SPUtil.setObject(context, AppConstants.SP_VIP_PRODUCT_INFO_LIST, products);

        VIPProductInfo read = SPUtil.getVIPProductInfoList(context).get(0);
        // The fields are joined with | so one assertion shows every value; discountPrice must come
        // back as a number that prints as 28.0.
        assertEquals("vip_month|月会员|MONTH|28.0|热门|连续包月", read.getProductId() + "|" + read.getProductName() + "|"
                + read.getType() + "|" + read.getDiscountPrice() + "|" + read.getTag() + "|" + read.getRemarks());
    }
}
