// Stand-in for the live plugin's init callback; the Douyin live plugin is not served.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
    void onLiveInitFinish();
}
