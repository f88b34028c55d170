package com.alrafen.news.net

import unnamed.AppConfig2

val api by lazy {
    RetrofitFactory.instance.create(AppConfig2.host, ApiService::class.java)
}

suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    lateinit var result: Result<T>
    // only the request itself is guarded; mapping the response happens outside
    runCatching {
        block.invoke()
    }.onSuccess { response ->
        val code = response.code
        // Only code 200 counts as success; any other code becomes Failure with the server's msg.
        result = if (code == 200) {
            val data = response.data
            Result.Success(data)
        } else {
            Result.Failure(response.msg)
        }
    }.onFailure { e ->
        result = Result.Error(e)
    }
    // One of the two branches above always assigns result before this return.
    return result
}
