/*
 * Process-wide static snapshot of one profile's item list and its paging state: owner sec uid,
 * tab, page size, cursor, has-more flag and total count. setProfileData overwrites the snapshot in
 * a single call, validating only the page size and the total.
 */
package com.bytedance.awemeopen;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileFeedCache {
    public static final ProfileFeedCache INSTANCE = new ProfileFeedCache();
    public static String profileSecUid = "";
    public static ProfileTab profileTab;
    /**
     * The default of 20 is also stored whenever setProfileData receives a non-positive size.
     */
    public static int pageSize = 20;
    public static final List<AwemeItemData> items = new ArrayList<>();
    public static int totalCount;
    public static long cursor;
    public static boolean hasMore;

    /**
     * Two tab kinds are declared here, each reachable through a shared INSTANCE.
     */
    public abstract static class ProfileTab {

        public final static class LikesTab extends ProfileTab {
            public static final LikesTab INSTANCE = new LikesTab();

            public LikesTab() {
                super(null);
            }
        }

        public final static class VideosTab extends ProfileTab {
            public static final VideosTab INSTANCE = new VideosTab();

            public VideosTab() {
                super(null);
            }
        }

        public ProfileTab() {
        }

        public ProfileTab(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void setProfileData(String secUid, ProfileTab profileTab, int size, long newCursor, boolean more, List<AwemeItemData> datas, int total) {
        Intrinsics.checkNotNullParameter(secUid, "profileSecUid");
        Intrinsics.checkNotNullParameter(profileTab, "profileTab");
        Intrinsics.checkNotNullParameter(datas, "datas");
        ProfileFeedCache.profileSecUid = secUid;
        ProfileFeedCache.profileTab = profileTab;
        // For example, a size of 0 or -5 stores 20, and a size of 12 stores 12.
        if (size <= 0) {
            ProfileFeedCache.pageSize = 20;
        } else {
            ProfileFeedCache.pageSize = size;
        }
        ProfileFeedCache.cursor = newCursor;
        ProfileFeedCache.hasMore = more;
        // The final list is cleared and refilled in place, so any code already holding the items
        // reference sees the new contents.
        ProfileFeedCache.items.clear();
        ProfileFeedCache.items.addAll(datas);
        // A negative total keeps the previous totalCount. For example, -1 leaves it unchanged,
        // while 0 sets it to zero.
        if (total >= 0) {
            ProfileFeedCache.totalCount = total;
        }
    }
}
