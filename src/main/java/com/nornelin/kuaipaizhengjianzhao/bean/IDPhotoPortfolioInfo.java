/*
 * Serializable record of one finished ID-photo work. It holds the size-spec fields (type, name,
 * printing support, printing and pixel sizes, resolution, file size, colour choices) together with
 * the chosen colour and clothing, the result path and a Base64-encoded image. Nothing is validated
 * or derived, so every field holds exactly what was set.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

public class IDPhotoPortfolioInfo implements Serializable {

    /**
     * A Long rather than a long, so it can be null (for example, after the no-argument
     * constructor) while the int fields default to 0.
     */
    private Long id;
    //作品类型
    private int portfolioType;
    //证件照尺寸类型
    private int idPhotoType;
    //证件照名称
    private String idPhotoName;
    //是否支持打印
    private boolean supportPrinting;
    //打印尺寸
    private String printingSize;
    //像素尺寸
    private String pixelSize;
    //分辨率
    private int resolution;
    //照片大小
    private String fileSize;
    //照片大小(KB)
    private String fileSizeInKBStr;
    //可选颜色
    private String colors;
    //推荐的颜色
    private String colorType;
    //推荐的服饰
    private String clothType;
    //证件照完成照片
    private String picResultPath;
    //图片编码Base64字符串
    private String picBase64;

    /**
     * Leaves id and all strings null, the ints 0 and supportPrinting false.
     */
    public IDPhotoPortfolioInfo() {
    }

    /**
     * The parameter order differs from the field order: fileSizeInKBStr comes last, after
     * picBase64, so positional calls must follow this signature.
     */
    public IDPhotoPortfolioInfo(Long id, int portfolioType, int idPhotoType, String idPhotoName, boolean supportPrinting, String printingSize, String pixelSize, int resolution, String fileSize, String colors, String colorType, String clothType, String picResultPath, String picBase64, String fileSizeInKBStr) {
        this.id = id;
        this.portfolioType = portfolioType;
        this.idPhotoType = idPhotoType;
        this.idPhotoName = idPhotoName;
        this.supportPrinting = supportPrinting;
        this.printingSize = printingSize;
        this.pixelSize = pixelSize;
        this.resolution = resolution;
        this.fileSize = fileSize;
        this.colors = colors;
        this.colorType = colorType;
        this.clothType = clothType;
        this.picResultPath = picResultPath;
        this.picBase64 = picBase64;
        this.fileSizeInKBStr = fileSizeInKBStr;
    }

    public String getClothType() {
        return clothType;
    }

    /**
     * Nothing checks that colorType is one of the values in colors.
     */
    public String getColorType() {
        return colorType;
    }

    public String getColors() {
        return colors;
    }

    public String getFileSize() {
        return fileSize;
    }

    /**
     * fileSize and fileSizeInKBStr are independent strings; setting one never updates the other.
     */
    public String getFileSizeInKBStr() {
        return fileSizeInKBStr;
    }

    public Long getId() {
        return id;
    }

    public String getIdPhotoName() {
        return idPhotoName;
    }

    public int getIdPhotoType() {
        return idPhotoType;
    }

    /**
     * May hold the whole image as text, so copying or serializing this bean carries that full
     * string with it.
     */
    public String getPicBase64() {
        return picBase64;
    }

    public String getPicResultPath() {
        return picResultPath;
    }

    public String getPixelSize() {
        return pixelSize;
    }

    public int getPortfolioType() {
        return portfolioType;
    }

    public String getPrintingSize() {
        return printingSize;
    }

    public int getResolution() {
        return resolution;
    }

    /**
     * Uses the get prefix instead of is for a boolean, so code that looks for isSupportPrinting
     * will not find it.
     */
    public boolean getSupportPrinting() {
        return supportPrinting;
    }

    public void setClothType(String clothType) {

        this.clothType = clothType;
    }

    public void setColorType(String colorType) {

        this.colorType = colorType;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSizeInKBStr(String fileSizeInKBStr) {
        this.fileSizeInKBStr = fileSizeInKBStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdPhotoName(String idPhotoName) {
        this.idPhotoName = idPhotoName;
    }

    public void setIdPhotoType(int idPhotoType) {
        this.idPhotoType = idPhotoType;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public void setPicResultPath(String picResultPath) {
        this.picResultPath = picResultPath;
    }

    public void setPixelSize(String pixelSize) {
        this.pixelSize = pixelSize;
    }

    public void setPortfolioType(int portfolioType) {
        this.portfolioType = portfolioType;
    }

    public void setPrintingSize(String printingSize) {
        this.printingSize = printingSize;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setSupportPrinting(boolean supportPrinting) {
        this.supportPrinting = supportPrinting;
    }

    private static final long serialVersionUID = 2209881876536287509L;
}
