package com.alrafen.news.ui.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrafen.news.bean.ReportBean
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseRepository
import unnamed.GenericUtils
import unnamed.Logger

open class BaseViewModel<R : BaseRepository> : ViewModel() {
    /**
     * 存放仓库,通过反射实例
     */
    val mRepository: R by lazy {
        // Created on first access; the class returned must declare a no-argument constructor, or
        // newInstance throws.
        GenericUtils.getGenericClass(this).getDeclaredConstructor().newInstance() as R
    }

    fun getReportPlan(onSuccess: (ReportBean) -> Unit = {}) {
        launch({
            execute {
                val result = HashMap<String, String>()
                api.getReportPlan(result)
            }
        }, { result ->
            if (result is Result.Success) {
                onSuccess(result.data)
            }
        })
    }

    /**
     * @param block   this function will be executed in [Dispatchers.IO] thread to get a result
     * @param onSuccess   this function will be invoked when this task has successfully completed
     * @param onError   this function will be invoked when there are some errors
     * @return [kotlinx.coroutines.Job] you can call [kotlinx.coroutines.Job.cancel] if you don't need this action anymore
     */
    fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {}
    ) = viewModelScope.launch {
        // runCatching also catches CancellationException; it is rethrown below, so a cancelled
        // block is neither logged nor passed to onError.
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }
        // Callbacks run on viewModelScope's dispatcher, not IO; an exception thrown inside
        // onSuccess is not caught here.
        result.onSuccess { onSuccess(it) }
        result.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            Logger.logError(Log.getStackTraceString(it))
            onError(it)
        }
    }
}
