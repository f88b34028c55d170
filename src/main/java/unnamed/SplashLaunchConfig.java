/*
 * Holds the settings a splash launch needs: app info, ad ids, channel, splash view, optional extra
 * settings, an app key and a market-link flag. The constructor sets every field once and supplies
 * the default resources and a fixed certificate name itself, so instances are immutable value
 * objects. equals and hashCode use all nine fields, and toString renders a multi-line diagnostic
 * summary.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.alrafen.news.R;
import com.alrafen.news.ad.AppInfoProviderImpl;

public final class SplashLaunchConfig {
    public final AppInfoProviderImpl appInfoProvider;
    public final AdSettings adParamsProvider;
    public final String accessPem;
    public final ChannelProvider channelInfoProvider;
    public final RewardVideoTipHolder extraConfig;
    public final boolean marketLinkForceUseChannel;
    public final ResourcesProvider resources;
    public final AdTipHolder splashAdView;
    public final String umengAppKey;

    public SplashLaunchConfig(AppInfoProviderImpl appInfoProviderImpl, AdSettings adParams, ChannelProvider channelInfo, AdTipHolder adView, RewardVideoTipHolder extra, String umengAppKey, boolean marketLinkForceUseChannel) {
        // Resources are not a parameter, so every instance built here gets this same shared
        // default object.
        DefaultResourcesProvider defaultResources = ResourcesProviders.DEFAULT;
        // Every parameter is checked before any field is set except extra, which may be null.
        Intrinsics.checkNotNullParameter(appInfoProviderImpl, "appInfoProvider");
        Intrinsics.checkNotNullParameter(adParams, "adParamsProvider");
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfoProvider");
        Intrinsics.checkNotNullParameter(adView, "splashAdView");
        Intrinsics.checkNotNullParameter(umengAppKey, "umengAppKey");
        this.appInfoProvider = appInfoProviderImpl;
        this.adParamsProvider = adParams;
        this.resources = defaultResources;
        this.channelInfoProvider = channelInfo;
        this.splashAdView = adView;
        this.extraConfig = extra;
        // The certificate name is a constant, not a parameter, so it is identical across
        // instances.
        this.accessPem = "com.alrafen.news.cert.pem";
        this.umengAppKey = umengAppKey;
        this.marketLinkForceUseChannel = marketLinkForceUseChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashLaunchConfig)) {
            return false;
        }
        SplashLaunchConfig splashLaunchConfig = (SplashLaunchConfig) obj;
        AppInfoProviderImpl appInfoProviderImpl = splashLaunchConfig.appInfoProvider;
        AppInfoProviderImpl appInfoProviderImpl2 = this.appInfoProvider;
        // All nine fields must match. For instances built by the constructor, resources and
        // accessPem always match, so equality depends on the other seven.
        if (!Intrinsics.areEqual(appInfoProviderImpl2, appInfoProviderImpl) || !Intrinsics.areEqual(this.adParamsProvider, splashLaunchConfig.adParamsProvider) || !Intrinsics.areEqual(this.resources, splashLaunchConfig.resources) || !Intrinsics.areEqual(this.channelInfoProvider, splashLaunchConfig.channelInfoProvider) || !Intrinsics.areEqual(this.splashAdView, splashLaunchConfig.splashAdView) || !Intrinsics.areEqual(this.extraConfig, splashLaunchConfig.extraConfig) || !Intrinsics.areEqual(this.accessPem, splashLaunchConfig.accessPem) || !Intrinsics.areEqual(this.umengAppKey, splashLaunchConfig.umengAppKey) || this.marketLinkForceUseChannel != splashLaunchConfig.marketLinkForceUseChannel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals checks them. Every field
        // except extraConfig is non-null after construction, so only that one needs a null guard.
        int result = (this.splashAdView.hashCode() + ((this.channelInfoProvider.hashCode() + ((this.resources.hashCode() + ((this.adParamsProvider.hashCode() + (this.appInfoProvider.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        RewardVideoTipHolder extra = this.extraConfig;
        // A null extra adds 0. The flag is added last without multiplying, as Boolean.hashCode:
        // 1231 for true, 1237 for false. So two configs differing only in the flag have hashes 6
        // apart.
        return Boolean.hashCode(this.marketLinkForceUseChannel) + (this.umengAppKey.hashCode() + (this.accessPem.hashCode() + (result + (extra == null ? 0 : extra.hashCode())) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        AppInfoProviderImpl appInfoProviderImpl = this.appInfoProvider;
        // Reads the app name from string resources through the stored context, so toString depends
        // on that context being usable.
        String appName = appInfoProviderImpl.context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        String appInfo = "appInfo ==>  appName: " + appName + ", version : 1.0.5, appClient: " + appInfoProviderImpl.appClient + ", projectId: " + appInfoProviderImpl.projectId;
        AdSettings adParams = this.adParamsProvider;
        String appId = adParams.appId;
        String splashAdId = adParams.splashAdId;
        String rewardAdId = adParams.rewardAdId;
        String insertAdId = adParams.insertAdId;
        String adParamsInfo = "adParams ==> appId: " + appId + ", splashAdId, " + splashAdId + ", rewardAdId: " + rewardAdId + ", insertAdId: " + insertAdId + ", feedAdId: " + adParams.feedAdId + ", fullAdId: " + insertAdId + "{}";
        // This cast requires the channel provider to be that concrete class; any other
        // implementation makes toString throw ClassCastException.
        VasdollyChannelProvider vasdollyChannelProvider = (VasdollyChannelProvider) this.channelInfoProvider;
        String channel = vasdollyChannelProvider.getChannel();
        String channelInfo = "channelInfo ==> channel: " + channel + ", realChannel: " + vasdollyChannelProvider.getRealChannel();
        String accessPemInfo = "accessPem ==> " + this.accessPem;
        String marketLinkInfo = "marketLinkForceUseChannel ==> " + this.marketLinkForceUseChannel;
        String umengInfo = "umengAppKey ==> " + this.umengAppKey;
        // Joins six sections with newlines, in the order app, ads, channel, certificate, flag,
        // key.
        String text = appInfo + "\n" + adParamsInfo + "\n" + channelInfo + "\n" + accessPemInfo + "\n" + marketLinkInfo + "\n" + umengInfo;
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
