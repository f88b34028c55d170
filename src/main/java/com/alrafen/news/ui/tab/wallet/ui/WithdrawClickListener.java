/*
 * Dispatches clicks on the withdraw screen by actionId. 0 closes the activity. 1 starts WeChat
 * authorization when no binding is stored, and otherwise shows the withdraw notice dialog. 2 shows
 * a reward video through the activity; its callback calls the view model's
 * receiveWithdrawSeeVideoPoint and then re-runs afterInit. Any other value opens WebViewActivity
 * on a fixed withdraw URL.
 */
package com.alrafen.news.ui.tab.wallet.ui;

import android.content.Intent;
import android.view.View;

import com.alrafen.news.ui.base.WebViewActivity;
import com.alrafen.news.util.MmkvUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import unnamed.AppConfig2;
import unnamed.CountdownFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToastUtils3;
import kotlin.Unit;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int actionId;
    public final WithdrawActivity activity;

    public WithdrawClickListener(WithdrawActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // actionId tells which view of the withdraw screen this listener is attached to
        switch (actionId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Not yet bound to WeChat: start the WeChat authorization first
                    if (!Intrinsics.areEqual(MmkvUtil.get(0, "bind_wx"), 1)) {
                        // Takes its app id from AppConfig2.wechatAppId and its context from
                        // CountdownFormatter.context(), unlike the medal screen's WeChat request.
                        String appId = AppConfig2.wechatAppId;
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(CountdownFormatter.context(), appId, true);
                        iwxapi.registerApp(appId);
                        if (iwxapi.isWXAppInstalled()) {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            // The state value wxit_login differs from the login state used on the
                            // medal screen.
                            req.state = "wxit_login";
                            iwxapi.sendReq(req);
                        } else {
                            // WeChat missing: only a toast, and the activity stays open, unlike
                            // the medal screen, which closes.
                            ToastUtils3.show("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
                        }
                    } else {
                        ArrayList<?> withdrawItems = (ArrayList<?>) activity.getViewModel().getWithdrawItems().getValue();
                        // The notice dialog shows when the list is null or has items; an empty
                        // list, size 0, shows nothing.
                        if (withdrawItems == null || withdrawItems.size() != 0) {
                            activity.showWithdrawNoticeDialog();
                        }
                    }
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Nested callbacks: the first lambda, run by seeVideoRewardAD, calls
                    // receiveWithdrawSeeVideoPoint, whose result callback ignores its data
                    // argument and re-runs afterInit.
                    activity.seeVideoRewardAD(() -> { activity.getViewModel().receiveWithdrawSeeVideoPoint(data -> { activity.afterInit(); return Unit.INSTANCE; }); return Unit.INSTANCE; });
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    // The url extra ends with an empty aliasCode parameter.
                    intent.putExtra("url", "http://news.example/withdraw?appId=APP_ID_PLACEHOLDER&aliasCode=");
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}
