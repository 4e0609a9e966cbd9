/*
 * Serializable wrapper holding a single AccountCancelInfo under the name result.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

public class AccountCancelResultInfo implements Serializable {
    /**
     * Null until set; callers must check it before reading the record's fields.
     */
    private AccountCancelInfo result;

    public AccountCancelInfo getResult() {
        return result;
    }

    public void setResult(AccountCancelInfo result) {
        this.result = result;
    }

    private static final long serialVersionUID = 931631496377333829L;


}
