/*
 * Mutable per-session counters and timestamps; tag holds the simple class name, and firstGroupId
 * starts as an empty string.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Reflection;

public final class SessionState {
    public final String tag = Reflection.getOrCreateKotlinClass(SessionState.class).getSimpleName();

    public int selectedCount;

    public long startTime;

    public long stayDuration;

    public String firstGroupId = "";
}
