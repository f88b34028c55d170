package com.ralterix.android.ad.workflow;

import android.app.Activity;

import com.ralterix.android.ad.core.AdCore;

import unnamed.FlowNode;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.Registrable;
import unnamed.ValueProvider2;

public final class InterstitialNode implements Registrable {
    public final Activity activity;

    public InterstitialNode(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void enter(final FlowNode flowNode) {
        Intrinsics.checkNotNullParameter(flowNode, "workFlow");
        Logger.info("CJAdSdk.WorkFlow", "InterstitialNode enter.");
        ValueProvider2 coreProvider = AdCore.coreProvider;
        InterstitialNode$enter$1 callback = new InterstitialNode$enter$1(this, flowNode);
        // Shows an ad through AdCore with code 6. The callback holds both this node and flowNode.
        AdCore.showAd$default(6, this.activity, null, callback);
    }

    @Override
    public final boolean isEnabled() {
        // Always reports itself enabled, with no condition.
        return true;
    }
}
