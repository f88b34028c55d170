package com.alrafen.news.event;

/**
 * 描述说明： 签到成功
 **/
public final class SignSuccessEvent {
}
