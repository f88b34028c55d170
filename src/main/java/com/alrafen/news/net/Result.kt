/*
 * Models a call outcome as success with data, a failure carrying a message, or an error wrapping a
 * throwable, each printed in a labelled form.
 */
package com.alrafen.news.net

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val errorMsg: String) : Result<Nothing>()
    data class Error(val t: Throwable) : Result<Nothing>()
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data = $data]"
            is Failure -> "Failure[errorMsg = $errorMsg]"
            is Error -> "Error[throwable = $t]"
        }
    }

}
