/*
 * Player entry point as a singleton. init turns an AoPlayerInitConfig into a ReportParams object
 * and hands it to the player service plugin, and create gives out new player instances. The
 * config's load listener is reached later through the InitCallback stored as the params' owner.
 */
package com.bytedance.awemeopen.infra.base.player;

import com.bytedance.awemeopen.PluginManager;
import com.bytedance.awemeopen.ReportParams;
import com.bytedance.awemeopen.servicesapi.player.AoPlayerService;

import kotlin.jvm.internal.Intrinsics;

public final class AoPlayer {

  public static final AoPlayer INSTANCE = new AoPlayer();


  private AoPlayer() {
  }

  /**
   * Maps the config onto ReportParams: channel to title, app name to subtitle, version to label,
   * app id to duration and license path to description; each string is rejected if null.
   */
  private final ReportParams convertToBdpPlayerConfig(AoPlayerInitConfig config) {
    ReportParams playerConfig = new ReportParams();
    // debug mode is read but not passed on
    config.getDebugMode();
    String value = config.getAppChannel();
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    playerConfig.title = value;
    value = config.getAppName();
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    playerConfig.subtitle = value;
    value = config.getAppVersion();
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    playerConfig.label = value;
    playerConfig.duration = config.getTtSDKAppId();
    value = config.getTtSDKLicensePath();
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    playerConfig.description = value;
    playerConfig.owner = new InitCallback(config);
    return playerConfig;
  }

  /**
   * Returns a fresh player on every call, with no caching.
   */
  public final IAoPlayer create() {
    return new AoDefaultPlayer();
  }

  public final void init(final AoPlayerInitConfig aoPlayerInitConfig) {
    Intrinsics.checkNotNullParameter(aoPlayerInitConfig, "aoPlayerInitConfig");
    // Looks up the player service plugin; a null result fails the check below rather than the
    // service call.
    AoPlayerService service = PluginManager.SingletonHolder.INSTANCE
        .getPlugin(AoPlayerService.class);
    Intrinsics.checkNotNullExpressionValue(service, "PluginManager.getInstance().getPlugin(clazz)");
    // The converted config is passed to the service's releasePlayer.
    service.releasePlayer(convertToBdpPlayerConfig(aoPlayerInitConfig));
  }
}
