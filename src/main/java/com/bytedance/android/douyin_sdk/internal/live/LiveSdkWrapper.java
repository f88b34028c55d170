/*
 * Starts the live plugin from an SdkInitConfig. init builds the host context parameters, picks an
 * auth source and calls LivePluginHelper.init. Once the plugin reports it is ready, a PPE value
 * from PPEHelper is applied if one exists, and then the caller's callback runs.
 */
package com.bytedance.android.douyin_sdk.internal.live;

import com.bytedance.android.douyin_sdk.SdkInitConfig;
import com.bytedance.android.douyin_sdk.internal.PPEHelper;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.openliveplugin.LivePluginHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSdkWrapper {

    public interface ILiveInitFinishCallback {
        public void onLiveInitFinished();
    }

    public final void init(SdkInitConfig config, ILiveInitFinishCallback initCallback) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(initCallback, "initCallback");
        try {
            // init plugin...
            ILiveHostContextParam.Builder builder = new ILiveHostContextParam.Builder().setAppName(
                    config.application.getPackageName()).setChannel(
                    config.channel).setPartner("YOUR_PARTNER_ID").setPartnerSecret(
                    "YOUR_PARTNER_SECRET")
                    .setVersion("1.0.0")
                    .setVersionCode(10000)
                    .setHostPermission(new LiveHostPermission(config.privacyConfig));
            // A host-supplied authInjection takes priority and is wrapped in HostLiveAuth;
            // otherwise the IntegratedLiveAuth singleton is initialised with the application
            // before it is handed to the builder.
            if (config.authInjection != null) {
                builder.setInjectionAuth(new HostLiveAuth(config.authInjection));
            } else {
                IntegratedLiveAuth.INSTANCE.init(config.application);
                builder.setInjectionAuth(IntegratedLiveAuth.INSTANCE);
            }

            LivePluginHelper.init(config.application, config.appId, builder, new ILiveInitCallback() {
                @Override
                public final void onLiveInitFinish() {
                    // ppe if has...
                    String value = PPEHelper.INSTANCE.getPPEValue(config.application);
                    // Null or empty PPE values are skipped, and the value is set before
                    // onLiveInitFinished, so the caller sees it already applied.
                    if (value != null && (value.length() != 0)) {
                        LivePluginHelper.setPpeValue(value);
                    }
                    initCallback.onLiveInitFinished();
                }
            });
        } catch (Throwable e) {
            // Any Throwable from building or starting is printed and swallowed; if it is thrown
            // before the plugin registers the callback, onLiveInitFinished is not called from this
            // method.
            e.printStackTrace();
        }
    }
}
