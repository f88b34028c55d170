package com.alrafen.news.event;

/**
 * 描述说明：原生广告观看视频领取金币成功，刷新浮动球金币
 */
public class ReceiveFloatVideoRewardEvent {
}
