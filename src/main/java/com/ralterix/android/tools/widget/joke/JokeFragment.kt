/*
 * Shows one joke at a time: initView fetches a batch once, and each tap on the update view steps
 * through the cached list. loadJokes runs the request in a coroutine with runCatching, appends the
 * joke contents to jokes and shows the first, or writes an error message into the content view on
 * failure.
 */
package com.ralterix.android.tools.widget.joke

import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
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
class JokeFragment : BaseFragment<BaseViewModel<*>>() {

    // 当前显示的笑话索引
    var currentIndex = 0
    val jokes = ArrayList<String>()

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_joke
    }

    override fun initView() {
        // view may be null, so these lookups and the later text writes are null-safe and are
        // skipped when there is no view.
        val must_joke_update_tv = view?.findViewById<TextView>(R.id.must_joke_update_tv)
        val must_joke_content_tv = view?.findViewById<TextView>(R.id.must_joke_content_tv)

        loadJokes(must_joke_content_tv)

        // Same wrap rule as JokeActivity: the index cycles through 0 to size-1, and an empty list
        // makes taps request the jokes again.
        must_joke_update_tv?.click(2000) {
            if(jokes.isNotEmpty()){
                // 更新索引
                currentIndex++
                if (currentIndex >= jokes.size) {
                    currentIndex = 0 // 重置索引
                }
                // 更新文本视图
                must_joke_content_tv?.text = jokes[currentIndex]
            } else {
                loadJokes(must_joke_content_tv)
            }
        }
    }

    private fun loadJokes(must_joke_content_tv: TextView?) {
        launch {
            runCatching {
                // The map is sent empty, unlike JokeActivity, which adds a postcode.
                val params = HashMap<String, String>()
                ApiClient.apiService
                    .getRandJoke(params).requireData()
            }.onSuccess {
                // The list is refilled only while it is empty, so currentIndex is still 0 here and
                // matches the first joke shown.
                jokes.addAll(it.map { joke -> joke.content }); must_joke_content_tv?.text = jokes.firstOrNull()
            }.onFailure {
                must_joke_content_tv?.text = "获取笑话失败，点击换一个重试"
            }
        }
    }
}
