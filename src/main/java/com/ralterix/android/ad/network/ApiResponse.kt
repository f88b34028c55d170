package com.ralterix.android.ad.network

/** The ad server's answer: code 200 is success, data the payload. */
class ApiResponse<T>(
    @JvmField val code: Int = 0,
    @JvmField val msg: String? = null,
    @JvmField val data: T
) {
    val isSuccessful: Boolean get() = code == 200
}
