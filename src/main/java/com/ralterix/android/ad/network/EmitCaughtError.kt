/*
 * Turns a caught throwable into an error Resource and emits it downstream.
 */
package com.ralterix.android.ad.network

import kotlinx.coroutines.flow.FlowCollector as Emitter

internal suspend fun <T> Emitter<Resource<T>>.emitCaughtError(t: Throwable) {
    emit(toErrorState(t))
}
