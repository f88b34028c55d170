// Stand-in for the Douyin OpenSDK's web authorization page: the Douyin user on this phone agrees at
// once. The page hands an Authorization.Response with a new authorization code (which the Douyin open
// API exchanges for an access token and open id) to the caller's entry activity (callerLocalEntry)
// and closes.
package com.bytedance.sdk.open.douyin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import java.util.UUID;

import unnamed.BaseResp;

public class DouYinWebAuthorizeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String entry = extras.getString("_bytedance_params_from_entry");
        Authorization.Response response = new Authorization.Response();
        response.errorCode = BaseResp.ERR_OK;
        response.authCode = UUID.randomUUID().toString().replace("-", "");
        response.extras = new Bundle();
        if (entry != null) {
            Bundle bundle = new Bundle();
            response.toBundle(bundle);
            Intent intent = new Intent();
            intent.setClassName(this, entry);
            intent.putExtras(bundle);
            try {
                startActivity(intent);
            } catch (Exception ignored) {
            }
        }
        finish();
    }
}
