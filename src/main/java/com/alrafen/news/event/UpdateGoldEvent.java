package com.alrafen.news.event;

/**
 * 金币更新
 */
public final class UpdateGoldEvent {
}
