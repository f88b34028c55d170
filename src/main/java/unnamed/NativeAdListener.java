/*
 * Forwards native express ad events to a mediation layer through the owner slot. When ads load,
 * each view is wrapped in a NativeExpressAdBridge, registered in the owner's bridgeMap keyed by
 * that view, and the list of bridges is sent to the owner's callback. Later click, exposure,
 * render and close events look the view up in that map and call the bridge's mediationBridge with
 * an event code of their own. Closing also drops the map entry and destroys the view, and a failed
 * load is handed to the owner.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * The owner holds the bridgeMap and callback that this listener both reads and fills.
     */
    public final NativeAdSlot owner;

    public NativeAdListener(NativeAdSlot nativeAdSlot) {
        this.owner = nativeAdSlot;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        // A view never registered by onADLoaded, or whose bridge has no mediationBridge, is
        // dropped silently.
        ConcurrentHashMap concurrentHashMap = this.owner.bridgeMap;
        if (concurrentHashMap != null) {
            NativeExpressAdBridge nativeExpressAdBridge = (NativeExpressAdBridge) concurrentHashMap.get(nativeExpressADView);
            Caller caller = nativeExpressAdBridge != null ? nativeExpressAdBridge.mediationBridge : null;
            if (caller != null) {
                // Each callback sends its own code with no values: 60004 here, 60006 on close,
                // 60009 on exposure, 60016 on render failure.
                caller.call(60004, null, Void.class);
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        NativeAdSlot nativeAdSlot = this.owner;
        ConcurrentHashMap concurrentHashMap = nativeAdSlot.bridgeMap;
        if (concurrentHashMap != null) {
            NativeExpressAdBridge nativeExpressAdBridge = (NativeExpressAdBridge) concurrentHashMap.get(nativeExpressADView);
            Caller caller = nativeExpressAdBridge != null ? nativeExpressAdBridge.mediationBridge : null;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
            // Removal comes after the close event is sent, so the bridge still receives it; later
            // events for this view find no entry.
            nativeAdSlot.bridgeMap.remove(nativeExpressADView);
        }
        // The view is destroyed even when no bridge map exists yet.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        ConcurrentHashMap concurrentHashMap = this.owner.bridgeMap;
        if (concurrentHashMap != null) {
            NativeExpressAdBridge nativeExpressAdBridge = (NativeExpressAdBridge) concurrentHashMap.get(nativeExpressADView);
            Caller caller = nativeExpressAdBridge != null ? nativeExpressAdBridge.mediationBridge : null;
            if (caller != null) {
                caller.call(60009, null, Void.class);
            }
        }
    }

    /**
     * Leaving the application is not forwarded to the mediation layer.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List list) {
        Objects.toString(list);
        if (list != null) {
            list.size();
        }
        CrashReportHelper.logThreadName();
        NativeAdSlot nativeAdSlot = this.owner;
        // With no callback or no list, no bridges are registered, so later events for these views
        // are ignored.
        if (nativeAdSlot.callback == null || list == null) {
            return;
        }
        MediationValueSetBuilder create = MediationValueSetBuilder.create();
        ArrayList arrayList = new ArrayList(list.size());
        // The map is created on the first load and kept across loads, so views from earlier loads
        // stay registered until closed.
        if (nativeAdSlot.bridgeMap == null) {
            nativeAdSlot.bridgeMap = new ConcurrentHashMap();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            NativeExpressADView nativeExpressADView = (NativeExpressADView) it.next();
            NativeExpressAdBridge nativeExpressAdBridge = new NativeExpressAdBridge();
            // Each bridge starts not destroyed, points back to the owner slot and holds its view.
            nativeExpressAdBridge.destroyed = false;
            nativeExpressAdBridge.cacheHolder = nativeAdSlot;
            nativeExpressAdBridge.adView = nativeExpressADView;
            arrayList.add(nativeExpressAdBridge);
            nativeAdSlot.bridgeMap.put(nativeExpressADView, nativeExpressAdBridge);
        }
        // The whole list goes under key 50015 with code 60000; three loaded views give a list of
        // three bridges and three map entries.
        create.add(50015, arrayList);
        nativeAdSlot.callback.call(60000, create.build(), null);
    }

    @Override
    public final void onNoAD(AdError adError) {
        Objects.toString(adError);
        CrashReportHelper.logThreadName();
        // Failed loads are handled by the owner's static helper with the error.
        NativeAdSlot.handleNoAd(this.owner, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        ConcurrentHashMap concurrentHashMap = this.owner.bridgeMap;
        if (concurrentHashMap != null) {
            NativeExpressAdBridge nativeExpressAdBridge = (NativeExpressAdBridge) concurrentHashMap.get(nativeExpressADView);
            Caller caller = nativeExpressAdBridge != null ? nativeExpressAdBridge.mediationBridge : null;
            if (caller != null) {
                caller.call(60016, null, Void.class);
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        ConcurrentHashMap concurrentHashMap = this.owner.bridgeMap;
        if (concurrentHashMap != null) {
            NativeExpressAdBridge nativeExpressAdBridge = (NativeExpressAdBridge) concurrentHashMap.get(nativeExpressADView);
            Caller caller = nativeExpressAdBridge != null ? nativeExpressAdBridge.mediationBridge : null;
            if (caller != null) {
                MediationValueSetBuilder create = MediationValueSetBuilder.create();
                // Render success sends -1 under 50014 and -2 under 50016 with code 60017.
                create.add(50014, -1);
                create.add(50016, -2);
                caller.call(60017, create.build(), Void.class);
            }
        }
    }
}
