/*
 * Fetches a user's profile, published videos and favourites from HTTP GET endpoints, and parses
 * the JSON with Gson. Each fetch builds a URL from a base address plus query parameters, calls
 * AoNet.get and wraps the parsed body and any error in an ApiResult, so failures are returned
 * instead of thrown. The base URLs are public mutable fields, read at call time.
 */
package com.bytedance.awemeopen

import android.content.Context
import android.net.Uri

import com.bytedance.awemeopen.domain.base.repo.GsonHolder
import com.bytedance.awemeopen.infra.base.net.AoNet

object UserRepository {

    @JvmField
    var profileUrl = "https://open.douyin.com/aweme/open/export_sdk/user/profile"

    /**
     * 获取个人信息
     *
     * @param secUid 查看对象的 sec_uid
     * @param userOpenId 用户 open_id
     */
    fun fetchProfile(context: Context, secUid: String, userOpenId: String): ApiResult<UserInfoResponse> {
        var exception: Exception? = null
        var result: UserInfoResponse? = null
        try {
            val urlString = profileUrl
            val params: Map<String, Any?> = mapOf(
                "to_sec_uid" to secUid,
                "user_open_id" to userOpenId
            )
            // 获取url
            val uri = Uri.parse(urlString)
            val builder = uri.buildUpon()
            // Parameters are appended in map order, and null values are skipped. For example,
            // secUid "abc", count 10 and cursor 0 give the query to_sec_uid=abc&count=10&cursor=0
            // on the published-video URL.
            params.forEach {
                val value = it.value
                if (value != null) {
                    builder.appendQueryParameter(it.key, value.toString())
                }
            }
            val url = builder.build().toString()
            val call = AoNet.get(url)
            // Only a throwable that is an Exception is reported here. Otherwise the response's
            // success flag decides the outcome.
            if (call.throwable is Exception) {
                exception = call.throwable as Exception
            } else if (call.isSuccessful){
                val response = call.stringBody()
                // A body that Gson parses to null leaves both result and exception null in the
                // returned ApiResult.
                result = GsonHolder.getGson2().fromJson(response, UserInfoResponse::class.java)

            } else {
                exception = RuntimeException("resp not successful,code not in 200..299")
            }
        } catch (e: Exception) {
            // Any exception from URL building, the network call or JSON parsing ends up here and
            // is carried in the result.
            exception = e
        }

        return ApiResult(result, exception)
    }

    @JvmField
    var publishedVideosUrl = "https://open.douyin.com/aweme/open/export_sdk/user/published_video"

    /**
     * 获取发布的视频
     *
     * @param secUid 查看对象的 sec_uid
     * @param count 该次拉取个数
     * @param cursor 翻页 cursor
     */
    fun fetchPublishedVideos(context: Context,  secUid: String,
                             count: Int,
                             cursor: Long
                             ): ApiResult<ArticleListResponse> {
        var exception: Exception? = null
        var result: ArticleListResponse? = null
        try {
            val urlString = publishedVideosUrl
            val params: Map<String, Any?> = mapOf(
                "to_sec_uid" to secUid,
                "count" to count,
                "cursor" to cursor
            )
            // 获取url
            val uri = Uri.parse(urlString)
            val builder = uri.buildUpon()
            params.forEach {
                val value = it.value
                if (value != null) {
                    builder.appendQueryParameter(it.key, value.toString())
                }
            }
            val url = builder.build().toString()
            val call = AoNet.get(url)
            if (call.throwable is Exception) {
                exception = call.throwable as Exception
            } else {
                if (call.isSuccessful){
                    val response = call.stringBody()
                    result = GsonHolder.getGson2().fromJson(response, ArticleListResponse::class.java)
                } else {
                    exception = RuntimeException("resp not successful,code not in 200..299")
                }
            }
        } catch (e: Exception) {
            exception = e
        }
        return ApiResult(result, exception)
    }


    @JvmField
    var favouriteUrl = "https://open.douyin.com/aweme/open/export_sdk/user/favourite"

    /**
     * 获取 favourite 列表
     *
     * @param secUid 查看对象的 sec_uid
     * @param count 该次拉取个数
     * @param maxCursor 翻页 max_cursor
     */
    fun fetchFavourites(
        context: Context,
        secUid: String,
        count: Int,
        maxCursor: Long
    ): ApiResult<ArticleListResponse> {
        var exception: Exception? = null
        var result: ArticleListResponse? = null
        try {
            val urlString = favouriteUrl
            // Favourites are paged by max_cursor, and min_cursor is always sent as 0.
            val params: Map<String, Any?> = mapOf(
                "to_sec_uid" to secUid,
                "count" to count,
                "max_cursor" to maxCursor,
                "min_cursor" to 0
            )
            // 获取url
            val uri = Uri.parse(urlString)
            val builder = uri.buildUpon()
            params.forEach {
                val value = it.value
                if (value != null) {
                    builder.appendQueryParameter(it.key, value.toString())
                }
            }
            val url = builder.build().toString()
            val call = AoNet.get(url)
            if (call.throwable is Exception) {
                exception = call.throwable as Exception
            } else {
                if (call.isSuccessful){
                    val response = call.stringBody()
                    result = GsonHolder.getGson2().fromJson(response, ArticleListResponse::class.java)
                } else {
                    exception = RuntimeException("resp not successful,code not in 200..299")

                }
            }

        } catch (e: Exception) {
            exception = e
        }

        return ApiResult(result, exception)
    }

}
