/*
 * Describes one album by id, name, image paths and newest image time, all in public fields.
 */
package com.elnorio.baseinfo.bean;

import java.util.List;

/**
 * 相册列表
 */

public class GalleryAlbum {
    /**
     * 相册id(桶id)
     */
    public String id;
    /**
     * 相册名称
     */
    public String name;
    /**
     * 相册中文件(照片)列表
     */
    public List<String> imagePaths;
    /**
     * 相册中最新图片的时间
     */
    public long dateTaken;

    /**
     * Keeps the given list itself, not a copy, so the caller's later changes show here.
     */
    public GalleryAlbum(String id, String name, List<String> imagePaths, long dateTaken) {
        this.id = id;
        this.name = name;
        this.imagePaths = imagePaths;
        this.dateTaken = dateTaken;
    }
}
