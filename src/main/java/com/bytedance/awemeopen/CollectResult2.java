/*
 * Collect result; isCollect is copied once from the error number when the object is built.
 */
package com.bytedance.awemeopen;

public final class CollectResult2 extends ErrorResponse {
    public int isCollect = this.getErrNo();

    @Override
    public String toString() {
        return "CollectResult{isCollect=" + isCollect + ", errNo=" + this.getErrNo() + ", errTips='" + getErrTips() + "'}";
    }
}
