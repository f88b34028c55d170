/*
 * Fetches one page of wallpaper items for a content class and posts it to listData for the
 * fragment's observer, or posts an empty list on failure.
 */
package com.ralterix.android.tools.widget.emoticons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.net.apiWallpaper
import kotlinx.coroutines.launch
import unnamed.ResponseParser
import unnamed.WallpaperItem
import unnamed.ToastUtils3

class CommonTabViewPageFragmentViewModel : BaseViewModel<Any>() {

    val listData = MutableLiveData<Any>()
    val pageSize = 20
    var pageNum: Int = 1

    /**
     * The request sends the pageNum argument, not the field; the fragment keeps the field up to
     * date and passes it in.
     */
    fun getData(classId: Int, pageNum: Int) {
        viewModelScope.launch {
            runCatching {
                // The query parameters are classId, pageNo and a fixed pageSize of 20, all sent as
                // strings.
                val map = HashMap<String, String>()
                map["classId"] = classId.toString()
                map["pageNo"] = pageNum.toString()
                map["pageSize"] = pageSize.toString()
                ResponseParser.parse<WallpaperItem>(apiWallpaper.getEmotList(map))
            }.onSuccess {
                listData.value = it!!
            }.onFailure {
                // On failure an empty page is posted, so the observer still ends the refresh or
                // load-more (and steps a later page back).
                listData.value = emptyList<WallpaperItem>()
                ToastUtils3.showToast("网络请求失败，请重试")
            }
        }
    }

}
