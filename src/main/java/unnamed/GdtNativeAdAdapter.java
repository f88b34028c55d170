/*
 * Adapts a GDT NativeExpressADView to the mediation native-ad bridge: call() switches on an
 * integer method code to render, return or destroy the held view, report bidding wins and losses,
 * or answer status queries. When useAsync is set, SDK work goes to ThreadUtils or the main thread
 * through NativeAdTask, MultiTaskRunnable2 and NativeAdCallable instead of running inline. Any
 * branch without its own return falls through to checkClassType's default for the requested type.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class GdtNativeAdAdapter extends MediationNativeAd {
    public boolean useAsync;
    public GdtNativeAdController adManager;
    /**
     * Volatile, so a write made in call() is seen by other threads that read it.
     */
    public volatile boolean destroyed;
    public NativeExpressADView expressAdView;

    public GdtNativeAdAdapter(MediationAdLoaderImpl loader, Bridge bridge) {
        super(loader, bridge);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object call(int method, ValueSet valueSet, Class returnType) {
        if (method == 8135) {
            return true;
        }

        if (method == 6083) {
            if (useAsync) {
                ThreadUtils.postToMain(new NativeAdTask(this, 0));
            } else {
                if (expressAdView != null) {
                    expressAdView.render();
                }
            }
        }

        if (method == 6081) {
            if (isServerBidding()) {
                // Under server bidding, the view's own eCPM is set back on it as its bid before
                // the view is returned.
                expressAdView.setBidECPM(expressAdView.getECPM());
            }
            return expressAdView;
        }

        if (method == 8109) {
            destroyed = true;
            // Removes the view from the controller's static cache, if that cache exists, then
            // posts task 1 to the main thread through a new Handler.
            HashMap adViewMap = GdtNativeAdController.adCache;
            if (adViewMap != null) {
                adViewMap.remove(expressAdView);
            }
            new Handler(Looper.getMainLooper()).post(new NativeAdTask(this, 1));
        }
        if (method == 8120) {
            return destroyed;
        }

        if (method == 8142 && expressAdView != null) {
            try {
                if (useAsync) {
                    ThreadUtils.execute(new NativeAdTask(this, 2));
                } else {
                    // getCpm() is truncated to int for the win notice, and exceptions from either
                    // path are ignored.
                    expressAdView.sendWinNotification((int) getCpm());
                }
            } catch (Exception e) {
            }
        }

        if (method == 8144) {
            // A loss is reported only if the map under key 8006 holds a BiddingLossReason at
            // bidding_lose_reason. That reason is mapped to a GDT code and sent with price 0.
            Map<String, Object> lossMap = (Map) valueSet.objectValue(8006, Map.class);
            if (lossMap != null && expressAdView != null) {
                try {
                    //竞价失败类型
                    Object biddingLossReason = lossMap.get("bidding_lose_reason");
                    if (biddingLossReason instanceof MediationConstant.BiddingLossReason) {
                        int reason = LossReasonMapper.toGdtReason((MediationConstant.BiddingLossReason)
                                biddingLossReason);
                        if (useAsync) {
                            ThreadUtils.execute(new MultiTaskRunnable2(reason, 2, this));
                        } else {
                            expressAdView.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        if (method == 8147) {
            String requestId = null;
            if (useAsync) {
                Future<String> submit = ThreadUtils.submit(new NativeAdCallable(this, 9));
                try {
                    // Blocks the caller for up to 500 ms; on timeout or failure the stack trace is
                    // printed and null is returned.
                    requestId = submit.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                requestId = getRequestId();
            }
            return requestId;
        }

        return MediationValueUtil.checkClassType(returnType);
    }

    /**
     * Returns the view's request_id extra as text, or null when the view or the entry is absent or
     * any Throwable occurs.
     */
    public final String getRequestId() {
        try {
            if (expressAdView != null) {
                Object requestId = expressAdView.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {

        }
        return null;
    }

    /**
     * Reports a dislike with a fixed message saying no close reason is available, an empty map and
     * selection index -1.
     */
    public final void notifyDislikeWithoutReason() {
        notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<String, Object>());
        notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
    }
}
