/*
 * Callers must null-check getVersionInfoVo before reading the nested fields. Inside it, every
 * field starts at its Java default, null or false, so isForceUp is false unless set. As a static
 * nested class, VersionInfoVoBean exists without an UpdateBean instance.
 */
package com.elnorio.baseinfo.bean;

/**
 * The app server's answer to the version check: versionInfoVo is present only when a newer version
 * is offered.
 */
public class UpdateBean {
    private VersionInfoVoBean versionInfoVo;

    public VersionInfoVoBean getVersionInfoVo() {
        return versionInfoVo;
    }

    public static class VersionInfoVoBean {
        private String title;
        private String content;
        private boolean forceUp;
        private String downloadUrl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isForceUp() {
            return forceUp;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
