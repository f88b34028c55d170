package com.ralterix.android.tools.network

import com.alrafen.news.net.BaseResponse
import retrofit2.Call
import unnamed.ApiService2
import unnamed.Failure
import unnamed.RequestResult
import unnamed.Success

/** The tools API for the calendar screens: a call's data as Success, or what went wrong as Failure. */
object NetworkClient {
    val apiService: ApiService2 get() = ApiClient.apiService

    suspend fun <T : Any> safeApiCall(call: suspend () -> Call<BaseResponse<T>>): RequestResult =
        try {
            Success(call().requireData())
        } catch (e: Exception) {
            Failure(e)
        }
}
