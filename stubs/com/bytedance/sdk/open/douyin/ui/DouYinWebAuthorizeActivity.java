// Stand-in for the Douyin OpenSDK's web authorization page; the Douyin sign-in service can't be had
// here, so the page answers "cancelled" at once: it hands a cancelled Authorization.Response to the
// caller's entry activity (callerLocalEntry) and closes.
package com.bytedance.sdk.open.douyin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import unnamed.BaseResp;

public class DouYinWebAuthorizeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String entry = extras != null ? extras.getString("_bytedance_params_from_entry") : null;
        Authorization.Response response = new Authorization.Response();
        response.errorCode = BaseResp.ERR_CANCEL;
        response.errorMsg = "the Douyin sign-in service is not available";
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
