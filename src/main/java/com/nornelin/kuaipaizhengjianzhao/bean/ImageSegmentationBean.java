/*
 * Only a getter exists, so imageUrl is null until the field is filled.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * Reply of the person segmentation call: imageUrl is the address of the cut-out picture.
 */
public class ImageSegmentationBean implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
