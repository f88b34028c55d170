package com.alrafen.news.event;

/**
 * @description:文章阅读任务更新
 **/
public final class NewsTaskUpdateEvent {
}
