/*
 * Emits Loading and then one final Resource for a single network call: an error for an
 * unsuccessful response, or else Success once successCall has run.
 */
package com.ralterix.android.ad.network

import kotlinx.coroutines.flow.FlowCollector as Emitter
import unnamed.ErrorState
import unnamed.Loading
import unnamed.Success

internal suspend fun <T> Emitter<Resource<T>>.emitNetworkResult(
    networkCall: suspend () -> ApiResponse<*>,
    successCall: suspend (ApiResponse<*>) -> Unit
) {
    emit(Loading())
    // Exceptions from networkCall or successCall are not caught here and propagate to the
    // collector.
    val response = networkCall()
    if (!response.isSuccessful) {
        emit(ErrorState(BusinessException(response.code, response.msg)))
    } else {
        successCall(response)
        // Because T is erased, a data type that does not match T shows up only where a consumer
        // reads it.
        @Suppress("UNCHECKED_CAST")
        emit(Success(response.data as T))
    }
}
