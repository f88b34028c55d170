/*
 * Fetches the user's point info on the view model's coroutine scope and, on success, stores it in
 * PointHolder, publishes it to pointInfoLiveData and passes it to the caller's callback.
 */
package com.alrafen.news.ui.tab.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.PointHolder

class MineViewModel : BaseViewModel<BaseRepository>() {
    val pointInfoLiveData = MutableLiveData<PointInfoBean?>()

    fun getPointInfo(onSuccess: (PointInfoBean?) -> Unit) {
        viewModelScope.launch {
            // An empty parameter map is sent, and a result that is not Success triggers neither a
            // LiveData update nor the callback.
            val result = execute { getApi().pointInfo(HashMap<String, String>()) }
            if (result is Result.Success) {
                //缓存积分信息并通知界面
                PointHolder.pointInfo = result.data as PointInfoBean
                pointInfoLiveData.value = result.data!!
                onSuccess(result.data)
            }
        }
    }

}
