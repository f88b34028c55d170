/*
 * Drives the collection (mix) bar of a feed item. bind reads the mix id, name, current episode and
 * updated episode from the item's aweme, and it shows the bar only when the name is non-empty and
 * the current episode is non-negative; it then pushes the name into a StringStateViewModel. The
 * factory methods give the view the same ObserverHolder and StringStateViewModel that getEvent and
 * getModel return. onCreate subscribes to that holder, and each emission reports a compilation bar
 * click and opens MixAwemeFeedActivity with the fields bind stored and the shared player's
 * position. A click before any bind reports empty strings and opens nothing.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.feed.mix.MixAwemeFeedActivity;
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.bottombar.mix.MixBarElementView;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStatisStruct;
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct;
import com.bytedance.awemeopen.common.service.event.IEventReportService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MixElement extends BaseElement {

    public MixElement(final FragmentActivity activity, final FeedPagerListViewModel vm) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.activity = activity;
        this.vm = vm;
    }

    public final FeedPagerListViewModel vm;
    /**
     * The last item bound while the config flag was off; the click observer reads it.
     */
    public AwemeItemData currentData;
    public String mixName;
    public Integer updatedEpisode;
    public Integer currentEpisode;
    public String mixId;
    public final FragmentActivity activity;

    @Override
    public void bind(Object o) {
        AwemeItemData data = (AwemeItemData) o;
        Intrinsics.checkNotNullParameter(data, "data");
        // With the flag enabled the bar is hidden and no field is touched, so the fields keep the
        // values from the previous bind.
        if (((ConfigFlag) getConfig()).isEnabled()) {
            hide();
        } else {
            currentData = data;
            // Each lookup re-reads getMixInfo and checks it for null, so a missing mix info or
            // statis leaves that field null instead of throwing.
            MixStruct mixInfo = data.aweme.getMixInfo();
            mixId = mixInfo != null ? mixInfo.getMixId() : null;
            mixInfo = data.aweme.getMixInfo();
            mixName = mixInfo != null ? mixInfo.getMixName() : null;
            mixInfo = data.aweme.getMixInfo();
            MixStatisStruct mixStatis = mixInfo != null ? mixInfo.getStatis() : null;
            currentEpisode = mixStatis != null ? mixStatis.getCurrentEpisode() : null;

            mixInfo = data.aweme.getMixInfo();
            mixStatis = mixInfo != null ? mixInfo.getStatis() : null;
            updatedEpisode = mixStatis != null ? mixStatis.getUpdatedToEpisode() : null;

            String name = mixName;
            // Example: name "A" with currentEpisode 0 shows the bar, while an empty name, a null
            // episode or an episode of -1 falls through to hide.
            if (name != null && name.length() != 0) {
                Integer episode = currentEpisode;
                if (episode != null && episode >= 0) {
                    show();
                    StringStateViewModel model = (StringStateViewModel)getModel();
                    String modelName = mixName;
                    if (modelName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(modelName, "name");
                    model.stringState.setValue(modelName);
                    return;
                }
            }

            hide();
        }

    }

    @Override
    public BaseViewModel2 createModel() {
        return (BaseViewModel2) (new StringStateViewModel());
    }

    @Override
    public BaseEvent createEvent() {
        return new ObserverHolder();
    }

    @Override
    public BaseElementView createView() {
        // Passes the view the same event and model instances, which is how the name from bind and
        // the clicks for onCreate's observer travel between element and view.
        return (BaseElementView) (new MixBarElementView(this.getContext(), (ObserverHolder) this.getEvent(), (StringStateViewModel) this.getModel()));
    }

    @Override
    public TreeNode createPriority() {
        return DefaultItemConfig.DEFAULT_CONFIG;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onCreate() {
        ObserverHolder event = (ObserverHolder) this.getEvent();

        Observer<Unit> observer = new Observer<Unit>() {
            @Override
            public void onChanged(Unit unitValue) {
                // Each missing piece of uid, aid or mix id becomes an empty string, so the report
                // always gets non-null arguments.
                IEventReportService reportService = (IEventReportService) AoServiceManager.INSTANCE.get(IEventReportService.class);
                String enterFrom = vm.getCacheKey();
                AwemeItemData itemData = MixElement.this.currentData;
                Aweme itemAweme;
                User author;
                String uid;
                if (itemData != null && (itemAweme = itemData.aweme) != null && (author = itemAweme.getAuthor()) != null) {
                    uid = author.getUid();
                } else {
                    uid = null;
                }
                if (uid == null) {
                    uid = "";
                }

                AwemeItemData aidData = MixElement.this.currentData;
                Aweme aidAweme;
                String aid;
                if (aidData != null && (aidAweme = aidData.aweme) != null) {
                    aid = aidAweme.getAid();
                } else {
                    aid = null;
                }
                String reportAid = aid == null ? "" : aid;
                String reportMixId = mixId;
                if (reportMixId == null) {
                    reportMixId = "";
                }

                reportService.reportCompilationBarClick(enterFrom, uid, reportAid, reportMixId);

                String sceneIdEnterFrom = vm.getCacheKey();
                Context context = (Context) activity;
                AwemeItemData enterData = MixElement.this.currentData;
                Aweme enterAweme = enterData != null ? enterData.aweme : null;
                String enterMixId = mixId;
                String enterMixName = mixName;
                Integer enterEpisode = currentEpisode;
                Integer enterUpdatedEpisode = updatedEpisode;
                // Reads the playback position from the shared player at click time and sends it as
                // the currentPosition extra.
                long currentPosition = vm.playerHelper.getSharedPlayer2().getCurrentPosition();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(sceneIdEnterFrom, "sceneIdEnterFrom");
                // Launches only when the aweme, mix id and current episode are all known; the mix
                // name and updated episode may go into the intent as null.
                if (enterAweme != null && enterMixId != null && enterEpisode != null) {
                    // The aweme travels through the companion's static setter, not through the
                    // intent.
                    MixAwemeFeedActivity.Companion.setEnterAweme(enterAweme);
                    Intent intent = new Intent(context, MixAwemeFeedActivity.class);
                    intent.putExtra("mixName", enterMixName);
                    intent.putExtra("updateEpisode", enterUpdatedEpisode);
                    intent.putExtra("mixId", enterMixId);
                    intent.putExtra("currentEpisode", enterEpisode.intValue());
                    intent.putExtra("currentPosition", currentPosition);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("scene_id_enter_from", sceneIdEnterFrom);
                    // Start timing the playback entry once
                    if (SharedHolder.provider == null) {
                        PerfTrace trace = new PerfTrace();
                        trace.startTime = System.currentTimeMillis();
                        trace.name = "enter_play";
                        SharedHolder.provider = trace;
                    }
                    context.startActivity(intent);
                }
            }
        };
        // Registers the observer without a lifecycle owner here; each emission from the view's
        // event holder runs the handler above.
        event.observers.observe(observer);
    }
}
