package com.alrafen.news.event;

/**
 * 描述说明：签到超出阅读积分上限
 */
public class SignLimitEvent {
}
