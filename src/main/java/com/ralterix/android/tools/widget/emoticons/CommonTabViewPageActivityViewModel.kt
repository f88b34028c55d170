/*
 * Loads a category list and publishes it through data. The request runs in viewModelScope, so it
 * stops when the view model is cleared. It sends an empty parameter map and parses the reply into
 * ContentClass items. Any failure shows a toast and leaves data unchanged.
 */
package com.ralterix.android.tools.widget.emoticons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.net.apiWallpaper
import kotlinx.coroutines.launch
import java.util.HashMap
import unnamed.ContentClass
import unnamed.ResponseParser
import unnamed.ToastUtils3

class CommonTabViewPageActivityViewModel : BaseViewModel<Any>() {
    val data: MutableLiveData<List<Any>> = MutableLiveData()

    fun getData() {
        viewModelScope.launch {
            kotlin.runCatching {
                val params = HashMap<String, String>()
                apiWallpaper.getEmotClasses(params).run {
                    data.value = ResponseParser.parse<ContentClass>(this)
                }
            }.onFailure {
                ToastUtils3.show("网络请求失败，请重试")
            }
        }
    }
}
