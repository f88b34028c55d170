/*
 * Deferred view binding for a native ad. run picks a holder type by kind, converts viewBridge to a
 * MediationViewBinder with LossReasonMapper.toViewBinder, and calls that holder's bindViews with
 * the activity, container group and three view lists. Kind 0 treats holder as a BannerAdAdapter,
 * kind 1 as an AdHolder, and any other kind as an AdWrapper. The holder must really be that type,
 * or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public final class NativeBindTask implements Runnable {
    public final Activity activity;
    /**
     * Selects the holder cast in run; no other field depends on it.
     */
    public final int kind;
    public final List list;
    public final Bridge viewBridge;
    public final Bridge holder;
    public final ViewGroup group;
    public final List secondList;
    public final List thirdList;

    /**
     * Arguments arrive in a different order from the field declarations, with kind last. The three
     * lists are passed to bindViews in the same order they are given here.
     */
    public NativeBindTask(Bridge holder, Activity activity, ViewGroup viewGroup, List list, List secondList, List thirdList, Bridge viewBridge, int i) {
        this.kind = i;
        this.holder = holder;
        this.activity = activity;
        this.group = viewGroup;
        this.list = list;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.viewBridge = viewBridge;
    }

    @Override
    public final void run() {
        MediationViewBinder binder;
        int i = this.kind;
        Bridge viewBridge = this.viewBridge;
        Bridge holder = this.holder;
        switch (i) {
            case 0:
                BannerAdAdapter adapter = (BannerAdAdapter) holder;
                Activity activity = this.activity;
                ViewGroup viewGroup = this.group;
                List list = this.list;
                List secondList = this.secondList;
                List thirdList = this.thirdList;
                // The conversion happens inside run, not in the constructor, so it takes place on
                // whichever thread runs the task.
                binder = LossReasonMapper.toViewBinder(viewBridge);
                adapter.bindViews(activity, viewGroup, list, secondList, thirdList, binder);
                break;
            case 1:
                AdHolder adHolder = (AdHolder) holder;
                Activity activity2 = this.activity;
                ViewGroup viewGroup2 = this.group;
                List list2 = this.list;
                List secondList2 = this.secondList;
                List thirdList2 = this.thirdList;
                binder = LossReasonMapper.toViewBinder(viewBridge);
                adHolder.bindViews(activity2, viewGroup2, list2, secondList2, thirdList2, binder);
                break;
            default:
                AdWrapper wrapper = (AdWrapper) holder;
                Activity activity3 = this.activity;
                ViewGroup viewGroup3 = this.group;
                List list3 = this.list;
                List secondList3 = this.secondList;
                List thirdList3 = this.thirdList;
                binder = LossReasonMapper.toViewBinder(viewBridge);
                wrapper.bindViews(activity3, viewGroup3, list3, secondList3, thirdList3, binder);
                break;
        }
    }
}
