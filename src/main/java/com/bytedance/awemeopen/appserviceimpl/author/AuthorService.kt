/*
 * Loads an author's favourites list, published-video list and profile. Each fetch calls
 * UserRepository inside AoPool.executeIO and handles the result inside AoPool.runOnUIThread, so
 * callbacks and cache writes run in that UI-thread block. The two list fetches normalise the
 * response, set the response's logPb on every item, filter items by the markers in the request,
 * store the page in a separate ListCache keyed by the request keyword, and then report it. The
 * profile fetches store the follow status before reporting the user. onRecycle empties both list
 * caches.
 */
package com.bytedance.awemeopen.appserviceimpl.author

import android.content.Context
import com.bytedance.awemeopen.ArticleFilter
import com.bytedance.awemeopen.ArticleMarker
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.AwemeListCallback
import com.bytedance.awemeopen.AwemeListPage
import com.bytedance.awemeopen.FeedActionService
import com.bytedance.awemeopen.IAuthorService
import com.bytedance.awemeopen.ListCache
import com.bytedance.awemeopen.VideoMarker
import com.bytedance.awemeopen.PagingState2
import com.bytedance.awemeopen.ResultCallback2
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.UserRepository
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.task.AoPool

class AuthorService : IAuthorService {
    /**
     * Holds pages from fetchAuthor (published videos), keyed by request keyword; onRecycle clears
     * it.
     */
    private val articleListCache = ListCache()
    /**
     * Holds pages from fetchAuthorFeed (favourites), keyed by request keyword; onRecycle clears
     * it.
     */
    private val favouriteListCache = ListCache()

    override fun fetchAuthorFeed(
        context: Context,
        articleListParams: PagingState2,
        callback: AwemeListCallback
    ) {
        // The repository call runs off the main thread, and its result is only handled once
        // execution is back on the UI thread below.
        AoPool.executeIO {
            val fetchResult = UserRepository.fetchFavourites(
                context,
                articleListParams.keyword,
                articleListParams.pageSize,
                articleListParams.cursor
            )
            AoPool.runOnUIThread {
                fetchResult.onResult(
                    { articleList ->
                        if (articleList.awemeList == null) {
                            // A missing list becomes empty, so a response without items still
                            // yields a page instead of failing.
                            articleList.awemeList = arrayListOf()
                        }
                        if (articleList.cursor == null) {
                            // Unlike fetchAuthor, a missing cursor is treated as "0" here, which
                            // forces hasMore to false below instead of failing the request.
                            articleList.cursor = "0"
                        }

                        // 对接口返回的cursor进行解析
                        var cursorLong = 0L
                        try {
                            // The cursor is already non-null at this point, so a failure comes
                            // from toLong: a non-numeric cursor such as "abc" throws
                            // NumberFormatException, which is passed to onFail, and nothing is
                            // cached.
                            cursorLong = articleList.cursor?.toLong() ?: throw IllegalArgumentException()
                        } catch (ex: Exception) {
                            callback.onFail(ex)
                            return@onResult
                        }
                        val sourceAwemeList = articleList.awemeList

                        // The copy holds the same Aweme objects as the response, so setting logPb
                        // changes those objects too.
                        var newAwemeList = arrayListOf<Aweme>()
                        sourceAwemeList?.let { aweme ->
                            newAwemeList.addAll(aweme)
                            newAwemeList.forEach { newAweme ->
                                newAweme.logPb = articleList.logPb
                            }
                        }

                        // Filtering runs after logPb is set. If the request carries neither
                        // marker, the returned list is empty.
                        newAwemeList = filterArticles(this, newAwemeList, articleListParams)

                        val hasMore = articleList.hasMore && cursorLong != 0L // 当cursor==0时，hasMore最后会变成false，表示已经全部加载完闭
                        // The cache gets its own copy of the filtered list, so later changes to
                        // the list passed to onLoaded do not alter the cached page.
                        favouriteListCache.put(
                            articleListParams.keyword,
                            AwemeListPage(newAwemeList.toMutableList(), cursorLong, hasMore)
                        )
                        callback.onLoaded(
                            newAwemeList,
                            cursorLong,
                            hasMore
                        )
                    },
                    { e, errorCode ->
                        callback.onFail(e)
                    }
                )
            }
        }
    }

    override fun fetchAuthor(
        context: Context,
        articleListParams: PagingState2,
        callback: AwemeListCallback
    ) {
        AoPool.executeIO {
            val fetchResult = UserRepository.fetchPublishedVideos(
                context,
                articleListParams.keyword,
                articleListParams.pageSize,
                articleListParams.cursor
            )
            AoPool.runOnUIThread {
                fetchResult.onResult(
                    { articleList ->
                        if (articleList.awemeList == null) {
                            articleList.awemeList = arrayListOf()
                        }
                        if (articleList.cursor == null) {
                            // Here a missing cursor fails the request with a null error instead of
                            // defaulting to "0" as fetchAuthorFeed does.
                            callback.onFail(null)
                            return@onResult
                        }

                        // 对接口返回的cursor进行解析
                        var cursorLong = 0L
                        try {
                            cursorLong = articleList.cursor?.toLong() ?: throw IllegalArgumentException()
                        } catch (ex: Exception) {
                            callback.onFail(ex)
                            return@onResult
                        }
                        val sourceAwemeList = articleList.awemeList

                        var newAwemeList = arrayListOf<Aweme>()
                        sourceAwemeList?.let { aweme ->
                            newAwemeList.addAll(aweme)
                            newAwemeList.forEach { newAweme ->
                                newAweme.logPb = articleList.logPb
                            }
                        }

                        newAwemeList = filterArticles(this, newAwemeList, articleListParams)

                        val hasMore = articleList.hasMore && cursorLong != 0L // 当cursor==0时，hasMore最后会变成false，表示已经全部加载完闭
                        // Published-video pages go into articleListCache. It is kept apart from
                        // the favourites cache, although both caches use the keyword as the key.
                        articleListCache.put(
                            articleListParams.keyword,
                            AwemeListPage(newAwemeList.toMutableList(), cursorLong, hasMore)
                        )
                        callback.onLoaded(
                            newAwemeList,
                            cursorLong,
                            hasMore
                        )
                    },
                    { e, errorCode ->
                        callback.onFail(e)
                    }
                )
            }
        }
    }

    override fun fetchAuthorById(
        context: Context,
        userOpenId: String,
        callback: ResultCallback2<User>
    ) {
        AoPool.executeIO {
            // The profile is looked up by open id only, and the secUid argument is passed empty.
            val fetchResult = UserRepository.fetchProfile(
                context,
                "",
                userOpenId
            )
            AoPool.runOnUIThread {
                fetchResult.onResult({ userInfo ->
                    val author = userInfo.user
                    if (author != null) {
                        // The follow status is saved before onSuccess, so code run by the callback
                        // sees the stored value. The follow cache is keyed by secUid.
                        AoServiceManager.get(FeedActionService::class.java).saveIntValue(
                            author.secUid ?: "",
                            author.followStatus
                        )
                        callback.onSuccess(author)
                    } else {
                        // A successful response without a user is reported as a failure with a
                        // null error, and no follow status is saved.
                        callback.onFail(null)
                    }
                }) { e, errorCode -> callback.onFail(e) }
            }
        }
    }

    override fun fetchAuthorFeedById(
        context: Context,
        secUid: String,
        callback: ResultCallback2<User>
    ) {
        AoPool.executeIO {
            // The profile is looked up by secUid only, and the open id is passed empty.
            val fetchResult = UserRepository.fetchProfile(
                context,
                secUid,
                ""
            )
            AoPool.runOnUIThread {
                fetchResult.onResult({ userInfo ->
                    val author = userInfo.user
                    if (author != null) {
                        // The follow status is stored under the requested secUid, not the one in
                        // the returned user, before onSuccess runs.
                        AoServiceManager.get(FeedActionService::class.java).saveIntValue(
                            secUid,
                            author.followStatus
                        )
                        callback.onSuccess(author)
                    } else {
                        callback.onFail(null)
                    }
                }) { e, errorCode -> callback.onFail(e) }
            }
        }
    }

    override fun onRecycle() {
        // Only cached pages are cleared. A fetch still in flight will put its page into the
        // emptied cache when it completes.
        articleListCache.entries.clear()
        favouriteListCache.entries.clear()
    }

    companion object {
        // 按请求参数中的标记筛选需要保留的aweme
        private fun filterArticles(
            authorService: AuthorService,
            newAwemeList: ArrayList<Aweme>,
            articleListParams: PagingState2
        ): ArrayList<Aweme> {
            // The mere presence of a VideoMarker entry in the request items turns on article
            // filtering.
            val filterArticle =
                articleListParams.items.find { it is VideoMarker } != null

            // An ArticleMarker entry enables keeping image-type items that are not stories.
            val filterContentMarker =
                articleListParams.items.find { it is ArticleMarker } != null

            // Items keep their order, and an item is kept if it passes either enabled check. For
            // example, with both markers, an item accepted by ArticleFilter.isVideo and a
            // non-story TYPE_IMAGES item are kept. A story TYPE_IMAGES item that isVideo rejects
            // is dropped. With neither marker, every item is dropped.
            return ArrayList<Aweme>().also { result ->
                newAwemeList.forEach { aweme ->
                    if (filterArticle && ArticleFilter.isVideo(aweme)) {
                        result.add(aweme)
                    } else if (filterContentMarker && aweme.awemeType == Aweme.TYPE_IMAGES && !aweme.isStory) {
                        result.add(aweme)
                    }
                }
            }
        }
    }
}
