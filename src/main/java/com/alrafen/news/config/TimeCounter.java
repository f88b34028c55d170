/*
 * Runs a repeating tick on a dedicated background thread named "time" and records whether the
 * privacy policy was agreed to. One shared instance is created lazily through getInstance.
 */
package com.alrafen.news.config;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class TimeCounter {
    /**
     * The lazy holder builds the instance on the first getValue(), so every getInstance call
     * returns the same object.
     */
    public static final Lazy<TimeCounter> instanceLazy = kotlin.LazyKt.lazy(TimeCounter::new);
    public boolean policyAgreed;
    public long intervalMillis;
    public Handler handler;
    public HandlerThread handlerThread;

    public final void start(long millis) {
        // Only one live timer thread at a time
        if (handlerThread != null) {
            Intrinsics.checkNotNull(handlerThread);
            if (handlerThread.isAlive()) {
                return;
            }
        }
        // Stored before the handler is built because the callback reads it on each tick; a second
        // start while the thread is alive returns early and keeps the old interval.
        this.intervalMillis = millis;
        handlerThread = new HandlerThread("time");
        handlerThread.start();
        Intrinsics.checkNotNull(handlerThread);
        this.handler = new Handler(handlerThread.getLooper(), msg -> {
            // Each tick schedules the next one.
            if (msg.what == 1 && handler != null) handler.sendEmptyMessageDelayed(1, intervalMillis);
            return true;
        });
        this.handler.removeMessages(1);
        if (this.handler != null) {
            // The first tick waits a fixed 1000 ms whatever millis is, and later ticks follow
            // intervalMillis; for example, start(5000) fires at 1 s, 6 s, 11 s.
            this.handler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    public static TimeCounter getInstance() {
        return instanceLazy.getValue();
    }

    /** Called once the user agreed to the privacy policy. */
    public final void onPrivacyAgreed(Application application) {
        this.policyAgreed = true;
    }
}
