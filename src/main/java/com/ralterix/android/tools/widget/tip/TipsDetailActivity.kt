/*
 * Shows one tips entry for the user's constellation. The companion opener passes the tip name and
 * a dark flag as intent extras. initView builds the title from the stored sign name and the tip
 * name, fetches the body text on the IO dispatcher, and posts it to the content view on the main
 * thread. Both names load lazily on first use, which happens inside initView.
 */
package com.ralterix.android.tools.widget.tip

import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import com.tencent.mmkv.MMKV
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.click

class TipsDetailActivity : BaseLibActivity<BaseViewModel<*>>() {
    companion object {
        const val initialCode: Int = 0

        /** Opens the tips of [name] (男生, 女生, 爱情...); the body R8 merged into MultiRouter.openTipsDetail. */
        @JvmStatic
        fun openTipsDetail(context: android.content.Context, name: String, darkID: Boolean) = context.startActivity(
            android.content.Intent(context, TipsDetailActivity::class.java).putExtra("tipsName", name).putExtra("from_type", "tips").putExtra("darkID", darkID))
    }

    /**
     * Assigned in initView. Reading either view before then throws, so the fetch is launched only
     * after both are found.
     */
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView

    override fun getViewModelClass(): Class<out BaseViewModel<*>?>? {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tips_detail
    }

    // 星座名称，先按默认值读取，读不到时再直接读取
    private val consName: String by lazy {
        // Read once and cached for the activity's lifetime, so a sign changed elsewhere shows only
        // on the next open.
        val mmkv = com.ralterix.android.tools.widget.yunshi.UserInfoPreference.instance.mmkv // where the sign picker saves it
        // Ends with an empty string if both lookups give null, so the title never contains "null".
        mmkv.decodeString("constellation_name", "") ?: mmkv.decodeString("constellation_name") ?: ""
    }

    private val tipName: String by lazy {
        // A missing extra becomes an empty string, which is then sent as the name parameter.
        intent.getStringExtra("tipsName").orEmpty()
    }

    override fun initData() {}


    override fun initView() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            statusBarDarkFont(statusBarDarkFont)
            init()
        }

        tvTitle = findViewById(R.id.must_title_tv)
        tvContent = findViewById(R.id.must_content_tv)
        tvTitle.text = consName + "的" + tipName
        findViewById<View>(R.id.must_title_back_any).click(2000L) {
            finish()
        }

        // 获取详情内容
        launch(Dispatchers.IO) {
            val map = HashMap<String, String>()
            map["consName"] = consName
            map["name"] = tipName

            // Any exception from the call or from requireData is caught and dropped, so tvContent
            // keeps its layout text.
            runCatching {
                ApiClient.apiService.getConstellationInformation(map).requireData()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    tvContent.text = it.content
                }
            }
        }
    }

}
