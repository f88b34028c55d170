/*
 * Callback contract for seeking, readiness, and supplying a data source or URL.
 */
package com.bytedance.awemeopen;

public interface ControlCallback {
    void seekTo(int position);

    void onReady();

    void setDataSource(StringCallback callback);

    void setUrl(String url);
}
