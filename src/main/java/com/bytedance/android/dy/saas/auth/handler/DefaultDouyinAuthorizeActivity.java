/*
 * Activity that, when created, passes its launching Intent and an event handler to the auth
 * implementation that AuthContextFactory returns for this activity; subclasses can override
 * getApiEventHandler to supply a different handler.
 */
package com.bytedance.android.dy.saas.auth.handler;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ApiEventHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AuthContextFactory;

public class DefaultDouyinAuthorizeActivity extends Activity {
    
    public ApiEventHandler getApiEventHandler(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new DefaultAuthApiEventHandler(activity);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // Hand the incoming authorization intent to the API event handler.
        AuthContextFactory.authContextOf(this).authImpl.handleIntent(
                this.getIntent(), this.getApiEventHandler(this)
        );
    }
}
