package com.alrafen.news.config;

import android.os.Handler;
import android.os.HandlerThread;

import unnamed.FragmentMessageCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Yjh7mcS;

public final class TimeCounter {
    public static final Yjh7mcS instanceLazy = kotlin.RANI2zTy.tDy(AppConfig$Companion$INSTANCE$2.instance);
    public long intervalMillis;
    public Handler handler;
    public HandlerThread handlerThread;

    /**
     * A call made while the thread is still alive returns at once. Its millis is then ignored and
     * intervalMillis keeps the earlier value.
     */
    public final void start(long millis) {
        Thread thread = handlerThread;
        // Only one live timer thread at a time
        if (thread != null) {
            Intrinsics.checkNotNull(thread);
            if (thread.isAlive()) {
                return;
            }
        }
        this.intervalMillis = millis;
        handlerThread = new HandlerThread("time");
        handlerThread.start();
        HandlerThread handlerThread2 = handlerThread;
        Intrinsics.checkNotNull(handlerThread2);
        this.handler = new Handler(handlerThread2.getLooper(), new FragmentMessageCallback(this, 1));
        this.handler.removeMessages(1);
        Handler handler2 = this.handler;
        if (handler2 != null) {
            // The first message always goes out after 1000 ms, whatever millis is; start(5000)
            // still fires at 1 s.
            handler2.sendEmptyMessageDelayed(1, 1000L);
        }
    }
}
