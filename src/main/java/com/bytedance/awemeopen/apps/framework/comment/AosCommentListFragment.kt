/*
 * Shows the comment list in a bottom sheet three quarters of the screen tall. initView finds the
 * list view and wires its close button to dismiss the sheet. onBind feeds each page parameter from
 * the view model into the list for as long as the fragment's view lives. onUnBind releases the
 * list's presenters.
 */
package com.bytedance.awemeopen.apps.framework.comment

import android.widget.LinearLayout
import com.bytedance.awemeopen.DensityUtils
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetFragment

//评论list 的 fragment
class AosCommentListFragment : AosBottomSheetFragment<CommentListViewModel>() {

    private var rootLayout: LinearLayout? = null
    private var commentListView: CommentListView? = null

    override fun viewModelClass() = CommentListViewModel::class.java

    override fun layoutRes() = R.layout.aos_comment_list_fragment

    override fun useActivityCreateVM() = true

    /**
     * Example: a 2400 px screen gives 2400 / 4 * 3 = 1800 px. The float math keeps the fraction
     * until toInt truncates it.
     */
    override fun getBottomSheetHeight(): Int {
        // 占屏幕高度的 3/4
        return (DensityUtils.Holder.instance.getScreenHeight(context) * 1.0f / 4 * 3).toInt()
    }

    override fun initView() {
        rootLayout = fragmentRootView.findViewById(R.id.root_layout)
        commentListView = fragmentRootView.findViewById(R.id.comment_list_view)
        commentListView?.setCloseCommentButton {  //关闭评论 List
            val activity = requireActivity()
            dismissWithAnimation(activity)
        }
    }

    override fun onBind() {
        vm.pageParamLiveData.observe(viewLifecycleOwner) {
            commentListView?.setPageParam(it)
        }
    }

    override fun onUnBind() {
        commentListView?.releasePresenters()
    }

    companion object {
        const val TAG = "CommentListFragment"
    }
}
