/*
 * A mutable bag of player settings. Every field starts null or false except enabled, which starts
 * true, and no value is validated.
 */
package com.bytedance.awemeopen;

import java.util.List;
import java.util.Map;

public final class PlayerConfig {
    public Double speed;
    public Integer height;
    public Map<String, String> extras;
    public String codec;
    public List<String> bitrates;
    public Integer maxBufferMs;
    public boolean enabled = true;
    public List<String> urls;
    public boolean loop;
    public Integer bufferMs;
    public String key;
    public Integer width;
    public boolean mute;
    public Integer retryCount;
    public PlayerConfig() {
    }
}
