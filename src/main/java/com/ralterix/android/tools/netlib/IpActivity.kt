/*
 * Looks up either a phone number or an IP address, depending on the "type" extra, and writes the
 * answer or the error into one TextView. The click handler builds a one-entry parameter map and
 * runs the request on the IO dispatcher. It reads the reply as a map and formats the fields for
 * the chosen kind.
 */
package com.ralterix.android.tools.netlib

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Phone-number (CheckEnum.PHONE: province, city, carrier of the number) or IP lookup (the city of
 * an address) through the tools API. Extras: "type", "layoutResID", "PHONE_KEY" (the picture), "darkID".
 */
class IpActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_lib_ip_new

    override fun initView() {
        // A missing "type" counts as a phone lookup; any value other than CheckEnum.PHONE gives
        // the IP lookup.
        val phone = (intent.getSerializableExtra("type") ?: CheckEnum.PHONE) == CheckEnum.PHONE
        findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).text = if (phone) "手机归属地" else "IP查询"
        findViewById<android.view.View>(com.ralterix.android.tools.base.R.id.iv_back).setOnClickListener { finish() }
        // 0 means no picture was passed, so the layout's own image stays.
        intent.getIntExtra("PHONE_KEY", 0).takeIf { it != 0 }?.let { findViewById<ImageView>(R.id.iv_phone).setImageResource(it) }
        val input = findViewById<EditText>(R.id.must_other_et)
        input.hint = if (phone) "请输入手机号" else "请输入IP地址"
        val result = findViewById<TextView>(R.id.must_result_tv)
        findViewById<android.view.View>(R.id.must_result_any).setOnClickListener {
            val text = input.text.toString().trim()
            // The single query key is "mobile" for phones and "ip" for addresses.
            val params = hashMapOf(if (phone) "mobile" to text else "ip" to text)
            launch {
                result.text = try {
                    // requireData throws when the answer's code is not 200 or it has no data. A
                    // reply that is not a map fails the cast; both cases land in the catch.
                    val data = withContext(Dispatchers.IO) {
                        (if (phone) ApiClient.apiService.getMobileInfo(params) else ApiClient.apiService.getCityByIp(params)).requireData()
                    } as Map<*, *>
                    if (phone) "${data["province"]} ${data["city"]} ${data["company"]}" else "${data["country"]} ${data["province"]}${data["city"]}"
                } catch (e: Exception) {
                    // An exception without a message falls back to a fixed failure text.
                    e.message ?: "查询失败"
                }
            }
        }
    }
}
