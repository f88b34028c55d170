package com.alrafen.news.event;

/**
 * @description:观看视频60s 任务
 **/
public final class WatchVideoMinuteEvent {
}
