/*
 * Watches the cached business id and, while collection runs, attaches the floating bid view to the
 * activity's content frame for each new non-empty id.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlinx.coroutines.flow.collectLatest

internal suspend fun attachBidViewWhenReady(activity: Activity) {
    // Attach the floating bid view for every non-empty business id, unless it is already shown
    AdConfigCache.businessIdFlow.collectLatest { businessId ->
        if (businessId.isNotEmpty()) {
            val contentParent = activity.window.decorView
                .findViewById<FrameLayout>(android.R.id.content)
            // Looking up the text view's id means that once a bid view is shown, later ids add no
            // second view.
            if (contentParent.findViewById<View>(R.id.id_bid_float_view) == null) {
                AttachBidViewAction(activity, businessId, contentParent)
                    .invoke()
            }
        }
    }
}
