/*
 * Captures the five arguments of a message display so the display can run later as a Runnable. run
 * passes them unchanged to DensityUtils.showMessage.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import host.bridge.DensityUtils;

public final class DelayedMessageRunnable implements Runnable {
    /**
     * Holds the Context until run, so this object keeps that context reachable for as long as it
     * is pending.
     */
    public final Context context;
    public final int messageId;
    public final String messageText;
    public final int duration;
    public final int position;

    public DelayedMessageRunnable(Context context, int messageId, String messageText, int duration, int position) {
        this.context = context;
        this.messageId = messageId;
        this.messageText = messageText;
        this.duration = duration;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public void run() {
        DensityUtils.showMessage(this.context, this.messageId, this.messageText, this.duration, this.position);
    }
}
