/*
 * Parses payment info JSON with fastjson and checks two things: the "package" key, which cannot be
 * a Java field name, lands in the packageValue property, and an ordinary key such as prepayid maps
 * by its own name.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/**
 * WeChat Pay's payInfo names the prepay package "package", a Java keyword (job J23).
 */
public class PayOrderWxInfoTest {

    @Test
    public void packageKeyIsReadAsPackageValue() {
        PayOrderWxInfo info = JSON.parseObject("{\"appid\":\"wx1\",\"package\":\"Sign=WXPay\",\"prepayid\":\"p1\"}",
                PayOrderWxInfo.class);

        assertEquals("Sign=WXPay", info.getPackageValue());
        assertEquals("p1", info.getPrepayid());
    }
}
