// Stand-in for the APM crash monitor (com.apm.insight.MonitorCrash); not served. It keeps its
// config and tags; no crash is uploaded anywhere.
package com.apm.insight;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MonitorCrash {
    public final Config config;
    public final Map<String, String> tags = new HashMap<>();

    private MonitorCrash(Config config) {
        this.config = config;
    }

    /**
     * The context is ignored and no crash handler is installed, whereas the APM SDK's initSDK
     * starts crash monitoring for the app.
     */
    public static MonitorCrash initSDK(Context context, Config config) {
        return new MonitorCrash(config);
    }

    public MonitorCrash addTags(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public static class Config {
        public String aid;
        public String[] keyWords;
        public String token;
        public String versionName;
        public long versionCode;
        public String channel;
        public IDynamicParams dynamicParams;

        public interface IDynamicParams {
            String getUserId();

            String getDid();
        }

        public static Config sdk(String aid) {
            Config config = new Config();
            config.aid = aid;
            return config;
        }

        public Config keyWords(String[] keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Config token(String token) {
            this.token = token;
            return this;
        }

        public Config versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Config versionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Config channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Config dynamicParams(IDynamicParams dynamicParams) {
            this.dynamicParams = dynamicParams;
            return this;
        }

        public Config build() {
            return this;
        }
    }
}
