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
import unnamed.LiveDataObserver
import unnamed.StatusBarHelper

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun initData() {
        // Content and phone each get their own watcher, told apart by the index argument.
        dataBinding.etContent.addTextChangedListener(FeedbackTextWatcher(this, 0))
        dataBinding.etPhone.addTextChangedListener(FeedbackTextWatcher(this, 1))
        // The dialog is built and shown every time submitResult delivers a value to the observer.
        viewModel.submitResult.observe(this, LiveDataObserver(17) {
            val cancelListener = FinishOnClickListener(this, 0)
            val confirmListener = FinishOnClickListener(this, 1)
            val dialog = CommonDialog(this)
            dialog.title = "温馨提示"
            dialog.content = "提交成功，我们会尽快与您联系！"
            dialog.cancelText = "取消"
            dialog.confirmText = "确定"
            dialog.cancelListener = cancelListener
            dialog.confirmListener = confirmListener
            dialog.show()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        val statusBarHelper = StatusBarHelper.with(this)
        statusBarHelper.zax4Y(R.id.title_bar)
        statusBarHelper.X3utnJzBtc(true)
        statusBarHelper.wYTmP4pU()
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
        // Submit gets the active background only when both content and phone are non-empty.
        // Otherwise it is grey. Only the background changes here; the submit click listener stays
        // attached either way.
        fun refreshSubmitBackground(activity: FeedbackActivity) {
            if (activity.dataBinding.etContent.text.isNotEmpty() && activity.dataBinding.etPhone.text.isNotEmpty()) {
                activity.dataBinding.submitText.setBackgroundResource(R.drawable.shape_feedback_submit)
            } else {
                activity.dataBinding.submitText.setBackgroundResource(R.drawable.shape_feedback_submit_grey)
            }
        }
    }
}
