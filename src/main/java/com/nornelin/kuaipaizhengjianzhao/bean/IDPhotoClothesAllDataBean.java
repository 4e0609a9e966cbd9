/*
 * Serializable grouping of IDPhotoClothesBean lists for three categories: children, female and
 * male. Each list is null until set, and the getters return the stored list itself, so changes
 * made through a getter affect this bean.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;
import java.util.List;

public class IDPhotoClothesAllDataBean implements Serializable{
    private List<IDPhotoClothesBean> children;

    private List<IDPhotoClothesBean> female;

    private List<IDPhotoClothesBean> male;

    public List<IDPhotoClothesBean> getChildren() {
        return children;
    }

    public List<IDPhotoClothesBean> getFemale() {
        return female;
    }

    public List<IDPhotoClothesBean> getMale() {
        return male;
    }

    public void setChildren(List<IDPhotoClothesBean> children) {
        this.children = children;
    }

    public void setFemale(List<IDPhotoClothesBean> female) {
        this.female = female;
    }

    public void setMale(List<IDPhotoClothesBean> male) {
        this.male = male;
    }
}
