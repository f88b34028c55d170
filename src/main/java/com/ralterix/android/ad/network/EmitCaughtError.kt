package com.ralterix.android.ad.network

import unnamed.Emitter

/**
 * Emits a caught throwable as an error state instead of rethrowing it.
 */
internal suspend fun <T> Emitter<Resource<T>>.emitCaughtError(t: Throwable) {
    emit(toErrorState(t))
}
