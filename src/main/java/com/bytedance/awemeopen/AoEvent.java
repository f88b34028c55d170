/*
 * Builds analytics events as JSON and hands them to a background pool for reporting. An
 * EventBuilder records the current time and a name, and collects key/value pairs into a
 * JsonParams. build() wraps those pairs, the app-wide parameter provider and up to three extra
 * providers into an AoEvent. buildParams() merges each non-null provider's JSON in array order, so
 * on a key clash the earlier provider keeps the plain key and the later value moves to a suffixed
 * key.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.infra.base.task.AoPool;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AoEvent {
    public static EventSpec globalSpec;
    public final String name;
    public final long reportTimestamp;
    /**
     * Varargs array merged in index order; null slots are allowed and skipped by buildParams, and
     * the builders rely on that.
     */
    public final ParamsProvider[] providers;

    public AoEvent(long time, String name, ParamsProvider... providers) {
        this.reportTimestamp = time;
        this.name = name;
        this.providers = providers;
    }

    /**
     * Events with a null or empty name are dropped without notice; the report runs later on the
     * AoPool logic executor, not on the caller's thread.
     */
    public void report() {
        if (!TextUtils.isEmpty(this.name)) {
            AoPool.executeLogic(new EventReportTask(this, null));
        }
    }

    /**
     * report_timestamp is written after all providers, so it replaces any provider value under
     * that key. A failure, including a provider throwing, is logged and the partly filled object
     * is returned.
     */
    public JSONObject buildParams() {
        JSONObject data = new JSONObject();
        try {
            ParamsProvider[] providers = this.providers;
            int count = providers.length;
            for (int i = 0; i < count; ++i) {
                ParamsProvider provider = providers[i];
                if (provider != null) {
                    JSONObject tmpData = provider.getParams();
                    mergeParams(data, tmpData);
                }
            }
            data.put("report_timestamp", this.reportTimestamp);
        } catch (Throwable e) {
            AoLogger.printStacktrace(e);
        }

        return data;
    }

    /**
     * Every builder starts with AppParamsProvider.INSTANCE as its base provider.
     */
    public static AoEvent.EventBuilder newBuilder(String name) {
        return new EventBuilder(name, AppParamsProvider.INSTANCE);
    }

    /**
     * Copies every key of dst into src, so src is the object modified. Nothing happens when either
     * is null, and an exception midway leaves the keys copied so far in place.
     */
    public static void mergeParams(JSONObject src, JSONObject dst) {
        if (src != null && dst != null) {
            try {
                Iterator<String> iter = dst.keys();

                while (iter.hasNext()) {
                    String key = iter.next();
                    if (!src.has(key)) {
                        src.put(key, dst.get(key));
                    } else {
                        AoLogger.e("AoEvent", "collition key: " + key);
                        // On a collision the value is stored under the first free suffixed key.
                        String finalKey = "";
                        int index = 0;

                        while (true) {
                            // Only the suffixes _0 through _9 are tried.
                            if (index >= 10) {
                                AoLogger.e("not detect valid key");
                                break;
                            }

                            // Example: with "uid" and "uid_0" already in src, an incoming "uid" is
                            // stored as "uid_1".
                            String targetKey = key + "_" + index;
                            if (!src.has(targetKey)) {
                                finalKey = targetKey;
                                break;
                            }

                            ++index;
                        }

                        src.put(finalKey, dst.get(key));
                    }
                }
            } catch (Throwable t) {
                AoLogger.printStacktrace(t);
            }

        }
    }

    public class EventSpecImpl implements EventSpec {

    }

    public interface EventSpec {
    }

    public static class JsonParams implements ParamsProvider {
        /**
         * Stays null until the first non-null putParam, so an event without extra params adds
         * nothing in mergeParams.
         */
        public JSONObject params;

        @Override
        public JSONObject getParams() {
            return this.params;
        }
    }

    public static class EventBuilder {
        /**
         * Taken when the builder is created, so report_timestamp is the builder's creation time,
         * not the build or report time.
         */
        public final long timestamp;
        public final String name;
        public final JsonParams params;
        public final ParamsProvider provider;

        public EventBuilder(String name, ParamsProvider provider) {
            this.timestamp = System.currentTimeMillis();
            this.name = name;
            this.provider = provider;
            this.params = new JsonParams();
        }

        /**
         * Null values are ignored and a repeated key overwrites the earlier value; returns the
         * builder for chaining.
         */
        public AoEvent.EventBuilder putParam(String key, Object value) {
            JsonParams jsonParams = this.params;
            if (value != null) {
                try {
                    if (jsonParams.params == null) {
                        jsonParams.params = new JSONObject();
                    }
                    jsonParams.params.put(key, value);
                } catch (JSONException e) {
                    AoLogger.printStacktrace(e);
                }
            }
            return this;
        }

        /**
         * The merge order is builder params, then the base provider, then the extras. A builder
         * param therefore wins a key clash with an app param, whose value lands under a suffixed
         * key.
         */
        public AoEvent build(ParamsProvider provider1, ParamsProvider provider2, ParamsProvider provider3) {
            return new AoEvent(
                    this.timestamp, this.name, null, params, null, provider, provider1, provider2, provider3);
        }

        public AoEvent build(ParamsProvider provider1, ParamsProvider provider2) {
            return new AoEvent(
                    this.timestamp, this.name, null, params, null, provider, provider1, provider2);
        }

        public AoEvent build() {
            return new AoEvent(this.timestamp, this.name, null, params, null, provider);
        }
    }
}
