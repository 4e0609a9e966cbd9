/*
 * Pairs a file id with its MD5 string and an operation time held as a long. The constructor sets
 * all three, and the setters can replace each later. Nothing here computes or checks the hash.
 */
package com.elnorio.baseinfo.bean;

public class FileCompareInfo {

    private String fileId;
    private String fileMd5;
    private long operateTime;

    public FileCompareInfo(String fileId, String fileMd5, long operateTime) {
        this.fileId = fileId;
        this.fileMd5 = fileMd5;
        this.operateTime = operateTime;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }
}
