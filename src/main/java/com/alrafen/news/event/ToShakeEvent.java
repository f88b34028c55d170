package com.alrafen.news.event;

/**
 * 文件名称：ToShakeEvent
 */
public final class ToShakeEvent {
}
