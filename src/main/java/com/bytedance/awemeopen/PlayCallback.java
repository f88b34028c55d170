/*
 * Receives playback info results and text messages.
 */
package com.bytedance.awemeopen;

public interface PlayCallback {
    void onPlayInfo(AccessTokenResult info);

    void onMessage(String msg);
}
