/*
 * Validates user-entered feedback text and contact details, sends both to the server as a string
 * map, and signals success to observers by setting submitResult to true.
 */
package com.alrafen.news.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.ToastUtils3

class FeedbackViewModel : BaseViewModel<BaseRepository>() {
    /**
     * 提交反馈结果
     */
    val submitResult = MutableLiveData<Any>()

    /**
     * 反馈内容
     */
    var content = ""

    /**
     * 联系方式
     */
    var contact: String = ""

    /**
     * 提交反馈
     */
    fun submitInfo() {
        // Checks run in order, so only the first empty field is reported and no request is sent.
        if (content.isEmpty()) {
            ToastUtils3.showToast("请输入反馈内容")
            return
        }
        if (contact.isEmpty()) {
            ToastUtils3.showToast("请输入联系方式")
            return
        }
        launch(block = {
            val paramMap = HashMap<String, String>()
            paramMap["content"] = content
            paramMap["contact"] = contact
            return@launch execute {
                api.feedBack(paramMap)
            }
        }, onSuccess = {
            if (it is Result.Success) {
                // Only a Result.Success sets this; any other result leaves the value untouched.
                submitResult.value = true
            }
        })
    }

}
