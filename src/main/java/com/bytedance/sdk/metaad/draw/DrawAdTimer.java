/*
 * Pausable one-shot countdown that runs on a Handler bound to the main looper. start maps type 1
 * to message 20 and type 2 to message 21 and schedules it after delay milliseconds; any other type
 * schedules nothing. pause removes the pending message and keeps its code and the time left, and
 * resume schedules it again for that remainder. handleMessage passes the code, 20 or 21, to the
 * listener. reset, cancel and release all clear pending messages, the paused state and the
 * listener, and start does not, so callers cancel first.
 */
package com.bytedance.sdk.metaad.draw;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * 广告定时器
 */
public class DrawAdTimer implements Handler.Callback {

    private final Handler handler;
    private long remainingDelay;
    private long startTime;
    private OnTimeoutListener listener;
    /**
     * Code of the message that pause removed, or 0 when nothing is paused; resume acts only when
     * it is non-zero and then clears it.
     */
    private int pendingMessage = 0;

    public interface OnTimeoutListener {
        void onTimeout(int type);
    }

    public DrawAdTimer() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * 启动定时器
     *
     * @param listener 超时监听器
     * @param type     倒计时类型
     * @param delay    倒计时时长
     */
    public void start(OnTimeoutListener listener, int type, int delay) {
        this.listener = listener;
        startTime = SystemClock.uptimeMillis();
        remainingDelay = delay;
        if (type == 1) {
            handler.sendEmptyMessageDelayed(20, delay);
        } else if (type == 2) {
            handler.sendEmptyMessageDelayed(21, delay);
        }
    }

    /**
     * 暂停定时器
     */
    public void pause() {
        if (handler.hasMessages(20)) {
            handler.removeMessages(20);
            pendingMessage = 20;
            // Time elapsed since the last start or resume: a 5000 ms delay paused after 2000
            // leaves 3000, and resuming then pausing 1000 later leaves 2000.
            long d = SystemClock.uptimeMillis() - startTime;
            remainingDelay = remainingDelay - d;
        } else if (handler.hasMessages(21)) {
            handler.removeMessages(21);
            pendingMessage = 21;
            long d = SystemClock.uptimeMillis() - startTime;
            remainingDelay = remainingDelay - d;
        }
    }

    /**
     * 取消定时器
     */
    public void cancel() {
        reset();
    }

    /**
     * 恢复定时器
     */
    public void resume() {
        if (pendingMessage == 0) {
            return;
        }
        startTime = SystemClock.uptimeMillis();
        long delay = remainingDelay;
        // The remainder can be negative if the message was overdue when paused; it is then
        // delivered at once.
        if (delay < 0) {
            delay = 0;
        }

        if (pendingMessage == 21) {
            handler.sendEmptyMessageDelayed(21, delay);
        } else if (pendingMessage == 20) {
            handler.sendEmptyMessageDelayed(20, delay);
        }
        pendingMessage = 0;
    }

    public void reset() {
        pendingMessage = 0;
        startTime = 0;
        remainingDelay = 0;
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 20) {
            // Drops any other queued message with the same code, so one notification goes out.
            handler.removeMessages(20);
            if (listener != null) {
                listener.onTimeout(20);
            }
        } else if (msg.what == 21) {
            handler.removeMessages(21);
            if (listener != null) {
                listener.onTimeout(21);
            }
        }
        return true;
    }

    public void release() {
        reset();
    }
}
