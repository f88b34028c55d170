/*
 * Event carrying one EarnGoldBean, which stays null until setEarnGoldBean is called.
 */
package com.alrafen.news.event;

import com.alrafen.news.bean.EarnGoldBean;

public class InitEarnPageEvent {
    public EarnGoldBean earnGoldBean;

    public EarnGoldBean getEarnGoldBean() {
        return earnGoldBean;
    }

    public void setEarnGoldBean(EarnGoldBean earnGoldBean) {
        this.earnGoldBean = earnGoldBean;
    }
}
