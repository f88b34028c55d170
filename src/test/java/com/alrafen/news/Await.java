package com.alrafen.news;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

/** Waits on a condition itself, up to a deadline of the wall clock: a slow, busy machine answers late. */
public final class Await {
    private Await() {
    }

    /**
     * Runs the main looper, moving its clock by step each round (timers, delays, frames), while answers
     * arrive on other threads; true once done holds, false after 60 s.
     */
    public static boolean until(Duration step, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    /** As until(step, done), the clock moving 200 ms a round. */
    public static boolean until(BooleanSupplier done) {
        return until(Duration.ofMillis(200), done);
    }
}
