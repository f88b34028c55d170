// Stand-in for the Douyin OpenSDK's authorization request/response; the Douyin OpenSDK is not served.
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import unnamed.BaseReq;
import unnamed.BaseResp;

/**
 * Request and response of an authorization, both of type 2. Requests need a non-empty scope;
 * responses write and read back error code, message, auth code and extras through a Bundle.
 */
public final class Authorization {
    /** The type of an authorization request/response. */
    public static final int TYPE = 2;

    private Authorization() {
    }

    public static class Request extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        public boolean checkArgs() {
            return scope != null && scope.length() > 0;
        }

        public void toBundle(Bundle bundle) {
            bundle.putString("_bytedance_params_scope", scope);
            bundle.putString("_bytedance_params_state", state);
            bundle.putString("_bytedance_params_from_entry", callerLocalEntry);
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE;
        }

        public void toBundle(Bundle bundle) {
            bundle.putInt("_bytedance_params_error_code", errorCode);
            bundle.putString("_bytedance_params_error_msg", errorMsg);
            bundle.putString("_bytedance_params_authcode", authCode);
            bundle.putBundle("_bytedance_params_extra", extras);
        }

        public static Response fromBundle(Bundle bundle) {
            Response response = new Response();
            response.errorCode = bundle.getInt("_bytedance_params_error_code");
            response.errorMsg = bundle.getString("_bytedance_params_error_msg");
            response.authCode = bundle.getString("_bytedance_params_authcode");
            response.extras = bundle.getBundle("_bytedance_params_extra");
            return response;
        }
    }
}
