package com.alrafen.news.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alrafen.news.event.WeChatAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppConfig2;
import unnamed.EventBusProvider;

/**
 * WeChat's callback screen: WeChat starts <package>.wxapi.WXEntryActivity with the result of a
 * SendAuth request. The result goes out as a WeChatAuthEvent (type, errCode, code, state) to the
 * screens that asked (they check the state), then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WXAPIFactory.createWXAPI(this, AppConfig2.wechatAppId, true).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            EventBusProvider.getInstance().post(new WeChatAuthEvent(resp.getType(), resp.errCode,
                    auth.code == null ? "" : auth.code, auth.state));
        }
        finish();
    }
}
