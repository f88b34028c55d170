/*
 * Shows one fixed toast whenever the passed result is not a success.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.Result
import unnamed.ToastUtils3

internal suspend fun completeVideoTaskLimitCheck(result: Result<*>) {
    // Every non-success outcome gets the same message, with no distinction between failure kinds.
    if (result !is Result.Success<*>) {
        ToastUtils3.show("\u4eca\u65e5\u89c2\u770b\u6fc0\u52b1\u89c6\u9891\u83b7\u53d6\u673a\u4f1a\u5df2\u8fbe\u4e0a\u9650\uff0c\u8bf7\u660e\u65e5\u518d\u6765")
    }
}
