package com.alrafen.news.event;

/**
 * 刮卡次数更新
 */
public final class GuaCardsUpdateEvent {
}
