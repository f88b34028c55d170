/*
 * Failure handler that ignores the error and just runs the callback.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

internal suspend fun completeVideoTaskError(error: Throwable, onError: () -> Unit) {
    onError()
}
