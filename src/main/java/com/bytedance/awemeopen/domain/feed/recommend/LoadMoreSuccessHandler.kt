/*
 * Tags each fetched aweme with the response's logPb, filters them through AwemeFilter, and appends
 * only those whose aid is not already in the helper's awemes list.
 */
package com.bytedance.awemeopen.domain.feed.recommend

import com.bytedance.awemeopen.AwemeListResponse
import com.bytedance.awemeopen.AwemeFilter
import com.bytedance.awemeopen.bizmodels.feed.Aweme

class LoadMoreSuccessHandler(
    val outer: LoadMoreFeedCallback
) : (AwemeListResponse) -> Unit {
    override fun invoke(data: AwemeListResponse) {
        // A null awemeList becomes an empty list, so the filter and callback still run.
        val onlineAwemes = data.awemeList ?: ArrayList<Aweme>()
        onlineAwemes.forEach { aweme ->
            aweme.logPb = data.logPb
        }
        AwemeFilter.filterAwemes(outer.outer.filter, onlineAwemes, outer.outer.params).let { filtedList ->
            outer.outer.filter.filterHelper.apply {
                // keep only awemes that are not loaded yet
                filtedList.filter { filtedAweme ->
                    awemes.none { it.aid == filtedAweme.aid }
                }.let {
                    // Only the new items are stored and reported; for example, if aids 1 and 2 are
                    // held and 2 and 3 arrive, only 3 is added and passed on.
                    awemes.addAll(it)
                    outer.outer.callback(it, null)
                }
            }
        }
    }
}
