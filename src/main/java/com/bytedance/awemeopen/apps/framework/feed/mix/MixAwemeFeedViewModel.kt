/*
 * Supplies a vertical feed with the episodes of one mix, loaded as a sliding window of episode
 * indexes around currentEpisode. A refresh first shows a single pendingAweme if one is set, then
 * schedules a full refresh that fetches the mix detail and then the episodes in range. startIndex
 * and endIndex mark the loaded window: load-more pulls 20 from endIndex onward, and forward pulls
 * up to 20 just before startIndex. Load-more and forward run only once mixInfo, updatedEpisode,
 * startIndex and endIndex are all set, which happens on a successful full refresh. mergeWithOffset
 * keeps existing item objects whose aid reappears.
 */
package com.bytedance.awemeopen.apps.framework.feed.mix

import androidx.lifecycle.MutableLiveData
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.IMixService
import com.bytedance.awemeopen.DataCallback
import com.bytedance.awemeopen.ListCallback2
import com.bytedance.awemeopen.LoadMoreCallback
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.task.AoPool
import kotlin.math.max
import kotlin.math.min

class MixAwemeFeedViewModel : FeedPagerListViewModel() {
    companion object {
        /**
         * Lives in the companion, so every instance of this view model reads and writes the same
         * value.
         */
        var sharedAweme: Aweme? = null
    }

    var pendingAweme: Aweme? = null
    var mixId = ""
    var currentEpisode = 0
    var updatedEpisode = -1
    var startIndex = -1
    var endIndex = -1
    var hasRefreshed = false
    var mixTitle: String? = null
    override fun getCacheKey() = "compilation_play"
    /**
     * Automatic loading stays off until a full refresh has succeeded and set hasRefreshed.
     */
    override fun isAutoLoadEnabled() = hasRefreshed

    /**
     * Starts as true and is set to false on every completion path of the full refresh, success or
     * failure.
     */
    val loading = MutableLiveData<Boolean>().apply { value = true }
    val mixInfo = MutableLiveData<MixStruct?>()

    val mixService = AoServiceManager.get(IMixService::class.java)

    override fun subscribeRefresh(callback: ListCallback2<AwemeItemData>) {
        val aweme = pendingAweme
        if (aweme != null) {
            val data = listOf(AwemeItemData(aweme))
            // Episode indexes start at 0, so any current episode above 0 has earlier episodes to
            // load.
            val hasMore = currentEpisode > 0
            callback.onLoaded(data, hasMore, true)
            // Cleared so the next refresh call does the network fetch instead of showing this item
            // again.
            pendingAweme = null
            // 这里手动刷新一下
            AoPool.postUIDelay({
                // 如果已经有数据则不刷新了
                if (mixInfo.value == null || updatedEpisode == -1 || startIndex == -1 || endIndex == -1) {
                    refresh()
                }
            }, 10)

            return
        }

        // When the window is already set up, refresh reports a failure and makes no request.
        if (mixInfo.value != null && updatedEpisode != -1 && startIndex != -1 && endIndex != -1) {
            callback.onFail(RuntimeException("data not ready"))
            return
        }

        mixService.getMixDetail(AoContext.application, mixId) {
            onSuccess { mixDetailRsp ->
                val mixDetail = mixDetailRsp.data?.mixInfo
                if (mixDetail == null) {
                    loading.value = false
                    callback.onFail(RuntimeException("mixDetail is null"))
                } else {
                    // 以当前集为中心，前后各取7集
                    val newStartIndex = max(currentEpisode - 7, 0)
                    // Without statis the fallback is newStartIndex + 1, which pins newEndIndex to
                    // newStartIndex at most, so only one episode is requested.
                    val newUpdatedEpisode = mixDetail.statis?.updatedToEpisode ?: (newStartIndex + 1)
                    val newEndIndex = min(currentEpisode + 7, newUpdatedEpisode - 1)

                    mixService.getMixAwemes(AoContext.application, mixId, newStartIndex, newEndIndex - newStartIndex + 1) {
                        onSuccess {
                            val mixAwemeInfo = it.data
                            if (mixAwemeInfo == null) {
                                loading.value = false
                                callback.onFail(RuntimeException("MixAwemeList is null"))
                            } else {
                                mixInfo.value = mixDetail
                                updatedEpisode = newUpdatedEpisode
                                startIndex = newStartIndex
                                // The server cursor, not newEndIndex, becomes endIndex, because
                                // load-more uses it as the next offset.
                                endIndex = mixAwemeInfo.cursor
                                val awemeList = mixAwemeInfo.awemeList
                                    ?.map { aweme ->
                                        AwemeItemData(aweme)
                                    } ?: listOf()
                                loading.value = false
                                callback.onLoaded(
                                    awemeList,
                                    startIndex > 0,
                                    mixAwemeInfo.hasMore,
                                )
                                hasRefreshed = true
                            }
                        }
                        onFail {
                            loading.value = false
                            callback.onFail(RuntimeException())
                        }
                    }
                }
            }
            onFail {
                loading.value = false
                callback.onFail(RuntimeException())
            }
        }
    }

    override fun subscribeLoadMore(callback: LoadMoreCallback<AwemeItemData>) {
        if (mixInfo.value != null && updatedEpisode != -1 && startIndex != -1 && endIndex != -1) {
            // Starts at the stored cursor and asks for 20 episodes; the new cursor replaces
            // endIndex only when the response has data.
            mixService.getMixAwemes(AoContext.application, mixId, endIndex, 20) {
                onSuccess {
                    val data = it.data
                    if (data == null) {
                        callback.onFail(RuntimeException("data is null"))
                        return@onSuccess
                    }
                    endIndex = data.cursor
                    val awemeList = data.awemeList
                        ?.map { aweme ->
                            AwemeItemData(aweme)
                        } ?: listOf()
                    callback.onLoaded(awemeList, data.hasMore)
                }
                onFail {
                    callback.onFail(RuntimeException())
                }
            }
        } else {
            callback.onFail(RuntimeException("data not ready"))
        }
    }

    override fun subscribeForward(callback: DataCallback<AwemeItemData>) {
        if (mixInfo.value == null || updatedEpisode == -1 || startIndex == -1 || endIndex == -1) {
            callback.onFail(RuntimeException("data not ready"))
            return
        }

        // Example: startIndex 30 gives offset 10 and count 20; startIndex 3 gives offset 0 and
        // count 3.
        val newStartIndex = max(0, startIndex - 20)
        mixService.getMixAwemes(AoContext.application, mixId, newStartIndex, startIndex - newStartIndex) {
            onSuccess {
                val data = it.data
                if (data == null) {
                    callback.onFail(RuntimeException("data is null"))
                    return@onSuccess
                }
                startIndex = newStartIndex
                val awemeList = data.awemeList
                    ?.map { aweme ->
                        AwemeItemData(aweme)
                    } ?: listOf()
                // Further forward loading is possible until the window reaches index 0.
                callback.onSuccess(awemeList, startIndex > 0)
            }
            onFail {
                callback.onFail(RuntimeException())
            }
        }
    }

    override fun mergeWithOffset(
        data: List<AwemeItemData>,
        oldData: List<AwemeItemData>,
        offset: Int
    ): List<AwemeItemData> {
        // Every new item's position is set to its index in the new list before any reuse.
        val newData = data.mapIndexed { index, awemeItemData ->
            awemeItemData.position = index
            awemeItemData
        }.toMutableList()

        if (newData.isEmpty() || oldData.isEmpty()) {
            return newData
        }

        // 相同aid的条目复用旧数据
        val oldDataMap = oldData.associateBy { it.aweme.aid }.toMutableMap()
        // Loops over a copy because entries of newData are replaced during the loop; removing from
        // the map lets each old item be reused at most once, so only the first new item with a
        // given aid gets it.
        newData.toMutableList().forEachIndexed { index, item ->
            val oldItem = oldDataMap.remove(item.aweme.aid)
            if (oldItem != null) {
                // The reused old object takes the new index, so positions match the merged list.
                oldItem.position = index
                newData[index] = oldItem
            }
        }
        return newData
    }
}
