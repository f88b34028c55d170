/*
 * Declares the configuration a host app supplies to the SDK. Getters return typed config and
 * service objects, and two boolean flags turn debugging and login on or off. openPage asks the
 * host to show a URL from a given Activity, and setCallback hands over a listener. Because the
 * interface extends EventMarker, every implementation must also meet that type's contract.
 */
package com.bytedance.awemeopen.export.api;

import android.app.Activity;

import com.bytedance.awemeopen.AosCollectConfig;
import com.bytedance.awemeopen.AosFollowConfig;
import com.bytedance.awemeopen.CommentConfig;
import com.bytedance.awemeopen.EventMarker;
import com.bytedance.awemeopen.FeedComponent;
import com.bytedance.awemeopen.ImpressionTracker;
import com.bytedance.awemeopen.PhotoConfig;
import com.bytedance.awemeopen.PlayerConfig2;
import com.bytedance.awemeopen.PlayerControl2;
import com.bytedance.awemeopen.RangeProvider;
import com.bytedance.awemeopen.SourceController;
import com.bytedance.awemeopen.ShareConfig;
import com.bytedance.awemeopen.export.api.pagetransition.AosPageTransition;
import com.bytedance.awemeopen.export.api.share.ISharePanel;

public interface AosConfigService extends EventMarker {

    int getVersionCode();

    SourceController getHostAppInfo();

    PlayerControl2 getNetworkConfig();

    RangeProvider getLoginService();

    ImpressionTracker getAccountService();

    AosPageTransition getPageTransition();

    boolean isDebugEnabled();

    FeedComponent getStatisticsService();

    boolean isLoginEnabled();

    void openPage(Activity activity, String url);

    ShareConfig getCardConfig();

    CommentConfig getDebugConfig();

    ISharePanel getSharePanel();

    AosCollectConfig getEventTracker();

    AosFollowConfig getHostAccount();

    /**
     * Registers the listener declared below, where onResult delivers a PlayerConfig2 and onSuccess
     * carries no data.
     */
    void setCallback(AosConfigCallback callback);

    PhotoConfig getUrlConfig();

    interface AosConfigCallback {
        void onSuccess();

        void onResult(PlayerConfig2 playerConfig2);
    }
}
