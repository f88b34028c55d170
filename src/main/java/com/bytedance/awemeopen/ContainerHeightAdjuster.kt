/*
 * Sizes a profile's bottom container so it is at least as tall as the space below the user-info
 * block, and gives the nested scroll layout its scroll limit. As a Runnable it reads the header
 * holder's layout and the container's first child, then writes pendingRes, the scroll limit and
 * the container height.
 */
package com.bytedance.awemeopen

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ContainerHeightAdjuster(val presenter: ProfileBottomStatusHolder, val containerLayout: ConstraintLayout) : Runnable {

    override fun run() {
        // The run is skipped when the container is detached or empty, or when the scroll layout
        // has no parent, since the parent's height is needed below.
        if (!containerLayout.isAttachedToWindow || containerLayout.childCount <= 0 || presenter.scrollLayout.parent == null) {
            return
        }
        val headerHolder = presenter.findOtherPresenter(UserProfileHeaderHolder::class.java) as UserProfileHeaderHolder
        val contentHeightAfterUserInfo = (presenter.scrollLayout.parent as View).height - headerHolder.userInfoLayout.bottom
        val finalChildView = containerLayout.getChildAt(0)
        finalChildView.measure(
            View.MeasureSpec.makeMeasureSpec(presenter.context.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        var containerFinalHeight = finalChildView.measuredHeight
        if (containerFinalHeight < contentHeightAfterUserInfo) {
            containerFinalHeight = contentHeightAfterUserInfo
        }
        if (containerLayout.height == containerFinalHeight) {
            return
        }
        containerLayout.layoutParams.height = containerFinalHeight
        // 在容器高度更新后，重新计算滚动容器需要补充的高度
        val userNestedScrollHeight = containerFinalHeight + headerHolder.userInfoLayout.bottom - (presenter.scrollLayout.parent as View).height
        presenter.pendingRes = if (userNestedScrollHeight > 0) userNestedScrollHeight else  0
        presenter.scrollLayout.setMaxScrollHeight(presenter.pendingRes)
        containerLayout.requestLayout()
    }
}
