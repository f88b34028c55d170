// Stand-in for the TTSDK VOD configuration (com.pandora.common.env.config.VodConfig), which no
// registry serves: its Builder collects the cache folder and the cache size and builds the app's
// own VodConfigInfo record from them.
package com.pandora.common.env.config;

import android.content.Context;

import unnamed.VodConfigInfo;

public final class VodConfig {
    public static final class Builder {
        public final Context context;
        public String cacheDirPath;
        public int maxCacheSize;

        public Builder(Context context) {
            this.context = context;
        }

        public VodConfigInfo build() {
            return new VodConfigInfo(this);
        }
    }
}
