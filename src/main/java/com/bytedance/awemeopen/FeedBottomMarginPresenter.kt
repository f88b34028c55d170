/*
 * Applies a bottom margin supplied by the host to the feed page, once per presenter, starting on
 * the first bind.
 */
package com.bytedance.awemeopen

import android.view.View
import android.widget.FrameLayout

class FeedBottomMarginPresenter(val feedGroupParameters: FeedGroupParameters): FeedBasePresenter<AwemeItemData>(feedGroupParameters.getItemView()) {

    var marginApplied = false

    override fun onBind(data: AwemeItemData?) {
        data as AwemeItemData
        applyBottomMargin()
    }


    fun applyBottomMargin() {
        if (marginApplied) return
        // feed根节点
        val feedPage: View = rootView.findViewById(R.id.feed_page)
        // This is posted, so it runs later on the view's message queue. marginApplied is set only
        // inside the runnable, and bottomMargin is read at that later time.
        feedPage.post(Runnable {
            val layoutParams = feedPage.getLayoutParams()
            (layoutParams as FrameLayout.LayoutParams).bottomMargin = (feedGroupParameters.bottomMargin.invoke() as Number).toInt()
            feedPage.requestLayout()
            marginApplied = true
        })
    }


}
