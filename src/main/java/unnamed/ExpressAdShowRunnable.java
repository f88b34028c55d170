/*
 * Holds the arguments for showing an ad in a view container so the call can run later as a
 * Runnable. Type 0 treats target as a DownloadNotifier and calls showBinding. Any other type
 * treats it as an ExpressAdHolderB and calls renderExpressAd. In both cases binderBridge is
 * converted to a MediationViewBinder first, and the activity, the container and both view lists
 * are passed on unchanged.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public final class ExpressAdShowRunnable implements Runnable {

    public final int type;
    public final Bridge target;
    public final Activity activity;
    public final ViewGroup container;
    public final List clickViews;
    public final List creativeViews;
    /**
     * Bridge that supplies the view binder; it is converted again on each run.
     */
    public final Bridge binderBridge;

    public ExpressAdShowRunnable(Bridge bridge, Activity act, ViewGroup viewGroup, List list, List ls, Bridge binderSource, int runType) {

        this.type = runType;
        this.target = bridge;
        this.activity = act;
        this.container = viewGroup;
        this.clickViews = list;
        this.creativeViews = ls;
        this.binderBridge = binderSource;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                DownloadNotifier notifier = (DownloadNotifier) target;
                MediationViewBinder binder = BinderConverter.convert(binderBridge);
                notifier.showBinding(this.activity, this.container, clickViews, creativeViews, binder);
                return;
            }
            default: {
                ExpressAdHolderB holder = (ExpressAdHolderB) target;
                MediationViewBinder binder = BinderConverter.convert(binderBridge);
                holder.renderExpressAd(activity, container, clickViews, creativeViews, binder);
                return;
            }
        }
    }
}
