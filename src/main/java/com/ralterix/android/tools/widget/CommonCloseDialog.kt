/*
 * A centred dialog with a title, a close button and a container. setCustomView inflates a caller's
 * layout into that container. The views are looked up lazily, after init has set the content view.
 */
package com.ralterix.android.tools.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralterix.android.tools.base.CustomBaseDialog

import unnamed.click

class CommonCloseDialog(context: Context, themeResId: Int) :
    CustomBaseDialog(context, themeResId) {

    /**
     * Lazy so that findViewById runs only after init has called setContentView.
     */
    private val containerLayout: ViewGroup? by lazy {
        findViewById(R.id.ll_ui_container)
    }

    val titleView: TextView? by lazy {
        findViewById(R.id.tv_ui_title)
    }

    private val closeView: View? by lazy {
        findViewById(R.id.iv_close)
    }

    var customView: View? = null

    init {
        setContentView(R.layout.ui_common_close_dialog)
        window?.setWindowAnimations(com.ralterix.android.tools.base.R.style.IOSAnimStyle)
        window?.setGravity(android.view.Gravity.CENTER)
    }

    /**
     * 传入自定义view显示到弹窗体
     */
    fun setCustomView(layoutId:Int){

        // Inflated with the container as parent for layout params but not attached, so the addView
        // below attaches it exactly once.
        val layoutView = LayoutInflater.from(context).inflate(
            layoutId,
            containerLayout,
            false
        )

        containerLayout?.addView(layoutView)
        customView = layoutView
        // Without a close view the method returns here, after the custom view is already added.
        // Calling setCustomView again adds a second view beside the first, and customView then
        // points only to the newest.
        val cancelId = closeView ?: return
        cancelId.click(2000L) {
            this.dismiss()
        }
    }



}
