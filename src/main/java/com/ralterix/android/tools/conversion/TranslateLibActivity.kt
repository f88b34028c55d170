/*
 * A text-conversion screen: each of three buttons checks that the input field has text, then
 * passes that text and a type code of "0", "1" or "2" to startTranslate. startTranslate sends both
 * to the conversion service as "text" and "type" and hands the result to handleTranslateResult.
 * The back button closes the screen.
 */
package com.ralterix.android.tools.conversion

import unnamed.click
import android.view.View
import android.widget.EditText

import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.network.requireData
import unnamed.handleTranslateResult

class TranslateLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        // 按 type（0 简体 / 1 繁体 / 2 火星文）提交输入内容进行转换
        @JvmStatic
        fun startTranslate(activity: TranslateLibActivity, input: String, type: String) {
            // Any exception from building the request, the call or checkResponse is caught here,
            // and a short toast is shown to the user (not when the screen's scope is cancelled).
            // handleTranslateResult runs only when all three succeed.
            activity.launch {
                runCatching {
                    // The map holds exactly two entries, and type stays a string code such as "1"
                    // rather than a number.
                    val params = HashMap<String, String>()
                    params["text"] = input
                    params["type"] = type
                    ApiClient.apiService.convertChar(params).requireData()
                }.onSuccess {
                    handleTranslateResult(activity, it)
                }.onFailure {
                    if (it !is CancellationException) activity.showToast("转换失败，请稍后重试~")
                }
            }
        }

        // 判断输入内容是否为空
        @JvmStatic
        fun isInputNotEmpty(activity: TranslateLibActivity): Boolean {
            // Whitespace counts as content, so an input of " " passes this check and is sent for
            // conversion.
            return activity.findViewById<EditText>(R.id.must_input_et)?.text.toString().isNotEmpty()
        }
    }

    /**
     * The screen keeps no state in its view model, and the network call runs directly from the
     * companion instead.
     */
    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_translate
    }

    /**
     * Nothing is loaded up front; all work starts from button clicks.
     */
    override fun initData() {

    }

    override fun initView() {
        // init() comes after statusBarDarkFont so that the font setting is applied.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(statusBarConfig)
            init()
        }

        val backView = findViewById<View>(R.id.must_back_any)
        val inputEt = findViewById<EditText>(R.id.must_input_et)
        val simplifiedView = findViewById<View>(R.id.must_simplified_any)
        val traditionalView = findViewById<View>(R.id.must_traditional_any)
        val leetspeakView = findViewById<View>(R.id.must_leetspeak_any)

        backView?.click(2000) {
            finish() }

        simplifiedView?.click(2000) {
            if (isInputNotEmpty(this)) {
                // The text is read when the button is clicked, so later edits are picked up; the
                // check above finds the same field again by its id.
                startTranslate(this, inputEt?.text.toString(), "0")
            } else {
                showToast("请输入内容~")
            }
        }

        traditionalView?.click(2000) {
            if (isInputNotEmpty(this)) {
                startTranslate(this, inputEt?.text.toString(), "1")
            } else {
                showToast("请输入内容~")
            }
        }

        leetspeakView?.click(2000) {
            if (isInputNotEmpty(this)) {
                startTranslate(this, inputEt?.text.toString(), "2")
            } else {
                showToast("请输入内容~")
            }
        }
    }

}
