package com.ralterix.android.tools.widget.joke

import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.widget.R
import unnamed.CoroutineDispatchers
import unnamed.StatusBarHelper
import unnamed.clickWithThrottle
import unnamed.handleResult
import unnamed.launchOn
import unnamed.requireNullCast

/**
 * 随机笑话
 */
class JokeActivity : BaseLibActivity<BaseViewModel<*>>() {

    // 当前显示的笑话索引
    var currentIndex = 0
    val jokes = ArrayList<String>()

    override fun getViewModelClass(): Class<*> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_joke
    }

    override fun initView() {
        val bar = StatusBarHelper.INSTANCE.get(this)
        bar.X3utnJzBtc(statusBarStyle)
        bar.wYTmP4pU()
        val must_back_any = findViewById<View>(R.id.must_back_any)
        must_back_any.clickWithThrottle(2000) {
            finish()
        }

        val must_joke_refresh_any = findViewById<TextView>(R.id.must_joke_refresh_any)
        val tv_joke_content = findViewById<TextView>(R.id.must_joke_content_tv)

        // The request runs on the io dispatcher inside runCatching, so a thrown network or cast
        // error is swallowed; only a success reaches handleResult, and a failure shows nothing.
        launchOn(CoroutineDispatchers.io) {
            runCatching {
                val params = HashMap<String, String>().apply {
                    this["postcode"] = "417700"
                }
                ApiClient.getApi()
                    .getRandJoke(params).requireNullCast()
            }.onSuccess {
                handleResult(it)
            }
        }

        must_joke_refresh_any?.clickWithThrottle(2000) {
            // An empty list makes taps do nothing. Otherwise the index advances and wraps: with 3
            // jokes, 2 becomes 3, which resets to 0. Because it starts at 0, the first tap shows
            // jokes[1].
            if(jokes.isNotEmpty()){
                // 更新索引
                currentIndex++
                if (currentIndex >= jokes.size) {
                    currentIndex = 0 // 重置索引
                }
                // 更新文本视图
                tv_joke_content?.text = jokes[currentIndex]
            }
        }
    }
}
