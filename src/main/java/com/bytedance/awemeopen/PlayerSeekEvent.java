/*
 * An immutable pair of an item id and a seek position. It has value-based equality, a matching
 * hash, and a readable string form.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekEvent {
    public final String aid;
    public final long seekTo;

    public PlayerSeekEvent(String aid, long seekTo) {
        // Rejects a null aid, so every instance carries an id.
        Intrinsics.checkNotNullParameter(aid, "aid");
        this.aid = aid;
        this.seekTo = seekTo;
    }

    @Override
    public String toString() {
        return "AosPlayerSeekEvent(aid=" + this.aid + ", seekTo=" + this.seekTo + ')';
    }

    @Override
    public int hashCode() {
        String aid = this.aid;
        // Combines both fields as 31 times the aid hash plus the hash of seekTo. For example, an
        // aid hash of 2 and a seekTo hash of 5 give 67.
        return ((aid == null ? 0 : aid.hashCode()) * 31) + Long.hashCode(seekTo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PlayerSeekEvent) {
            PlayerSeekEvent playerSeekEvent = (PlayerSeekEvent) other;
            // Two events are equal only when both the aid and the seek position match.
            return Intrinsics.areEqual(aid, playerSeekEvent.aid) && this.seekTo == playerSeekEvent.seekTo;
        } else
            return false;
    }
}
