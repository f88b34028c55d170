/*
 * Wraps a no-argument callback so that each click on the view it is set on runs that callback
 * once, ignoring which view was clicked.
 */
package com.bytedance.awemeopen.apps.framework.comment;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Function0 to a click listener.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Function0 action;

    public CloseClickListener(Function0 closeAction) {
        this.action = closeAction;
    }

    @Override
    public final void onClick(View it) {
        this.action.invoke();
    }
}
