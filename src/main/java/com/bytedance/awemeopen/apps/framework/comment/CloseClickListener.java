package com.bytedance.awemeopen.apps.framework.comment;

import android.view.View;

import unnamed.ZeroArgFunction;

/**
 * Adapts a ZeroArgFunction to a click listener.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final ZeroArgFunction action;

    public CloseClickListener(ZeroArgFunction closeAction) {
        this.action = closeAction;
    }

    @Override
    public final void onClick(View it) {
        // The action must be non-null by the time of a click.
        this.action.invoke();
    }
}
