package com.nornelin.kuaipaizhengjianzhao.bean;

/**
 * Pair of drawable resource ids shown together in one banner page.
 */
public class IDPhotoPreDescBannerBean {
    private int imgResId1;
    private int imgResId2;

    public IDPhotoPreDescBannerBean(int imgResId1, int imgResId2) {
        this.imgResId1 = imgResId1;
        this.imgResId2 = imgResId2;
    }

    public int getImgResId1() {
        return imgResId1;
    }

    public int getImgResId2() {
        return imgResId2;
    }

    public void setImgResId1(int imgResId1) {
        this.imgResId1 = imgResId1;
    }

    public void setImgResId2(int imgResId2) {
        this.imgResId2 = imgResId2;
    }
}
