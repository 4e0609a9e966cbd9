/*
 * A mutable, serializable record. The no-argument constructor leaves every field null, and the
 * four-argument one sets all of them at once.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * Clothes sticker from the catalogue; imageType is the group digit ("1" children, "2" male,
 * "3" female) followed by the name.
 */
public class IDPhotoClothesBean implements Serializable {

    /**
     * Long rather than long, so a missing id stays null instead of 0.
     */
    private Long id;
    //服饰名称
    private String name;
    //服饰图片地址
    private String img;
    //分类前缀 + 名称
    private String imageType;

    public IDPhotoClothesBean() {
    }

    public IDPhotoClothesBean(Long id, String name, String img, String imageType) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.imageType = imageType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
