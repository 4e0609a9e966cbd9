/*
 * The resource id is set once in the constructor and only read afterwards.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

/**
 * One page of the VIP screen banner, a local image resource.
 */
public class VIPBannerBean {

    private int imgResId;

    public VIPBannerBean(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getImgResId() {
        return imgResId;
    }
}
