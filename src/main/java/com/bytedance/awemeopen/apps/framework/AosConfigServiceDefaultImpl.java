/*
 * Answers each AosConfigService getter with a fixed value: null for the objects a host would
 * supply, a fresh default object for each feature config and the page transition, and nothing at
 * all for openPage and setCallback. AosExtConfig builds a new instance on every read when no
 * config plugin is registered, so no state carries between reads.
 */
package com.bytedance.awemeopen.apps.framework;

import android.app.Activity;

import com.bytedance.awemeopen.AosCollectConfig;
import com.bytedance.awemeopen.AosFollowConfig;
import com.bytedance.awemeopen.CommentConfig;
import com.bytedance.awemeopen.FeedComponent;
import com.bytedance.awemeopen.ImpressionTracker;
import com.bytedance.awemeopen.PhotoConfig;
import com.bytedance.awemeopen.PlayerControl2;
import com.bytedance.awemeopen.RangeProvider;
import com.bytedance.awemeopen.ShareConfig;
import com.bytedance.awemeopen.SourceController;
import com.bytedance.awemeopen.export.api.AosConfigService;
import com.bytedance.awemeopen.export.api.pagetransition.AosPageTransition;
import com.bytedance.awemeopen.export.api.share.ISharePanel;

/**
 * The SDK's default configuration: nothing supplied by the host (no host info, share panel
 * or login), the library's slide page transition, every feature config at its defaults. A host's
 * config service extends it and overrides what it supplies.
 */
public class AosConfigServiceDefaultImpl implements AosConfigService {
    @Override
    public int getVersionCode() {
        // AosExtConfig.loginAuthMode returns this value, so without a host config the mode is 0,
        // not 1.
        return 0;
    }

    @Override
    public SourceController getHostAppInfo() {
        return null;
    }

    @Override
    public PlayerControl2 getNetworkConfig() {
        // Null here makes AosExtConfig.getAutoPlayConfig fall back to DefaultRuntimeSettings.
        return null;
    }

    @Override
    public RangeProvider getLoginService() {
        return null;
    }

    @Override
    public ImpressionTracker getAccountService() {
        // Null here makes AosExtConfig.getImpressionTracker fall back to NoOpImpressionTracker.
        return null;
    }

    @Override
    public AosPageTransition getPageTransition() {
        // A new transition object on each call, so callers never share or change one instance.
        return new AosPageTransition();
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public FeedComponent getStatisticsService() {
        return null;
    }

    @Override
    public boolean isLoginEnabled() {
        // On by default; AosExtConfig.isOffsetEnabled reads this switch.
        return true;
    }

    @Override
    public void openPage(Activity activity, String url) {
    }

    @Override
    public ShareConfig getCardConfig() {
        return new ShareConfig();
    }

    @Override
    public CommentConfig getDebugConfig() {
        return new CommentConfig();
    }

    @Override
    public ISharePanel getSharePanel() {
        // No share panel, so AosExtConfig.sharePanel gives null and callers must handle that.
        return null;
    }

    @Override
    public AosCollectConfig getEventTracker() {
        return new AosCollectConfig();
    }

    @Override
    public AosFollowConfig getHostAccount() {
        return new AosFollowConfig();
    }

    @Override
    public void setCallback(AosConfigCallback callback) {
    }

    @Override
    public PhotoConfig getUrlConfig() {
        return new PhotoConfig();
    }
}
