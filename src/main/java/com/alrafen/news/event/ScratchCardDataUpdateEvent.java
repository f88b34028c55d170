/*
 * Event carrying a ScratchCardListBean, given at construction and read from a public field.
 */
package com.alrafen.news.event;

import com.alrafen.news.bean.ScratchCardListBean;

/**
 * 描述说明：请求刮卡数据更新
 */
public class ScratchCardDataUpdateEvent {
    public ScratchCardDataUpdateEvent(ScratchCardListBean b) {
        scratchCardListBean = b;
    }

    public ScratchCardListBean scratchCardListBean;


}
