/*
 * Tags each fetched aweme with the response's logPb, filters them through AwemeFilter, and
 * replaces the helper's whole awemes list with the result before reporting it.
 */
package com.bytedance.awemeopen.domain.feed.recommend

import com.bytedance.awemeopen.AwemeFilter
import com.bytedance.awemeopen.AwemeListResponse
import com.bytedance.awemeopen.bizmodels.feed.Aweme

class RefreshSuccessHandler(
    val outer: RefreshFeedCallback
) : (AwemeListResponse) -> Unit {
    override fun invoke(data: AwemeListResponse) {
        val onlineAwemes = data.awemeList ?: ArrayList<Aweme>()
        onlineAwemes.forEach { aweme ->
            aweme.logPb = data.logPb
        }
        AwemeFilter.filterAwemes(outer.outer.filter, onlineAwemes, outer.outer.params).let { filtedList ->
            outer.outer.filter.filterHelper.apply {
                // Clearing first drops earlier pages, so later load-more aid checks compare only
                // against these items; a null awemeList leaves whatever the filter returns for an
                // empty list.
                awemes.clear()
                awemes.addAll(filtedList)
                outer.outer.callback(filtedList, null)
            }
        }
    }
}
