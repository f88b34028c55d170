package com.alrafen.callshow.net

/**
 * Success carries the response data, Failure the server message, Error the exception of the request.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val errorMsg: String) : Result<Nothing>()
    data class Error(val t: Throwable) : Result<Nothing>()
}
