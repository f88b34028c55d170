/*
 * Builds a WeChat login dialog that back presses and outside taps cannot dismiss, with an
 * agreement checkbox, a text line linking to the user agreement and privacy policy, and more,
 * close and login buttons. Clicks go to WXLoginDialogClickListener by index 0, 1, 2 and to
 * LinkClickSpan by 0, 1, so these indices must stay matched with their handlers. The toast scope
 * is cancelled before the superclass teardown.
 */
package com.alrafen.news.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alrafen.news.R
import com.alrafen.news.weight.SmoothCheckBox
import unnamed.LinkClickSpan
import unnamed.ToastUtils3

class WXLoginDialog : QQClearDialog {
    @JvmField
    val disposable = ToastUtils3.createScope()

    /**
     * Set only by the FragmentActivity constructor; the no-argument constructor leaves it unset.
     */
    lateinit var mActivity: Activity

    companion object {
        @JvmField
        val initialState = 0
    }

    lateinit var ivAgreement: SmoothCheckBox
    lateinit var tvXieyi: TextView
    lateinit var login: TextView

    lateinit var ivClose: ImageView

    constructor() : super()

    constructor(context: FragmentActivity) : super(R.layout.dialog_wx_login){
        mActivity = context
    }

    override fun initView(inflate: View) {
        // fails early when the dialog was created without an activity
        mActivity

        isCancelable = false
        ivAgreement = inflate.findViewById(R.id.iv_agreement)

        val more = inflate.findViewById<TextView>(R.id.tv_more)
        tvXieyi = inflate.findViewById(R.id.tv_xieyi)
        login = inflate.findViewById(R.id.login)
        ivClose = inflate.findViewById(R.id.iv_close)

        more.setOnClickListener(WXLoginDialogClickListener(this, 0))
        ivClose.setOnClickListener(WXLoginDialogClickListener(this, 1))

        // Span offsets count characters: 6 to 12 covers 《用户协议》 and 12 to 18 covers 《隐私政策》, so
        // changing this text means moving both ranges.
        val spannableText = SpannableString("已阅读并同意《用户协议》《隐私政策》")
        val userAgreementSpan = LinkClickSpan(this, 0)
        val privacyPolicySpan = LinkClickSpan(this, 1)
        spannableText.setSpan(userAgreementSpan, 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(privacyPolicySpan, 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without this movement method the spans in the text would not receive taps.
        tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        tvXieyi.text = spannableText

        login.setOnClickListener(WXLoginDialogClickListener(this, 2))
    }

    override fun onDestroy() {
        ToastUtils3.cancel(disposable)
        super.onDestroy()
    }
}
