/*
 * Serializable description of one ID-photo size spec: type, name, whether it can be printed,
 * printing and pixel sizes, resolution, file size and the available colours. It carries the same
 * spec fields that IDPhotoPortfolioInfo repeats, with no helper here to copy between the two.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

public class IDPhotoSizeInfo implements Serializable {

    /**
     * A Long so it can stay null; only the nine-argument constructor and setId set it.
     */
    private Long id;
    //证件照尺寸类型
    private int idPhotoType;
    //是否支持打印
    private boolean supportPrinting;
    //打印尺寸
    private String printingSize;
    //证件名称
    private String idPhotoName;
    //像素尺寸
    private String pixelSize;
    //分辨率
    private int resolution;
    //照片大小
    private String fileSize;
    //可选颜色
    private String colors;


    /**
     * Leaves id and all strings null, the ints 0 and supportPrinting false.
     */
    public IDPhotoSizeInfo() {
    }

    /**
     * Sets every field except id, which stays null. The parameter order (type, name, printing
     * flag, printing size, pixel size, resolution, file size, colours) differs from the field
     * order.
     */
    public IDPhotoSizeInfo(int idPhotoType, String idPhotoName, boolean supportPrinting, String printingSize, String pixelSize, int resolution, String fileSize, String colors) {

        this.idPhotoType = idPhotoType;
        this.idPhotoName = idPhotoName;
        this.supportPrinting = supportPrinting;
        this.printingSize = printingSize;
        this.pixelSize = pixelSize;
        this.resolution = resolution;
        this.fileSize = fileSize;
        this.colors = colors;
    }

    /**
     * Same order as the constructor above, with id added in front.
     */
    public IDPhotoSizeInfo(Long id, int idPhotoType, String idPhotoName, boolean supportPrinting, String printingSize, String pixelSize, int resolution, String fileSize, String colors) {
        this.id = id;
        this.idPhotoType = idPhotoType;
        this.idPhotoName = idPhotoName;
        this.supportPrinting = supportPrinting;
        this.printingSize = printingSize;
        this.pixelSize = pixelSize;
        this.resolution = resolution;
        this.fileSize = fileSize;
        this.colors = colors;
    }

    public String getColors() {
        return colors;
    }

    public String getFileSize() {
        return fileSize;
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

    public String getPixelSize() {
        return pixelSize;
    }

    public String getPrintingSize() {
        return printingSize;
    }

    public int getResolution() {
        return resolution;
    }

    /**
     * Uses the get prefix for a boolean, like IDPhotoPortfolioInfo.
     */
    public boolean getSupportPrinting() {
        return supportPrinting;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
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

    public void setPixelSize(String pixelSize) {
        this.pixelSize = pixelSize;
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

    private static final long serialVersionUID = 2152221922336222199L;
}
