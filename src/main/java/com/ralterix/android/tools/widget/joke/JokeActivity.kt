package com.ralterix.android.tools.widget.joke

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import kotlinx.coroutines.launch
import com.ralterix.android.tools.widget.R
import unnamed.click

/**
 * 随机笑话
 */
class JokeActivity : BaseLibActivity<BaseViewModel<*>>() {

    // 当前显示的笑话索引
    var currentIndex = 0
    val jokes = ArrayList<String>()

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_joke
    }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(statusBarStyle)
        bar.init()
        val must_back_any = findViewById<View>(R.id.must_back_any)
        must_back_any.click(2000) {
            finish()
        }

        val must_joke_refresh_any = findViewById<TextView>(R.id.must_joke_refresh_any)
        val tv_joke_content = findViewById<TextView>(R.id.must_joke_content_tv)

        // The request runs on the io dispatcher inside runCatching, so a thrown network or cast
        // error is caught; a success fills the list and a failure shows a short message.
        loadJokes(tv_joke_content)

        must_joke_refresh_any?.click(2000) {
            // An empty list makes taps request the jokes again. Otherwise the index advances and wraps: with 3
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
            } else {
                loadJokes(tv_joke_content)
            }
        }
    }

    private fun loadJokes(tv_joke_content: TextView?) {
        launch {
            runCatching {
                val params = HashMap<String, String>().apply {
                    this["postcode"] = "417700"
                }
                ApiClient.apiService
                    .getRandJoke(params).requireData()
            }.onSuccess {
                jokes.addAll(it.map { joke -> joke.content }); tv_joke_content?.text = jokes.firstOrNull()
            }.onFailure {
                Toast.makeText(this@JokeActivity, "获取笑话失败，点击刷新重试", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
