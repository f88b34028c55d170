/*
 * Value event naming the selected index in one profile tab of one user's feed. It has data-class
 * equality, hash and string form over all three fields.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class ProfileFeedSelectedIndexEvent {

    public final String secUid;

    public final ProfileFeedCache.ProfileTab profileType;

    public final int selectedIndex;


    @Override
    public String toString() {
        return new StringBuilder("AosProfileFeedSelectedIndexEvent(secUid=").append(this.secUid)
                .append(", profileType=").append(this.profileType).append(", selectedIndex=").append(this.selectedIndex).append(")").toString();
    }

    public ProfileFeedSelectedIndexEvent(String secUid, ProfileFeedCache.ProfileTab profileType, int selectedIndex) {
        super();
        this.secUid = secUid;
        this.profileType = profileType;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileFeedSelectedIndexEvent) {
                ProfileFeedSelectedIndexEvent event = (ProfileFeedSelectedIndexEvent) other;
                // Equal only when secUid and tab match (nulls match nulls) and the indexes are the
                // same.
                if (Intrinsics.areEqual(this.secUid, event.secUid) && Intrinsics.areEqual(this.profileType, event.profileType) && this.selectedIndex == event.selectedIndex)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String secUid = this.secUid;
        // Example: null secUid, null tab and index 3 give ((0 * 31) + 0) * 31 + 3 = 3.
        int result = (secUid != null ? secUid.hashCode() : 0) * 31;
        ProfileFeedCache.ProfileTab profileType = this.profileType;
        int combined = (result + (profileType != null ? profileType.hashCode() : 0)) * 31;
        return Integer.hashCode(this.selectedIndex) + combined;
    }
}
