/*
 * Groups empty nested marker classes; having no fields, each one is told apart only by its type.
 */
package com.elnorio.baseinfo.bean;

public class EventBean {

    public static class PaySuccessBean {
    }

    public static class LoginSuccessBean {
    }

    public static class ReLoginBean {
    }

    public static class OutLoginBean {
    }

    //刷新用户id
    public static class RefreshAccountIdBean {
    }

    //刷新用户信息
    public static class RefreshUserInfoBean {
    }
}
