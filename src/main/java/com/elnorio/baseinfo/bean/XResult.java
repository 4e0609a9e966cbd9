package com.elnorio.baseinfo.bean;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * Common response envelope. result holds the payload as a raw JSON string, which convertList or
 * convertObj decode into the target type.
 */
public class XResult {

    @SerializedName("success")
    public boolean success;
    @SerializedName("result")
    public String result;
    @SerializedName("errorCode")
    public String errorCode;
    /**
     * The error messages start empty through field initializers. Gson builds the object with the
     * implicit no-arg constructor, so a response lacking one of these keys leaves that message
     * empty rather than null.
     */
    @SerializedName("errorMsg")
    public String errorMsg = "";
    @SerializedName("errorMsgEn")
    public String errorMsgEn = "";
    @SerializedName("errorMsgHi")
    public String errorMsgHi = "";
    /**
     * 印尼
     */
    @SerializedName("errorMsgIn")
    public String errorMsgIn = "";
    /**
     * 泰国
     */
    @SerializedName("errorMsgTh")
    public String errorMsgTh = "";
    @SerializedName("errorMsgVi")
    public String errorMsgVi = "";
    /**
     * 繁体
     */
    @SerializedName("errorMsgHk")
    public String errorMsgHk = "";
    @SerializedName("errorMsgTw")
    public String errorMsgTw = "";
    /**
     * 法语
     */
    @SerializedName("errorMsgFr")
    public String errorMsgFr = "";
    @SerializedName("errorMsgJa")
    public String errorMsgJa = "";
    @SerializedName("errorMsgPt")
    public String errorMsgPt = "";
    @SerializedName("errorMsgEs")
    public String errorMsgEs = "";
    @SerializedName("errorMsgDe")
    public String errorMsgDe = "";
    @SerializedName("errorMsgKo")
    public String errorMsgKo = "";
    /**
     * 俄语
     */
    @SerializedName("errorMsgRu")
    public String errorMsgRu = "";
    @SerializedName("errorStack")
    public String errorStack;
    @SerializedName("returnCode")
    public String returnCode;
    @SerializedName("timeOut")
    public boolean timeOut;

    private Gson gson = new Gson();

    /**
     * The caller passes the full generic Type, such as one from a TypeToken for a List of some
     * class, because the element class cannot be recovered from T at run time. A null result
     * yields null, and malformed JSON makes Gson throw.
     */
    public <T> List<T> convertList(Type type) {
        return gson.fromJson(result, type);
    }

    /**
     * Same decoding as convertList, for a non-generic target class.
     */
    public <T> T convertObj(Class<T> clz) {
        return gson.fromJson(result, clz);
    }

    public boolean isSuccess() {
        return success;
    }

}
