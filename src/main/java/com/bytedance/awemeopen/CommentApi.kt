/*
 * Fetches comment and reply pages from two open-platform GET endpoints. Each method puts its
 * parameters into a query string and downloads the body through AoNet. It then parses the body's
 * "data" object with Gson into a CommentListResponse. The outcome is wrapped in ApiResult, either
 * as a value with a null error or as a null value with the caught exception. The context argument
 * is never read.
 */
package com.bytedance.awemeopen

import android.content.Context
import android.net.Uri
import com.bytedance.awemeopen.domain.base.repo.GsonHolder
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object CommentApi {

    /**
     * cursor and count are sent as given; no range is checked here.
     */
    fun fetchCommentList(context: Context, aid: String, cursor: Long, count: Int): ApiResult<CommentListResponse> {
        val params = mapOf<String, Any?>(
            "aweme_id" to aid,
            "cursor" to cursor,
            "count" to count
        )
        val builder = Uri.parse("https://open.douyin.com/aweme/open/export_sdk/comment/comment_list").buildUpon()
        // Entries whose value is null are skipped rather than sent as the text "null". Iterating
        // the LinkedHashMap keeps the keys in the order written above.
        for ((key, value) in LinkedHashMap(params)) {
            if (value != null) {
                builder.appendQueryParameter(key, value.toString())
            }
        }
        val url = builder.build().toString()
        return try {
            // A null response leaves jsonData null. A body that is not valid JSON, or is JSON but
            // not an object, throws and lands in the catch below.
            val jsonData = AoNet.getWithResponseStr(url)?.run {
                (JsonParser().parse(this) as JsonObject).get("data")
            }
            // If the response or its "data" field is missing, both the value and the error are
            // null, so callers must handle that case as well as the error.
            ApiResult(
                jsonData?.run {
                    GsonHolder.getGson2().fromJson(this, CommentListResponse::class.java)
                },
                null
            )
        } catch (e: Exception) {
            // Any Exception, whether from networking, parsing or the cast, is returned instead of
            // thrown. Errors that are not Exceptions still propagate.
            ApiResult(null, e)
        }
    }

    fun fetchReplyList(
        context: Context, commentId: String, cursor: Long, count: Int, topIds: String?, itemId: String?,
        insertIds: String?, channelId: Int, city: String?, followerCount: Int?, isFamiliar: Int?, userAvatarShrink: String?
    ): ApiResult<CommentListResponse> {
        // commentId, cursor, count and channelId are always sent. Each nullable argument appears
        // in the query only when it is non-null, for example city = null omits "city" entirely.
        val params = mapOf<String, Any?>(
            "comment_id" to commentId,
            "cursor" to cursor,
            "count" to count,

            "top_ids" to topIds,
            "item_id" to itemId,
            "insert_ids" to insertIds,
            "channel_id" to channelId,
            "city" to city,
            "follower_count" to followerCount,
            "is_familiar" to isFamiliar,
            "user_avatar_shrink" to userAvatarShrink
        )
        val builder = Uri.parse("https://open.douyin.com/aweme/open/export_sdk/comment/reply_list").buildUpon()
        for ((key, value) in LinkedHashMap(params)) {
            if (value != null) {
                builder.appendQueryParameter(key, value.toString())
            }
        }
        val url = builder.build().toString()
        return try {
            val jsonData = AoNet.getWithResponseStr(url)?.run {
                (JsonParser().parse(this) as JsonObject).get("data")
            }
            ApiResult(
                jsonData?.run {
                    GsonHolder.getGson2().fromJson(this, CommentListResponse::class.java)
                },
                null
            )
        } catch (e: Exception) {
            ApiResult(null, e)
        }
    }
}
