/*
 * Looks up a six-digit postal code typed by the user, then shows the returned code and address and
 * lets the address be copied. The input is checked on the main thread when the query view is
 * clicked. The request runs on the IO dispatcher, and both outcomes switch back to the main thread
 * before touching views. The result area starts hidden and is shown only after a successful
 * lookup. Every view is used through null-safe calls, so a layout without one of these ids skips
 * that step.
 */
package com.ralterix.android.tools.widget.zipcode

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.click

class ZipCodeActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zip_code
    }

    override fun initData() {}

    /**
     * Read from the launching intent and defaulting to true when the extra is absent; being lazy,
     * it is first read on the first successful lookup.
     */
    private val horizontal: Boolean by lazy { intent.getBooleanExtra("result_horizontal", true) }

    override fun initView() {
        // Configure and apply the immersive status bar
        ImmersionBar.with(this)
            .statusBarColor(R.color.status_bar_color)
            .init()
        val backView = findViewById<View>(R.id.must_back_any)
        val zipContentEt = findViewById<EditText>(R.id.must_zip_content_et)
        val queryView = findViewById<View>(R.id.must_zip_query_any)
        val resultView = findViewById<View>(R.id.must_zip_result_any)
        val codeTv = findViewById<TextView>(R.id.must_zip_code_tv)
        val addressTv = findViewById<TextView>(R.id.must_zip_address_tv)
        val copyView = findViewById<ShapeTextView>(R.id.must_zip_copy_any)
        backView?.click(2000) { finish() }
        // Hides any result area the layout shows by default, so nothing appears before a query
        // succeeds.
        if (resultView != null) {
            if (resultView.visibility == View.VISIBLE) {
                resultView.visibility = View.GONE
            }
        }
        queryView?.click(500) {
            // Six digits: "450000" and "050000" (石家庄: codes of 河北, 山西, 内蒙古 start with 0) pass, "45000" fails.
            // A missing field reads as the text "null", which never matches.
            val regex = Regex("^\\d{6}$")
            if (!regex.matches(zipContentEt?.text.toString())) {
                Toast.makeText(this, "请输入正确的邮政编码", Toast.LENGTH_SHORT).show()
                return@click
            }
            launch(Dispatchers.IO) {
                // Any exception thrown by the request or by requireData becomes a failed Result
                // instead of escaping the coroutine.
                val catching = runCatching {
                    val map = HashMap<String, String>()
                    map["postcode"] = zipContentEt?.text.toString()
                    ApiClient.apiService.queryPostcode(map).requireData()
                }
                catching.onSuccess {
                    withContext(Dispatchers.Main) {
                        codeTv?.text = it.retdata.postcode
                        // Province, city and area are joined with no separator between them.
                        addressTv?.text = it.retdata.province + it.retdata.city + it.retdata.area
                        // Setting width 0 and weight 1 on both views makes them share the row
                        // equally; this requires a LinearLayout parent, because updateLayoutParams
                        // casts to that type.
                        if (horizontal) {
                            codeTv?.updateLayoutParams<LinearLayout.LayoutParams> {
                                width = 0
                                weight = 1F
                            }
                            addressTv?.updateLayoutParams<LinearLayout.LayoutParams> {
                                width = 0
                                weight = 1F
                            }
                        }
                        resultView?.visibility = View.VISIBLE
                    }
                }
                // Every kind of failure, whether network or missing data, produces the same single
                // message.
                if (catching.exceptionOrNull() != null) {
                    withContext(Dispatchers.Main) {
                        showToast("未查询到该邮政编码")
                    }
                }
            }
        }

        copyView?.click(500) {
            // The copied text is whatever the address view holds, so it is empty before any
            // successful lookup.
            val clipData = ClipData.newPlainText("Label", addressTv?.text.toString());
            val clipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            showToast("复制成功")
        }
    }
}
