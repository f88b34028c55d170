/*
 * Runs the feedback form: text watchers with indices 0 and 1 sit on the content and contact
 * fields, and the submit button uses listener index 1. Each value that the view model's
 * submitResult emits opens a confirmation dialog. refreshSubmitBackground shows the active submit
 * background only when both fields hold text.
 */
package com.alrafen.news.ui.other.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.databinding.ActivityFeedbackBinding
import com.alrafen.news.ui.other.viewmodel.FeedbackViewModel
import com.alrafen.news.weight.CommonDialog
import unnamed.FeedbackClickListener
import unnamed.FeedbackTextWatcher
import unnamed.FinishOnClickListener
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun initData() {
        dataBinding.contentEdit.addTextChangedListener(FeedbackTextWatcher(this, 0))
        dataBinding.contactEdit.addTextChangedListener(FeedbackTextWatcher(this, 1))
        // The observer is bound to this activity's lifecycle, and every emission builds and shows
        // a new dialog.
        viewModel.submitResult.observe(this, Observer {
            // Cancel and confirm get separate listener instances, with indices 0 and 1.
            val cancelListener = FinishOnClickListener(this, 0)
            val confirmListener = FinishOnClickListener(this, 1)
            val dialog = CommonDialog(this)
            dialog.title = "温馨提示"
            dialog.message = "提交成功，我们会尽快与您联系！"
            dialog.leftText = "取消"
            dialog.rightText = "确定"
            dialog.leftListener = cancelListener
            dialog.rightListener = confirmListener
            dialog.show()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        val statusBarHelper = ImmersionBar.with(this)
        // ImmersionBar moves the title bar below the status bar and switches to dark status-bar
        // icons.
        statusBarHelper.titleBar(R.id.title_bar)
        statusBarHelper.statusBarDarkFont(true)
        statusBarHelper.init()
        (findViewById<View>(R.id.tv_title) as TextView).text = "意见反馈"
        val tvTitle = findViewById<View>(R.id.tv_title) as TextView
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        //返回逻辑
        val backView = findViewById<View>(R.id.iv_back) as ImageView
        backView.setOnClickListener(FeedbackClickListener(this, 0))
        //提交
        dataBinding.submitText.setOnClickListener(FeedbackClickListener(this, 1))
    }
    companion object
    {
        // It sits in the companion and takes the activity as a parameter, because companion code
        // has no activity instance of its own.
        fun refreshSubmitBackground(activity: FeedbackActivity) {
            // For example, content "abc" with an empty contact field gives the grey background,
            // and both fields non-empty give the active one.
            if (activity.dataBinding.contentEdit.text.isNotEmpty() && activity.dataBinding.contactEdit.text.isNotEmpty()) {
                activity.dataBinding.submitText.setBackgroundResource(R.drawable.shape_feedback_submit)
            } else {
                activity.dataBinding.submitText.setBackgroundResource(R.drawable.shape_feedback_submit_grey)
            }
        }
    }
}
