/*
 * Holder for temporary storage-access settings: an access key id, a secret and a security token,
 * plus a bucket name and an endpoint. All five are strings, none is checked, and each starts null
 * until set. Unlike most beans here, the class is not Serializable.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

public class AliConfigBean {

    /**
     * stsAccessKeyId : <STS_ACCESS_KEY_ID>
     * securityToken : <SECURITY_TOKEN>
     * bucketName : example-bucket
     * stsAccessKeySecret : <STS_ACCESS_KEY_SECRET>
     * endpoint : https://oss-cn-beijing.aliyuncs.com
     */

    private String stsAccessKeyId;
    /**
     * Temporary credentials only work as a set, so the token, key id and secret should all come
     * from the same response.
     */
    private String securityToken;
    private String bucketName;
    private String stsAccessKeySecret;
    private String endpoint;

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getStsAccessKeyId() {
        return stsAccessKeyId;
    }

    public String getStsAccessKeySecret() {
        return stsAccessKeySecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setStsAccessKeyId(String stsAccessKeyId) {
        this.stsAccessKeyId = stsAccessKeyId;
    }

    public void setStsAccessKeySecret(String stsAccessKeySecret) {
        this.stsAccessKeySecret = stsAccessKeySecret;
    }
}
