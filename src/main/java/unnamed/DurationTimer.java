/*
 * Accumulates paused-segment durations for a named event. pause adds the time since startTime to
 * pausedTotal and resets startTime to -1, so a second pause without a new start does nothing.
 */
package unnamed;

import android.os.SystemClock;

public final class DurationTimer {
    public long pausedTotal;
    public long startTime;
    public final String name; // 方便日志定位某个具体事件

    public DurationTimer(String name) {
        this.startTime = -1L;
        this.pausedTotal = 0L;
        this.name = name;
    }

    // 停止（暂停）：记录本段时长到总时长
    public final void pause(long time) {
        if (time <= 0 || startTime <= 0) {
            return;
        }

        EventLogger.log("[DurationEvent:{}] Pause at:{}", new Object[]{name, time});

        // 计算本段时长（从 startTime 到 time）
        long endAt = (time > startTime) ? time : SystemClock.elapsedRealtime();
        long diff = endAt - startTime;
        pausedTotal += diff;

        // 计时器清零
        startTime = -1;
    }
}
