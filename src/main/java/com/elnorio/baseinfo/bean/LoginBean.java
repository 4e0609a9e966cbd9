/*
 * Only getters are declared; nothing here sets token or accountId, so both start null.
 */
package com.elnorio.baseinfo.bean;

/**
 * The result of a login: the session token and the account id it belongs to.
 */
public class LoginBean {
    private String token;
    private String accountId;

    public String getToken() {
        return token;
    }

    public String getAccountId() {
        return accountId;
    }
}
