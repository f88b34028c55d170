/*
 * A stateless click listener for the pendant drag layout that only writes a log line on each
 * click. The single shared INSTANCE is created in the static initializer.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.ui.pendant.PendantDragLayout;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

public final class PendantClickListener implements PendantDragLayout.OnPendantClickListener {
    public static final PendantClickListener INSTANCE;

    @Override
    public final void OnPendantClick() {
        AoLogger.i("IPendant", "PendantDragLayout OnPendantClick");
    }

    static {
        PendantClickListener instance = new PendantClickListener();
        INSTANCE = instance;
    }
}
