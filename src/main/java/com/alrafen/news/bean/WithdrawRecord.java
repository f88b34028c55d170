/*
 * Holds a list of string codes and a boolean flag; the list starts empty and its setter rejects
 * null, so it is never null.
 */
package com.alrafen.news.bean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawRecord {
    private boolean isReceivePoint;

    private ArrayList<String> uniqueCodeList = new ArrayList<>();

    public final ArrayList<String> getUniqueCodeList() {
        return this.uniqueCodeList;
    }

    /**
     * The field defaults to false until setReceivePoint is called.
     */
    public final boolean isReceivePoint() {
        return this.isReceivePoint;
    }

    public final void setReceivePoint(boolean isReceivePoint) {
        this.isReceivePoint = isReceivePoint;
    }

    public final void setUniqueCodeList(ArrayList<String> uniqueCodeList) {
        Intrinsics.checkNotNullParameter(uniqueCodeList, "<set-?>");
        this.uniqueCodeList = uniqueCodeList;
    }

    @Override
    public String toString() {
        return "WithdrawRecord(uniqueCodeList=" + uniqueCodeList + ", isReceivePoint=" + isReceivePoint + ")";
    }
}
