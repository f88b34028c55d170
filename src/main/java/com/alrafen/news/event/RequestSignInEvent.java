package com.alrafen.news.event;

/**
 * 描述说明： 请求签到状态
 **/
public final class RequestSignInEvent {
}
