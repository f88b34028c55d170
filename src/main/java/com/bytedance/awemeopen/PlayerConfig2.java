/*
 * Mutable settings holder with these defaults: version 1, cache, seek, loop and mute on, debug
 * off, timeout 0, and empty app key, id and name.
 */
package com.bytedance.awemeopen;

import org.jetbrains.annotations.NotNull;

public final class PlayerConfig2 {
    public boolean enableDebug;
    public long timeoutMs;
    public int version = 1;
    public boolean enableCache = true;
    public boolean enableSeek = true;
    public boolean enableLoop = true;
    public boolean enableMute = true;
    @NotNull
    public String appKey = "";

    @NotNull
    public String appId = "";

    @NotNull
    public String appName = "";

}
