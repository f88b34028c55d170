/*
 * Runs an ad workflow step that shows an ad through AdCore for the held activity. It hands AdCore
 * an InterstitialEnterAction built from this node and the current WorkFlow, so that action gets
 * both when the show call reports back. canEnter returns true, so the node never declines entry.
 */
package com.ralterix.android.ad.workflow;

import android.app.Activity;

import com.ralterix.android.ad.core.AdCore;

import unnamed.WorkFlow;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdLogger;
import unnamed.WorkNode;

public final class InterstitialNode implements WorkNode {
    /**
     * The activity is kept for the AdCore.show call made when the node is entered.
     */
    public final Activity activity;

    public InterstitialNode(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void enter(final WorkFlow flowNode) {
        Intrinsics.checkNotNullParameter(flowNode, "workFlow");
        AdLogger.info("CJAdSdk.WorkFlow", "InterstitialNode enter.");
        InterstitialEnterAction callback = new InterstitialEnterAction(this, flowNode);
        // The third argument is null, and the callback carries the node and the workflow.
        AdCore.show(6, this.activity, null, callback);
    }

    @Override
    public final boolean canEnter() {
        // Always true, so entry never depends on state.
        return true;
    }
}
