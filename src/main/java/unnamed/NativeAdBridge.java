/*
 * Wraps one NativeUnifiedADData as a Bridge whose call method dispatches on numeric function ids.
 * Each id either reads one ad property or performs one ad action, taking its arguments from the
 * ValueSet under numeric keys. When nativeAd is null, getters return fixed fallbacks and actions
 * do nothing, so calls made after the destroy id clears the ad never reach it. A host Bridge
 * registered through id 40009 is later notified by notifyHost, and values exposes nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 广点通原生自渲染广告Bridge
 */
public final class NativeAdBridge implements Bridge {

    /**
     * Every branch that uses the ad copies this field to a local first and null-checks it; the
     * destroy branch sets it to null.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Passed to bindMediaView as the video listener in id 40058; this class never assigns it.
     */
    public AdEventForwarder eventListener;
    /**
     * Stored by id 40009 and read by notifyHost; it is null until registered.
     */
    public Bridge hostBridge;
    /**
     * Volatile, so id 40012 on any thread sees the value written by id 40011.
     */
    public volatile boolean destroyed = false;

    @Override
    public Object call(int functionId, ValueSet value, Class returnType) {
        // Ids 40038 to 40044 read app download details from getAppMiitInfo. Each falls back to an
        // empty string when the ad or its info object is null, except 40040, which falls back to
        // zero bytes.
        if (functionId == 40038) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getAppName();
                }
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40039) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getAuthorName();
                }
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40040) {
            long size = 0;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    size = appMiitInfo.getPackageSizeBytes();
                }
            }
            CrashReportHelper.logThreadName();
            // The long size is returned boxed as a Long, not as an Integer like the other numeric
            // ids.
            return size;
        }
        if (functionId == 40041) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getPermissionsUrl();
                }
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40042) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getPrivacyAgreement();
                }
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40044) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getDescriptionUrl();
                }
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40043) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = gdtNativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getVersionName();
                }
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        // Ids 40032, 40033, 40045, 40046 and 40047 read the title, description, call-to-action
        // text, icon URL and image URL, each with an empty-string fallback.
        if (functionId == 40032) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                text = gdtNativeAd.getTitle();
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40033) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                text = gdtNativeAd.getDesc();
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40045) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                text = gdtNativeAd.getCTAText();
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40046) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                text = gdtNativeAd.getIconUrl();
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        if (functionId == 40047) {
            String text = "";
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                text = gdtNativeAd.getImgUrl();
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        // Width and height fall back to 0 when no ad is held.
        if (functionId == 40048) {
            int width = 0;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                width = gdtNativeAd.getPictureWidth();
            }
            CrashReportHelper.logThreadName();
            return width;
        }
        if (functionId == 40049) {
            int height = 0;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                height = gdtNativeAd.getPictureHeight();
            }
            CrashReportHelper.logThreadName();
            return height;
        }
        // With no ad, an empty list is returned instead of null. With an ad, whatever getImgList
        // returns is passed on unchanged, null included.
        if (functionId == 40050) {
            List<String> imgList = null;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd == null) {
                imgList = new ArrayList<>(0);
            } else {
                imgList = gdtNativeAd.getImgList();
            }
            Objects.toString(imgList);
            int size = 0;
            if (imgList != null) {
                size = imgList.size();
            }
            CrashReportHelper.logThreadName();
            return imgList;
        }
        if (functionId == 40051) {
            int score = 0;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                score = gdtNativeAd.getAppScore();
            }
            CrashReportHelper.logThreadName();
            return score;
        }
        if (functionId == 40052) {
            boolean isAppAd = false;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                isAppAd = gdtNativeAd.isAppAd();
            }
            CrashReportHelper.logThreadName();
            return isAppAd;
        }
        // The price is read through the LADI view of the same object. -1 marks that no ad is held,
        // so a missing ad can be told apart from a reported 0.
        if (functionId == 40003) {
            int ecpm = -1;
            LADI advertisement = nativeAd;
            if (advertisement != null) {
                ecpm = advertisement.getECPM();
            }
            CrashReportHelper.logThreadName();
            return ecpm;
        }
        if (functionId == 40004) {
            String text = "";
            LADI advertisement = nativeAd;
            if (advertisement != null) {
                text = advertisement.getECPMLevel();
            }
            CrashReportHelper.logThreadName();
            return text;
        }
        // App status falls back to 1, not 0, when no ad is held.
        if (functionId == 40053) {
            int status = 1;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                status = gdtNativeAd.getAppStatus();
            }
            CrashReportHelper.logThreadName();
            return status;
        }
        if (functionId == 40010) {
            boolean isValid = false;
            LADI advertisement = nativeAd;
            if (advertisement != null) {
                isValid = advertisement.isValid();
            }
            CrashReportHelper.logThreadName();
            return isValid;
        }
        // Only inspects the View under key 50013 and reports whether it is a NativeAdContainer;
        // the ad itself is not touched.
        if (functionId == 40054) {
            Object value1 = value.objectValue(50013, View.class);
            boolean isContainer = value1 instanceof NativeAdContainer;
            CrashReportHelper.logThreadName();
            return isContainer;
        }
        // Builds a NativeAdContainer from the Context under key 10000, or returns null when that
        // key holds none. Id 40056 binds only into such a container.
        if (functionId == 40055) {
            Context context = value.objectValue(10000, Context.class);
            Objects.toString(context);
            CrashReportHelper.logThreadName();
            if (context != null) {
                return new NativeAdContainer(context);
            }
            return null;
        }
        // Binds the ad into a container using the Context (10000), parent (50013), layout params
        // (50017), click views (50018) and custom click views (50019). Binding happens only when
        // an ad is held and the parent is a NativeAdContainer, for example one made by id 40055;
        // with a plain FrameLayout as parent, nothing is bound. The branch always returns null, so
        // the caller gets no sign of whether binding took place.
        if (functionId == 40056) {
            Context context = value.objectValue(10000, Context.class);
            ViewGroup parent = value.objectValue(50013, ViewGroup.class);
            FrameLayout.LayoutParams params = value.objectValue(50017, FrameLayout.LayoutParams.class);
            List<View> clickViews = value.objectValue(50018, List.class);
            List<View> customClickViews = value.objectValue(50019, List.class);
            if (context != null) {
                context.toString();
            }
            if (parent != null) {
                parent.toString();
            }
            if (params != null) {
                params.toString();
            }
            if (clickViews != null) {
                clickViews.toString();
            }
            if (customClickViews != null) {
                customClickViews.toString();
            }
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd == null || !(parent instanceof NativeAdContainer)) {
                return null;
            }
            gdtNativeAd.bindAdToView(context, (NativeAdContainer) parent, params, clickViews, customClickViews);
            return null;
        }
        // Creates a MediaView from the Context under key 10000, or returns null when there is
        // none.
        if (functionId == 40057) {
            Context context = value.objectValue(10000, Context.class);
            Objects.toString(context);
            CrashReportHelper.logThreadName();
            if (context != null) {
                return new MediaView(context);
            }
            return null;
        }
        // Binds video into a MediaView parent under key 50013, such as one from id 40057. The
        // object under key 50020 is used as the VideoOption only if it is one; otherwise a default
        // built option applies. A non-MediaView parent or a missing ad binds nothing.
        if (functionId == 40058) {
            ViewGroup parent = value.objectValue(50013, ViewGroup.class);
            Object object = value.objectValue(50020, Object.class);
            if (parent != null) {
                parent.toString();
            }
            if (object != null) {
                object.toString();
            }
            CrashReportHelper.logThreadName();
            VideoOption option = new VideoOption.Builder().build();
            if (object instanceof VideoOption) {
                option = (VideoOption) object;
            }
            if ((parent instanceof MediaView)) {
                NativeUnifiedADData gdtNativeAd = nativeAd;
                if (gdtNativeAd != null) {
                    gdtNativeAd.bindMediaView((MediaView) parent, option, eventListener);
                }
            }
            return null;
        }
        // The list under key 50021 goes to bindCTAViews even when it is null.
        if (functionId == 40059) {
            List<View> customClickViews = value.objectValue(50021, List.class);
            if (customClickViews != null) {
                customClickViews.toString();
            }
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.bindCTAViews(customClickViews);
            }
            return null;
        }
        // Each call registers a fresh AdEventForwarder, built around this bridge, as the ad's
        // event listener.
        if (functionId == 40060) {
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.setNativeAdEventListener(new AdEventForwarder(this));
            }
            return null;
        }
        // Stores the host Bridge from key 50009 for notifyHost, replacing any earlier one; a null
        // value unregisters it.
        if (functionId == 40009) {
            this.hostBridge = value.objectValue(50009, Bridge.class);
            return null;
        }
        // Pattern type falls back to 0 without an ad.
        if (functionId == 40021) {
            int patternType = 0;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                patternType = gdtNativeAd.getAdPatternType();
            }
            CrashReportHelper.logThreadName();
            return patternType;
        }
        // Extra info is read through the LADI view and is null without an ad.
        if (functionId == 40015) {
            Map<String, Object> extraInfo = null;
            LADI advertisement = nativeAd;
            if (advertisement != null) {
                extraInfo = advertisement.getExtraInfo();
            }
            Objects.toString(extraInfo);
            CrashReportHelper.logThreadName();
            return extraInfo;
        }
        // Video resume and pause, ids 40061 and 40062, do nothing without an ad.
        if (functionId == 40061) {
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.resume();
            }
            return null;
        }
        if (functionId == 40062) {
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.pauseVideo();
            }
            return null;
        }
        // Sets the destroyed flag before tearing the ad down, so the flag becomes true even when
        // no ad was held. The field is then cleared so later ids use their fallbacks.
        if (functionId == 40011) {
            CrashReportHelper.logThreadName();
            this.destroyed = true;
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.destroy();
                this.nativeAd = null;
            }
            return null;
        }
        // Reports the flag only; once set it stays true, since no branch resets it.
        if (functionId == 40012) {
            Boolean isDestroyed = destroyed;
            CrashReportHelper.logThreadName();
            return isDestroyed;
        }
        // App download pause and resume, ids 40063 and 40064, likewise need an ad.
        if (functionId == 40063) {
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.pauseAppDownload();
            }
            return null;
        }
        if (functionId == 40064) {
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.resumeAppDownload();
            }
            return null;
        }
        // Sends a win notice with the price under key 50007 through the IBidding view of the ad;
        // intValue is read even when no ad is held.
        if (functionId == 40013) {
            int ecpm = value.intValue(50007);
            CrashReportHelper.logThreadName();
            IBidding bidding = nativeAd;
            if (bidding != null) {
                bidding.sendWinNotification(ecpm);
            }
            return null;
        }
        // Sends a loss notice only when the map under key 50010 holds a BiddingLossReason under
        // bidding_lose_reason. LossReasonMapper.toCode turns that reason into a code, which is
        // sent with 0 as the first argument and null as the third. A missing map, a missing ad, or
        // a reason of any other type sends nothing.
        if (functionId == 40014) {
            Map<String, Object> info = value.objectValue(50010, Map.class);
            if (info != null) {
                info.toString();
            }
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (info != null && gdtNativeAd != null) {
                Object lossMsg = info.get("bidding_lose_reason");
                if (lossMsg instanceof MediationConstant.BiddingLossReason) {
                    int msg2CodeInt = LossReasonMapper.toCode((MediationConstant.BiddingLossReason) lossMsg);
                    gdtNativeAd.sendLossNotification(0, msg2CodeInt, null);
                }
            }
            return null;
        }
        // Negative feedback is forwarded only when an ad is held.
        if (functionId == 40065) {
            CrashReportHelper.logThreadName();
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                gdtNativeAd.negativeFeedback();
            }
            return null;
        }
        // Unlike id 40013, this branch reads the price under key 50007 and logs the thread name
        // only when an ad is held.
        if (functionId == 40007) {
            NativeUnifiedADData gdtNativeAd = nativeAd;
            if (gdtNativeAd != null) {
                int maxPrice = value.intValue(50007);
                CrashReportHelper.logThreadName();
                gdtNativeAd.setBidECPM(maxPrice);
            }
            return null;
        }
        // Unknown ids fall through to null.
        return null;
    }

    /**
     * Exposes no values; callers receive null.
     */
    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * Tells the registered host bridge about an event by calling it with id 60004 and no
     * arguments. It does nothing before id 40009 has stored a bridge.
     */
    public final void notifyHost() {
        Caller caller = hostBridge;
        if (caller != null) {
            caller.call(60004, null, Void.class);
        }
    }
}
