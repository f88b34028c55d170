/*
 * Receives authorization SDK callbacks for an activity and reports each outcome to
 * AccountManager.onAuthCodeUpdate. Only responses of type 2 are handled. On success the auth code
 * goes on; on cancel or any other failure it passes null with a message built from the host extra,
 * error code and error message, then closes the activity. Error intents report null with
 * "onErrorIntent", and requests are ignored.
 */
package com.bytedance.android.dy.saas.auth.handler

import android.app.Activity
import android.content.Intent
import com.bytedance.android.dy.saas.auth.account.AccountManager
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import unnamed.ApiEventHandler
import unnamed.BaseReq
import unnamed.BaseResp

class DefaultAuthApiEventHandler(private val activity: Activity) : ApiEventHandler {

    override fun onErrorIntent(intent: Intent?) {
        AccountManager.onAuthCodeUpdate(null, "onErrorIntent")
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response is dropped without reporting anything or finishing the activity.
        resp ?: return
        // type 2 is an authorization response
        if (resp.type == 2) {
            // If a type-2 response is not an Authorization.Response, this cast throws
            // ClassCastException.
            val resp1 = resp as Authorization.Response
            // Yields "" when the extra is absent and null when extras itself is null.
            val authHost = resp1.extras?.getString("aweme_auth_host_app","")
            resp1.isSuccess
            when {
                resp1.isSuccess -> {
                    AccountManager.onAuthCodeUpdate(resp1.authCode, authChannel = authHost)
                }
                // Cancel is checked only after success, so a response marked both is reported as
                // success.
                resp.isCancel -> {
                    val authPattern = resp1.extras?.getString("aweme_auth_host_app","")
                    AccountManager.onAuthCodeUpdate(
                        null,
                        "user cancel ---auth_pattern : |$authPattern| ---error_code:${resp1.errorCode}---error_msg:${resp1.errorMsg}",
                        authChannel = authHost
                    )
                }
                else -> {
                    val authPattern = resp1.extras?.getString("aweme_auth_host_app","")
                    AccountManager.onAuthCodeUpdate(
                        null,
                        "unknown ---auth_pattern : |$authPattern| ---error_code:${resp1.errorCode}---error_msg:${resp1.errorMsg}",
                        authChannel = authHost
                    )
                }
            }

            // Reached after every type-2 outcome; responses of other types leave the activity
            // open.
            activity.finish()
        }
    }

    companion object {
        const val TAG = "AuthApiEventHandler"
    }

}
