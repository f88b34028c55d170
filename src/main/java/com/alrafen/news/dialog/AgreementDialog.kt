/*
 * Shows a consent dialog for the service and privacy agreements. initView sets the title texts,
 * reads a business id from AdConfigCache on the IO dispatcher to personalise a greeting, and then
 * inflates one of two bottom layouts. Which layout it uses depends on the audit flag and the
 * compliance flag. In the first layout, agreeing requires the checkbox to be ticked; it then
 * stores acceptance in MMKV, fires onAgreeCallback once and dismisses. In the other layout, the
 * agree button only toggles the checkbox and forwards the change to its listener. onDestroy
 * cancels the coroutine scope, so the lookup stops touching views after teardown.
 */
package com.alrafen.news.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.alrafen.news.R
import com.alrafen.news.ui.base.WebViewActivity
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.SmoothCheckBox

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.gujun.android.span.span

import unnamed.AgreementButtonStyler
import unnamed.AgreementLinkSpan2
import unnamed.BuildConfig
import unnamed.CheckChangeListener
import unnamed.AgreementClickListener
import unnamed.AppConfig2
import unnamed.LogUtil
import unnamed.ToastUtils3
import unnamed.clickJianjin
import unnamed.setThrottleClick

/**
 * 隐私影项 弹窗
 */

class AgreementDialog : QQClearDialog {

    /**
     * Host activity. initView returns at once while this is null, so the dialog stays blank unless
     * this is set before the view is created.
     */
    var mActivity: FragmentActivity? = null
    @JvmField var confirmShown = false
    private var isCancelable = true
    /**
     * Run only from the audited, compliant layout, after acceptance has been persisted. It is
     * cleared right after, so a later click cannot fire it again.
     */
    var onAgreeCallback: (() -> Unit)? = null
    /**
     * Owned by this dialog and cancelled in onDestroy, so the business id lookup cannot write into
     * a destroyed view.
     */
    private val scope = MainScope()


    companion object {
        const val DEFAULT_MODE: Int = 0

    }

    /**
     * Leaves mActivity null, so initView draws nothing unless the field is assigned first.
     */
    constructor() : super()

    /**
     * Passes the dialog layout to the base class, which inflates it and hands the root to
     * initView.
     */
    constructor(mActivity: FragmentActivity) : super(R.layout.dialog_agreement) {
        this.mActivity = mActivity
    }

    override fun initView(view: View) {
        if (mActivity == null) return
        // The back key and outside taps cannot close the dialog; the user has to use its buttons.
        setCancelable(false)
        val ctx = mActivity as Context
        val tvUsers = view.findViewById<TextView>(R.id.tv_users)
        val agreement_tipss = view.findViewById<TextView>(R.id.tvTips)
        // The title resource holds a format slot that is filled with the app name.
        agreement_tipss.text = String.format(getString(R.string.agreement_dialog_title2), getString(R.string.app_name))
        val agreement_contents = view.findViewById<TextView>(R.id.tvTips2)
        agreement_contents.text = String.format(getString(R.string.agreement_dialog_context9), getString(R.string.app_name))

        // Reads the id off the main thread and comes back to Main before touching tvUsers.
        scope.launch(Dispatchers.Main) {
            val realBusinessId = withContext(Dispatchers.IO){
                // An empty id stays empty, and later it is treated as no id at all.
                var realBusinessId: String = AdConfigCache.businessId.let {
                    if (it.isEmpty()) {
                       ""
                    } else {
                        it
                    }
                }

                LogUtil.d("AdInitTag", realBusinessId)
                realBusinessId
            }
            // The greeting changes only when an id exists. For example, id "A1" gives the app name
            // followed by 小伙伴(A1)!; with no id, the layout text stays as it is.
            if (realBusinessId.isNotEmpty())
                tvUsers.text = getString(R.string.app_name) + "小伙伴(" + realBusinessId + ")!"

        }

        val viewStubbottomone_btU = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val viewStubbottomtwo_btU = view.findViewById<ViewStub>(R.id.v_bottom_two)
        // 链接颜色，由链接样式读取
        val coll = Ref.IntRef()
        coll.element = R.color.agreement_bg

        // For this one package name, the link color becomes the primary theme color instead of
        // agreement_bg.
        if (context?.packageName.equals("com.cssf.prizemoney")) {
            coll.element = R.color.c_primary_themes
        }
        val URI_SERVICE = AppConfig2.serviceUrl
        val URI_POLICY = AppConfig2.policyUrl

        // Only one of the two ViewStubs is inflated, so the view lookups below only ever search
        // the inflated layout.
        if (BuildConfig.isAudit() && AdConfigCache.isCompliant) {

            val buttonBottomView2: View = viewStubbottomtwo_btU.inflate()

            val tvAgreement = buttonBottomView2.findViewById<TextView>(R.id.but_agreement)
            val tvAgreement2 = buttonBottomView2.findViewById<View>(R.id.buAgree)
            val tvAgreement3 = buttonBottomView2.findViewById<TextView>(R.id.tvDisagree)
            val tvDisAgreeIco = buttonBottomView2.findViewById<SmoothCheckBox>(R.id.buAgree_ico)


            val style = SpannableStringBuilder(ctx.getString(R.string.agreement_dialog_context4))


            // The links cover characters 5 to 10 and 12 to 17 of agreement_dialog_context4, so
            // they depend on that text's layout. A string shorter than 18 characters makes setSpan
            // throw. The last argument is 0 and 2 here, and 1 and 3 in the other branch.
            style.setSpan(AgreementLinkSpan2(this,coll,URI_SERVICE,0), 5, 5 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A movement method is needed so that the spans can receive taps.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            style.setSpan(AgreementLinkSpan2(this,coll,URI_POLICY,2), 12, 12 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvAgreement.text = style

            // The styler receives the agree view and is told of every checkbox change.
            tvDisAgreeIco.setOnCheckedChangeListener(AgreementButtonStyler(tvAgreement2,this))

            tvAgreement2.clickJianjin()
            // Repeat taps within 2000 ms are ignored.
            tvAgreement2.setThrottleClick(2000L) { // 点击时判断勾选框的状态
                if (tvDisAgreeIco.isChecked) { // 如果勾选框已勾选

                    // Acceptance is saved before the callback runs, so the callback already sees
                    // the stored flag.
                    MmkvUtil.put(true, "isAgreePolicy")
                    onAgreeCallback?.invoke()
                    onAgreeCallback = null
                    dismiss()

                } else {
                    // If the box is unticked, the dialog stays open and only shows a hint.
                    ToastUtils3.showToast(getText(R.string.agreement_dialog_context21))
                }
            }
            // The mode argument differs between the branches: 0 here, 1 below.
            tvAgreement3.setOnClickListener(AgreementClickListener(this, tvAgreement3, 0)) // 点击不同意按钮时
            // This replaces the formatted title that was set earlier with a styled text.
            agreement_tipss.apply {
                // 创建款式构建器
                this.text = span {
                    // 追加文本，并应用格式器
                    span("请充分阅读并同意 以下的全部内容，并将基于您的真实需求而使用") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span(getString(R.string.app_name)) {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span("应用服务。阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，请您立即停止登录程序。\n我们依据最新的监管要求更新了") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span("《隐私政策》") {
                        textColor = Color.parseColor("#FF4C4C") // 设置文字颜色
                        // Opens the policy URL in WebViewActivity. If the dialog has no context
                        // any more, startActivity is skipped by the safe call.
                        onClick = {
                            val intent = Intent(this@AgreementDialog.context, WebViewActivity::class.java)
                            intent.putExtra("url", URI_POLICY)
                            this@AgreementDialog.context?.startActivity(intent)

                        }
                    }
                    span("和") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span("《服务协议》") {
                        textColor = Color.parseColor("#FF4C4C") // 设置文字颜色
                        onClick = {
                            val intent = Intent(this@AgreementDialog.context, WebViewActivity::class.java)
                            intent.putExtra("url", URI_SERVICE)
                            this@AgreementDialog.context?.startActivity(intent)

                        }
                    }
                    span("，特向您说明如下:\n1.为向您提供" + getString(
                        R.string.app_name
                    ) +"的基本功能，我们会收集、使用您的个人信息:\n2.基于您的明示授权，我们可能会获取您的设备号信息(以保障您账号与交易安全) 等信息，您有权选择拒绝或取消授权:\n3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息，\n4，您可以查询、更正、删除您的个人信息") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                }


            }
            // Without a movement method, the onClick handlers in the styled text never fire.
            agreement_tipss.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // In this layout the agree button does not accept; it only toggles the checkbox.
            val buttonBottomView: View = viewStubbottomone_btU.inflate()
            val tvAgreement = buttonBottomView.findViewById<TextView>(R.id.but_agreement)
            val tvAgreement3 = buttonBottomView.findViewById<TextView>(R.id.tvDisagree)
            val tvAgreement2 = buttonBottomView.findViewById<View>(R.id.buAgree)
            val tvDisAgreeIco = buttonBottomView.findViewById<SmoothCheckBox>(R.id.buAgree_ico)


            val style = SpannableStringBuilder(ctx.getString(R.string.agreement_dialog_context4))
            style.setSpan(AgreementLinkSpan2(this,coll,URI_SERVICE,1), 5, 5 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            style.setSpan(AgreementLinkSpan2(this,coll,URI_POLICY,3), 12, 12 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvAgreement.text = style

            // Unlike the other layout, the checkbox listener here is a CheckChangeListener.
            tvDisAgreeIco.setOnCheckedChangeListener(  CheckChangeListener(this ))
            tvAgreement2.clickJianjin()
            // Toggles the box. For example, if it is unchecked, newState is true, animateChecked
            // runs, and the listener receives true.
            tvAgreement2.setThrottleClick(2000L) {
                // 1. 切换勾选框的状态
                // 创建新的布尔状态
                val newState = !tvDisAgreeIco.isChecked

                // 直接设置内部状态（不触发动画和回调）
                tvDisAgreeIco.tickDrawing = false
                // The state is set first, so the animation and the listener both see the new
                // value.
                tvDisAgreeIco.isChecked = newState
                tvDisAgreeIco.drawProgress = 0.0f

                // 根据新状态执行相应的动画
                if (newState) {
                    tvDisAgreeIco.animateChecked()
                } else {
                    tvDisAgreeIco.animateUnchecked()
                }
                // 2. 手动触发选择状态事件
                tvDisAgreeIco.mOnCheckedChangeListener?.let {
                    // The listener is called by hand, because setting the state directly does not
                    // reach it.
                    it.onCheckedChanged(tvDisAgreeIco.isChecked)
                }


            }
            tvAgreement3.setOnClickListener(AgreementClickListener(this, tvAgreement3, 1)) // 点击不同意按钮时
            agreement_tipss.apply {
                // 创建款式构建器
                this.text = span {
                    // 追加文本，并应用格式器
                    span("请充分阅读并同意 以下的全部内容，并将基于您的真实需求而使用") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span(getString(R.string.app_name)) {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span("应用服务。阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，请您立即停止登录程序。\n我们依据最新的监管要求更新了") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    span("《隐私政策》") {
                        textColor = Color.parseColor("#FF4C4C") // 设置文字颜色
                        onClick = {
                            val intent = Intent(this@AgreementDialog.context, WebViewActivity::class.java)
                            intent.putExtra("url", URI_POLICY)
                            this@AgreementDialog.context?.startActivity(intent)

                        }
                    }
                    span("和") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                    // The label differs from the other branch, but it opens the same service URL.
                    span("《用户协议》") {
                        textColor = Color.parseColor("#FF4C4C") // 设置文字颜色
                        onClick = {
                            val intent = Intent(this@AgreementDialog.context, WebViewActivity::class.java)
                            intent.putExtra("url", URI_SERVICE)
                            this@AgreementDialog.context?.startActivity(intent)

                        }
                    }
                    span("，特向您说明如下:\n1.为向您提供" + getString(
                        R.string.app_name
                    ) +"的基本功能，我们会收集、使用您的个人信息:\n2.基于您的明示授权，我们可能会获取您的设备号信息(以保障您账号与交易安全) 等信息，您有权选择拒绝或取消授权:\n3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息，\n4，您可以查询、更正、删除您的个人信息") {
                        textColor = Color.parseColor("#666666") // 设置文字颜色
                    }
                }


            }
            agreement_tipss.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    override fun onDestroy() {
        // The scope is cancelled before the base teardown, so no pending coroutine can touch views
        // that are being released.
        scope.cancel()
        super.onDestroy()
    }

}
