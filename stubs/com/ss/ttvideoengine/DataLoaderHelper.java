// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    public static class DataLoaderTaskLoadProgress {
        public String mKey;
        public long mCacheSize;
        public long mMediaSize;
    }

    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public long mCacheSizeFromZero;
        public long mMediaSize;
    }
}
