package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class DigResult extends ErrorResponse {
    @NameAlias("is_digg")
    private int diggStatus = -1;

    public final int getDiggStatus() {
        return diggStatus;
    }

    @Override
    public String toString() {
        return "DigResult{" +
                "isDigg=" + diggStatus +
                ", errNo=" + getErrNo() +
                ", errTips='" + getErrTips() + '\'' +
                '}';
    }
}
