package com.bytedance.awemeopen

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecFeedFragmentViewModel
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.domain.base.template.ListCallback

/** The recommended feed's load-more answer: the next page as feed items (more pages may follow), or the failure. */
class RecFeedLoadMoreCallback(val vm: AosRecFeedFragmentViewModel, val callback: LoadMoreCallback<AwemeItemData>) : ListCallback<Aweme>() {
    override fun onSuccess(data: List<Aweme>) {
        callback.onLoaded(data.map { AwemeItemData(it) }, true)
    }

    override fun onFail(e: Exception) {
        callback.onFail(e)
    }
}
