package com.alrafen.news.event;

/**
 * 描述说明： 移动频道
 **/
public final class UpdateChannelEvent {
}
