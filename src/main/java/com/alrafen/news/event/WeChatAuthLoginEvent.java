/*
 * Same four fields and constructor argument order as WeChatAuthEvent, but a separate class, so
 * code that tells events apart by class treats login authorization results apart from other ones.
 */
package com.alrafen.news.event;

/**
 * @description:微信授权登录返回
 **/
public class WeChatAuthLoginEvent {
    private int type;

    public WeChatAuthLoginEvent( int type,int errCode, String code, String state) {
        this.type = type;
        this.code = code;
        this.errCode = errCode;
        this.state = state;
    }


    private int errCode;
    private String code;
    private String state;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
