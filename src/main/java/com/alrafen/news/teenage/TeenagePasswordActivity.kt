/*
 * Shows the teenage-mode password screen, with title and hint chosen by the integer "type" extra.
 * 0 sets a password, 1 opens the mode and any other value closes it. initView stores that value in
 * openType, focuses the input and raises the keyboard. It then attaches a MultiTextWatcher built
 * from this activity and the number 5.
 */
package com.alrafen.news.teenage

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.databinding.ActivityTeenagePasswordBinding
import com.alrafen.news.ui.base.BaseViewModel
import me.gujun.android.span.span
import unnamed.MultiTextWatcher
import unnamed.setThrottleClick

class TeenagePasswordActivity : AdBaseActivity<BaseViewModel<*>, ActivityTeenagePasswordBinding>() {

    @JvmField var typedPassword = ""
    @JvmField var openType = 0
    companion object {
        /**
         * Passes the mode as the "type" extra that initView reads back.
         */
        fun start(type: Int, context: Context) = context.startActivity(android.content.Intent(context, TeenagePasswordActivity::class.java).putExtra("type", type))
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int =  R.layout.activity_teenage_password

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // A missing extra defaults to 0, the set-password case.
        openType = intent.getIntExtra("type",0)
        when (openType) {
            0 -> {
                dataBinding.titleText.text = "设置密码"
                dataBinding.descText.visibility = View.VISIBLE
                // Three spans: a grey lead-in, the phrase "long-term password" in darker bold, and
                // a closing reminder in the view's default colour.
                dataBinding.descText.text = span {
                    span("开启青少年模式，需先设置独立密码，此密码为\n") {
                        textColor = android.graphics.Color.parseColor("#666666")
                    }
                    span("长期密码") {
                        textColor = android.graphics.Color.parseColor("#333333")
                        textStyle = "bold"
                    }
                    span("，设置后请牢记")
                }
            }
            1 -> {
                dataBinding.titleText.text = "开启青少年模式"
                dataBinding.descText.visibility = View.VISIBLE
                dataBinding.descText.text = "输入密码后即可开启青少年模式"
            }
            else -> {
                dataBinding.titleText.text = "关闭青少年模式"
                dataBinding.descText.visibility = View.VISIBLE
                dataBinding.descText.text = "输入密码后即可关闭青少年模式"
            }
        }
        dataBinding.inputEdit.requestFocus()
        // Runs 500 ms after requestFocus, so the keyboard request comes after focus; SHOW_FORCED
        // keeps it open until it is hidden explicitly.
        dataBinding.inputEdit.postDelayed(Runnable {
            // 延迟弹出软键盘
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }, 500)
        // Back only finishes this activity; nothing typed is saved or returned.
        dataBinding.backImage.setThrottleClick(2000L) {
            finish()
        }
        // Each change runs the password logic (MultiTextWatcher's default kind: set, open or close).
        dataBinding.inputEdit.addTextChangedListener(MultiTextWatcher(this, 5))
    }

}
