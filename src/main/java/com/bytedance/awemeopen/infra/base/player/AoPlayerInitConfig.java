/*
 * Mutable settings for initialising the player: debug switch, app channel, name and version, SDK
 * app id, license path and an optional load listener. A bitmask constructor fills any chosen
 * fields with defaults from the debug and environment helpers, while the plain constructor and the
 * setters reject null strings. InitCallback reads the load listener from this object when loading
 * finishes.
 */
package com.bytedance.awemeopen.infra.base.player;

import com.bytedance.awemeopen.LoadCallback4;
import com.bytedance.awemeopen.infra.base.debug.AoDebug;
import com.bytedance.awemeopen.infra.base.env.AoEnv;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Placeholder;

public final class AoPlayerInitConfig {

  private String appChannel;

  private String appName;

  private String appVersion;

  private boolean debugMode;

  private LoadCallback4 loadListener;

  private long ttSDKAppId;

  private String ttSDKLicensePath;

  public AoPlayerInitConfig() {
    // 127 is 0x7F, so all seven bits are set and every field takes its default, which makes the
    // null and zero arguments here irrelevant.
    this(false, null, null, null, 0L, null, null, 127, null);
  }

  /**
   * Uses the default for every argument whose bit is set in {@code defaults}.
   */
  public AoPlayerInitConfig(boolean debugMode, String appChannel, String appName,
      String appVersion, long ttSDKAppId, String ttSDKLicensePath, LoadCallback4 loadListener,
      int defaults, Placeholder marker) {
    // Bits map to parameters in order: 1 debug, 2 channel, 4 name, 8 version, 0x10 app id, 0x20
    // license path, 0x40 listener. For example, defaults = 6 takes channel and name from AoEnv and
    // keeps the caller's other values.
    this((defaults & 1) != 0 ? AoDebug.isDebug() : debugMode,
        (defaults & 2) != 0 ? AoEnv.getChannel() : appChannel,
        (defaults & 4) != 0 ? AoEnv.getAppName() : appName,
        (defaults & 8) != 0 ? AoEnv.INSTANCE.getAoHostService().getVersionName() : appVersion,
        (defaults & 0x10) != 0 ? 0L : ttSDKAppId,
        (defaults & 0x20) != 0 ? "" : ttSDKLicensePath,
        (defaults & 0x40) != 0 ? null : loadListener);
  }

  /**
   * Only the four string fields must be non-null; the listener may be null, in which case load
   * results are simply dropped.
   */
  public AoPlayerInitConfig(boolean debugMode, String appChannel,
      String appName, String appVersion, long ttSDKAppId,
      String ttSDKLicensePath, LoadCallback4 loadListener) {
    Intrinsics.checkNotNullParameter(appChannel, "appChannel");
    Intrinsics.checkNotNullParameter(appName, "appName");
    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
    Intrinsics.checkNotNullParameter(ttSDKLicensePath, "ttSDKLicensePath");
    this.debugMode = debugMode;
    this.appChannel = appChannel;
    this.appName = appName;
    this.appVersion = appVersion;
    this.ttSDKAppId = ttSDKAppId;
    this.ttSDKLicensePath = ttSDKLicensePath;
    this.loadListener = loadListener;
  }

  public final String getAppChannel() {
    return this.appChannel;
  }

  public final String getAppName() {
    return this.appName;
  }

  public final String getAppVersion() {
    return this.appVersion;
  }

  public final boolean getDebugMode() {
    return this.debugMode;
  }

  public final LoadCallback4 getLoadListener() {
    return this.loadListener;
  }

  public final long getTtSDKAppId() {
    return this.ttSDKAppId;
  }

  public final String getTtSDKLicensePath() {
    return this.ttSDKLicensePath;
  }

  /**
   * The string setters keep the same non-null rule as the constructor.
   */
  public final void setAppChannel(String appChannel) {
    Intrinsics.checkNotNullParameter(appChannel, "<set-?>");
    this.appChannel = appChannel;
  }

  public final void setAppName(String appName) {
    Intrinsics.checkNotNullParameter(appName, "<set-?>");
    this.appName = appName;
  }

  public final void setAppVersion(String appVersion) {
    Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
    this.appVersion = appVersion;
  }

  public final void setDebugMode(boolean debugMode) {
    this.debugMode = debugMode;
  }

  /**
   * Can be changed after init, because InitCallback reads the listener at the moment a load result
   * arrives.
   */
  public final void setLoadListener(LoadCallback4 loadListener) {
    this.loadListener = loadListener;
  }

  public final void setTtSDKAppId(long ttSDKAppId) {
    this.ttSDKAppId = ttSDKAppId;
  }

  public final void setTtSDKLicensePath(String ttSDKLicensePath) {
    Intrinsics.checkNotNullParameter(ttSDKLicensePath, "<set-?>");
    this.ttSDKLicensePath = ttSDKLicensePath;
  }
}
