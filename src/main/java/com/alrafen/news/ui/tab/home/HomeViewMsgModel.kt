/*
 * Builds the news list request for a page and type and passes the outcome to the caller's
 * callbacks. Each request asks for 30 records per page, and the fragment uses that size to decide
 * whether more pages exist.
 */
package com.alrafen.news.ui.tab.home

import android.text.TextUtils
import com.ralterix.android.tools.base.BaseViewModel
import com.alrafen.news.bean.HomeMsgData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.util.MmkvUtil
import unnamed.ToastUtils2

class HomeViewMsgModel() : BaseViewModel<Any>() {

    fun getNewsList(page: Int, type: String, onSuccess: (HomeMsgData) -> Unit, onError: () -> Unit) {
        launch({
            val params = HashMap<String, Any>()
            params["type"] = type
            // For this one type an areaName is added: the stored province name with the character
            // 省 removed, or a fixed name when nothing is stored.
            if (type == "diqu") {
                var proName = MmkvUtil.get("", "Location_Provinc") as String
                if(TextUtils.isEmpty(proName)) {
                      params["areaName"] = "湖南"
                }else{
                    params["areaName"] = proName.replace("省", "")
                }

            }
            params["pageNo"] = page
            params["pageSize"] = 30
            execute {
                api.getNewsList(params)
            }
        }, { result ->
            when (result) {
                is Result.Success -> onSuccess(result.data)
                is Result.Failure -> {
                    // A failure runs onError before showing its message; an error runs onError
                    // only, with no toast.
                    onError()
                    ToastUtils2.showToast(result.errorMsg)
                }
                is Result.Error -> onError()
            }
        })
    }
}
