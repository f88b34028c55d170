/*
 * Holds the four values of a WeChat authorization result: type, errCode, code and state. All four
 * are set by the constructor in that argument order, and each has a getter and a setter.
 */
package com.alrafen.news.event;

/**
 * @description:微信授权返回
 **/
public class WeChatAuthEvent {
    private int type;
    private int errCode;
    private String code;
    private String state;


    public WeChatAuthEvent(int type, int errCode, String code, String state) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
        this.state = state;
    }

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
