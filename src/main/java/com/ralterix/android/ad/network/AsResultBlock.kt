/*
 * Runs one network call and turns its outcome into a Resource. An unsuccessful response becomes a
 * BusinessException error. A throw becomes an error through toErrorState. Otherwise successCall
 * runs and the transformed data is wrapped in Success.
 */
package com.ralterix.android.ad.network

import unnamed.ErrorState
import unnamed.Success

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> asResultBlock(
    networkCall: suspend () -> ApiResponse<String?>,
    successCall: suspend (ApiResponse<String?>) -> Unit = { ignoreResponse(it) },
    transform: (String?) -> T = PassThrough as (String?) -> T
): Resource<T> {
    return try {
        val response = networkCall()
        if (!response.isSuccessful) {
            ErrorState(BusinessException(response.code, response.msg))
        } else {
            // A throw from successCall or transform is also caught below, so it ends as an error
            // state, not Success.
            successCall(response)
            Success(transform(response.data))
        }
    } catch (t: Throwable) {
        toErrorState(t)
    }
}
