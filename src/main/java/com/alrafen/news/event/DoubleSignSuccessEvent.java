package com.alrafen.news.event;

/**
 * 描述说明： 二倍奖励签到成功
 **/
public final class DoubleSignSuccessEvent {
}
