/*
 * Supplies SDK configuration by overriding AosConfigServiceDefaultImpl. Most getters read the
 * shared PlayerConfig2 in AppConfigHolder.config at call time and wrap one of its flags in the
 * returned object. When no config is loaded yet, they fall back to a default-built object.
 * setCallback hooks the caller into the init center's launch config. The remaining values are
 * fixed constants.
 */
package com.bytedance.awemeopen.awemesdk.ee.api;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.awemeopen.AosCollectConfig;
import com.bytedance.awemeopen.AosFollowConfig;
import com.bytedance.awemeopen.AppConfigHolder;
import com.bytedance.awemeopen.CommentConfig;
import com.bytedance.awemeopen.FeedComponent;
import com.bytedance.awemeopen.PhotoConfig;
import com.bytedance.awemeopen.PlayerConfig2;
import com.bytedance.awemeopen.PlayerControl2;
import com.bytedance.awemeopen.ShareConfig;
import com.bytedance.awemeopen.apps.framework.AosConfigServiceDefaultImpl;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.export.api.AosConfigService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * sdk相关配置实现类
 */
public final class AosConfigServiceEEImpl extends AosConfigServiceDefaultImpl {

    @Override
    public void setCallback(@NotNull AosConfigService.AosConfigCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Wraps the callback in a LaunchConfigForwarder, which implements the init center's
        // LaunchConfigListener. Each call registers a new forwarder.
        AwemeOpenEESdkInitCenter.INSTANCE.observeLaunchConfig(new LaunchConfigForwarder(callback));
    }

    @Override
    public int getVersionCode() {
        return 1;
    }


    @Override
    @NotNull
    public AosCollectConfig getEventTracker() {
        // The config is copied to a local once, so the null check and the field read see the same
        // object even if AppConfigHolder.config is reassigned between them.
        PlayerConfig2 config = AppConfigHolder.config;
        return (config != null) ? new AosCollectConfig(config.enableMute) : new AosCollectConfig();
    }

    @Override
    @NotNull
    public AosFollowConfig getHostAccount() {
        PlayerConfig2 config = AppConfigHolder.config;
        return (config != null) ? new AosFollowConfig(config.enableCache) : new AosFollowConfig();
    }

    @Override
    @NotNull
    public ShareConfig getCardConfig() {
        PlayerConfig2 config = AppConfigHolder.config;
        return (config != null) ? new ShareConfig(config.enableSeek) : new ShareConfig();
    }

    @Override
    public PhotoConfig getUrlConfig() {
        return new PhotoConfig(false);
    }

    @Override
    @Nullable
    public FeedComponent getStatisticsService() {
        return null;
    }

    @Override
    @NotNull
    public PlayerControl2 getNetworkConfig() {
        // Every call returns a fresh DefaultRuntimeSettings of fixed values, so no state is shared
        // between callers.
        return new DefaultRuntimeSettings();
    }


    @Override
    @NotNull
    public CommentConfig getDebugConfig() {
        PlayerConfig2 config = AppConfigHolder.config;
        return (config != null) ? new CommentConfig(config.enableLoop) : new CommentConfig(false, 1);
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }
}
