/*
 * Event carrying an integer login type, given at construction.
 */
package com.alrafen.news.event;

/**
 * 描述说明：登录消息提示
 */
public class LoginSuccessEvent{


    public int type;

    public LoginSuccessEvent(int type) {
        this.type = type;
    }


}
