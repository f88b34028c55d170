/*
 * Shows the details of one zodiac sign named by the "keyword" intent extra. A null or empty
 * keyword shows a toast and closes the screen. Otherwise a coroutine sends the keyword to
 * ApiClient.apiService.getZodiac, unwraps the response with requireData, and copies eight fields
 * of the result into eight TextViews.
 */
package com.ralterix.android.tools.widget.zodiac

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.launch
import unnamed.click

class ZodiacQueryResultActivity : BaseLibActivity<BaseViewModel<*>>() {

    lateinit var ivBack: ImageView
    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zodiac_query_result
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.titleBar)
            .titleBar(R.id.titleBar)
            .statusBarDarkFont(statusBarDarkFont)
            .init()

        ivBack = findViewById(R.id.ivBack)
        val tvZodiacName: TextView = findViewById(R.id.tvZodiacName)
        val tvZodiacFw: TextView = findViewById(R.id.tvZodiacFw)
        val tvZodiacSz: TextView = findViewById(R.id.tvZodiacSz)
        val tvZodiacXyh: TextView = findViewById(R.id.tvZodiacXyh)
        val tvZodiacSc: TextView = findViewById(R.id.tvZodiacSc)
        val tvZodiacYs: TextView = findViewById(R.id.tvZodiacYs)
        val tvZodiacSy: TextView = findViewById(R.id.tvZodiacSy)
        val tvZodiacAq: TextView = findViewById(R.id.tvZodiacAq)

        ivBack.click(2000) {
            finish()
        }

        val keyword = intent.getStringExtra("keyword")

        // A null or empty keyword takes this branch, so the request below always gets a non-empty
        // value.
        if (keyword.isNullOrEmpty()) {
            Toast.makeText(this, "加载错误", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            launch {
                // Any exception from the network call or from requireData is captured here. In
                // that case onSuccess does not run and the TextViews keep their layout text.
                runCatching {
                    val params = HashMap<String, String>()
                    params["keyword"] = keyword
                    val response = ApiClient.apiService.getZodiac(params)
                    response.requireData()
                }.onSuccess {
                    // Each result field fills the TextView of the same suffix, for example fw into
                    // tvZodiacFw and aq into tvZodiacAq.
                    tvZodiacName.text = it.name; tvZodiacFw.text = it.fw; tvZodiacSz.text = it.sz; tvZodiacXyh.text = it.xyh
                    tvZodiacSc.text = it.sc; tvZodiacYs.text = it.ys; tvZodiacSy.text = it.sy; tvZodiacAq.text = it.aq
                }
            }
        }
    }

    companion object {
        const val NO_REQUEST = 0
    }
}
