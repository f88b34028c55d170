/*
 * Handles item clicks on the medal screen's lists: one class serves three adapters, chosen by the
 * index given at construction. Each branch reads the matching adapter from the MedalActivity and
 * throws if it is still unset. It then builds a MedalActivity$receiveMedal$1 for the clicked
 * position with a list code of 1, 2 or 3, wraps it in a MedalActivity$seeVideoRewardAD$1 and
 * passes that to AdListenerHelper.showRewardVideo. For the third list, positions 0 and 1 are
 * checked first: position 0 needs the activity's signedIn flag and position 1 needs a stored
 * WeChat binding, and failing either check sends the user elsewhere and closes the activity.
 */
package com.alrafen.news.ui.tab.wallet.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrafen.news.ad.listener.AdListenerHelper;
import com.alrafen.news.event.RequestSignInEvent;
import com.alrafen.news.ui.tab.wallet.adpater.MedalAdapter;
import com.alrafen.news.util.MmkvUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.EventBusProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OnSpeedTestStateListener;
import unnamed.ToastUtils3;
import kotlin.Lazy;
import unnamed.WeChatApiHolder;
import unnamed.WeChatRegistry;

public final class MedalItemClickListener implements OnSpeedTestStateListener {
    /**
     * Picks the list: 0 for today's challenge, 1 for the accumulate list, any other value for the
     * new-user list.
     */
    public final int index;
    /**
     * Activity whose adapters and flags are read on every click; its adapters must be set before a
     * click arrives.
     */
    public final MedalActivity activity;

    public MedalItemClickListener(MedalActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MedalActivity medalActivity = this.activity;
        // index tells which medal list this listener is attached to
        switch (index) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(medalActivity, "this$0");
                    Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    MedalAdapter todayChallengeAdapter = medalActivity.todayChallengeAdapter;
                    if (todayChallengeAdapter == null) {
                        // A still-null adapter raises an uninitialized-property exception, so the
                        // click ends here without showing any video.
                        Intrinsics.throwUninitializedPropertyAccessException("todayChallengeAdapter");
                        throw null;
                    }
                    // The last argument tags which list the medal belongs to: 1 here, 2 for the
                    // accumulate list, 3 for the new-user list.
                    MedalActivity$receiveMedal$1 receive = new MedalActivity$receiveMedal$1(todayChallengeAdapter, i, medalActivity, 1);
                    // The receive action is not run here; it is handed to the reward-video call
                    // inside the ad callback object, so any claiming happens through that
                    // callback.
                    AdListenerHelper.showRewardVideo(medalActivity, false, null,
                            new MedalActivity$seeVideoRewardAD$1(receive), null, 58);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(medalActivity, "this$0");
                    Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    MedalAdapter accumulateAdapter = medalActivity.accumulateAdapter;
                    if (accumulateAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accumulateAdapter");
                        throw null;
                    }
                    MedalActivity$receiveMedal$1 receive = new MedalActivity$receiveMedal$1(accumulateAdapter, i, medalActivity, 2);
                    AdListenerHelper.showRewardVideo(medalActivity, false, null,
                            new MedalActivity$seeVideoRewardAD$1(receive), null, 58);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(medalActivity, "this$0");
                    Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    // Gate by position: i == 0 needs sign-in, i == 1 needs a WeChat binding, and
                    // any other position, e.g. i == 2, falls straight through to the reward video.
                    if (i != 0) {
                        if (i == 1) {
                            Lazy provider = MmkvUtil.valueProvider;
                            // Second new-user medal needs a WeChat binding first
                            if (!Intrinsics.areEqual(MmkvUtil.get(0, "bind_wx"), 1)) {
                                String appId = AppConfig2.WX_APP_ID;
                                WeChatApiHolder apiHolder = WeChatRegistry.apiHolder;
                                // A new IWXAPI is created and registered with the app id on each
                                // such click before it is asked whether WeChat is installed.
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), appId, true);
                                iwxapi.registerApp(appId);
                                if (iwxapi.isWXAppInstalled()) {
                                    // Asks WeChat for user-info authorization; the state value
                                    // login differs from the wxit_login used on the withdraw
                                    // screen.
                                    SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    req.state = "login";
                                    iwxapi.sendReq(req);
                                } else {
                                    // Shown only when WeChat is not installed; the activity still
                                    // closes below.
                                    ToastUtils3.show("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
                                }
                                // Closing happens whether or not the request was sent, so no medal
                                // is claimed on this click.
                                medalActivity.finish();
                                return;
                            }
                        }
                    } else if (!medalActivity.signedIn) {
                        // Not signed in: posts a RequestSignInEvent for whatever subscriber
                        // handles sign-in, then closes the medal screen without claiming.
                        EventBusProvider.getDefault().post(new RequestSignInEvent());
                        medalActivity.finish();
                        return;
                    }
                    MedalAdapter newUserAdapter = medalActivity.newUserAdapter;
                    if (newUserAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newUserAdapter");
                        throw null;
                    }
                    // Reached for position 0 once signed in, position 1 once bound, and every
                    // other position.
                    MedalActivity$receiveMedal$1 receive = new MedalActivity$receiveMedal$1(newUserAdapter, i, medalActivity, 3);
                    AdListenerHelper.showRewardVideo(medalActivity, false, null,
                            new MedalActivity$seeVideoRewardAD$1(receive), null, 58);
                    return;
                }
        }
    }
}
