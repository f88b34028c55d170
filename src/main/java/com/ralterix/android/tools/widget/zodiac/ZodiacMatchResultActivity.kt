/*
 * Shows the two signs chosen on the match screen and fetches their pairing text from the backend.
 * Both signs come from the launching intent's menWord and womenWord extras. initView fills the two
 * labels, then starts a request on the IO dispatcher whose result replaces the content label.
 */
package com.ralterix.android.tools.widget.zodiac

import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.network.requireData
import unnamed.click

class ZodiacMatchResultActivity : BaseLibActivity<BaseViewModel<*>>() {


    lateinit var backButton: View
    lateinit var femaleZodiacView: TextView
    lateinit var maleZodiacView: TextView
    lateinit var matchContentView: TextView

    /**
     * Lazy, so the intent is first read in initView; a missing extra becomes an empty string and
     * is still sent as a request parameter.
     */
    val menWord by lazy {
        intent.getStringExtra("menWord").orEmpty()
    }
    val womenWord by lazy {
        intent.getStringExtra("womenWord").orEmpty()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_zodiac_match_result
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(darkMode)
            .init()


        backButton = findViewById(R.id.must_title_back_any)
        femaleZodiacView = findViewById(R.id.must_zodiac_female_tv)
        maleZodiacView = findViewById(R.id.must_zodiac_male_tv)
        matchContentView = findViewById(R.id.must_match_content_tv)
        femaleZodiacView.text = womenWord
        maleZodiacView.text = menWord
        backButton.click(2000L) {
            finish()
        }

        // Request the match in the background; failures are ignored
        launch(Dispatchers.IO) {
            runCatching {

                val params = HashMap<String, String>()
                var defaultResultCode = ZodiacMatchResultActivity.defaultResultCode

                // The male sign goes under men and the female sign under women, matching the
                // extras the caller set.
                params["men"] = menWord
                params["women"] = womenWord

                val api = ApiClient.apiService
                api.getZodiacMatch(params).requireData()
            }.onSuccess {
                // Views may only be changed on the main thread, so the result is posted back there
                // and shown through its toString().
                withContext(Dispatchers.Main) {
                    matchContentView.text = it.toString()
                }
            }

        }
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    companion object {
        const val defaultResultCode: Int = 0
    }
}
