package com.alrafen.news.event;

/**
 * @description:观看视频6s 任务
 **/
public final class WatchVideo6Event {
}
