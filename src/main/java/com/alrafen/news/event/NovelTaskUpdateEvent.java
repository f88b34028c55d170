package com.alrafen.news.event;

/**
 * @description:小说阅读任务更新
 **/
public final class NovelTaskUpdateEvent {
}
