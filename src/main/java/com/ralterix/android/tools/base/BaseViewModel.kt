package com.ralterix.android.tools.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the tool screens' view models. T is the model type the subclass names; nothing in the
 * base uses it.
 */
open class BaseViewModel<T> : ViewModel() {

    /**
     * Runs [block] on the IO dispatcher, then [onSuccess] with its result, or [onError] with what it
     * threw, on the main thread. Dispatchers.Main (not viewModelScope's Main.immediate) always posts,
     * so the callbacks never run before launch returns.
     */
    fun <R> launch(
        block: suspend () -> R,
        onSuccess: suspend (R) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {}
    ): Job = viewModelScope.launch(Dispatchers.Main) {
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) { block() }
        }
        result.onSuccess { onSuccess(it) }
        result.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            Log.e("BaseViewModel", Log.getStackTraceString(it))
            onError(it)
        }
    }

    /**
     * Runs a request [block] on the IO dispatcher and hands its result to [responseBack] on the
     * main thread; a failure goes to [errorBack].
     */
    fun <R> launchRequest(
        block: suspend () -> R,
        responseBack: (R) -> Unit = {},
        errorBack: (Throwable) -> Unit = {}
    ): Job = launch(block, { responseBack(it) }, { errorBack(it) })
}
