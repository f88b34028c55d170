/*
 * Wires the feed's share button to the share panel. `bind` decides whether the button shows, based
 * on the global share switch, whether a share panel exists and the aweme's share info, and it
 * records the item. When the view posts to the event's result live data, the observer set up in
 * `onCreate` closes autoplay, reports the share click and opens the panel. The panel's callback
 * then tries to reopen autoplay. Both paths share `aweme` and `lastData`, so the observer does
 * nothing until `bind` has run once.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.share

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.AwemeHolder
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.CollectCountViewModel
import com.bytedance.awemeopen.FeedResultHolder
import com.bytedance.awemeopen.TreeNode
import com.bytedance.awemeopen.VideoShareViewHolder
import com.bytedance.awemeopen.ViewTypes
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.domain.base.repo.GsonHolder

class ShareElement(
    val activity: FragmentActivity,
    val viewModel: FeedPagerListViewModel) : BaseElement<FeedResultHolder, CollectCountViewModel, BaseCallback, AwemeItemData>(activity) {
    var aweme: Aweme? = null
    /**
     * Set only at the end of `bind`. The observer needs it to work out `isFirstVideo`.
     */
    private var lastData: AwemeItemData? = null
    /**
     * Read once on first use. A null panel makes `bind` hide the button.
     */
    private val sharePanel by lazy { AosExtConfig.config.sharePanel() }

    override fun onCreate() {
        event.resultLiveData.observe {
            // A result that arrives before any `bind` is dropped here, before autoplay is touched.
            val itemData = lastData ?: return@observe
            val isFirstVideo =
                AosEventReporter.DEFAULT.isHomepageHot(viewModel.cacheKey, itemData)

            //直接关闭自动播放
            viewModel.autoPlayHelper?.closeAutoPlay()
            // If `aweme` is null, autoplay stays closed, because only the panel callback reopens
            // it.
            aweme?.let { aweme ->
                //指标埋点
                val commonParams =
                    AoServiceManager.get(IEventReportService::class.java).calculateHostCommonParams(
                        viewModel.cacheKey,
                        aweme.author?.uid ?: "",
                        aweme.aid,
                        aweme.logPb?.impressionId ?: "",
                        GsonHolder.getGson2().toJson(aweme.logPb),
                        aweme.author?.isFollowed() ?: false,
                        isFirstVideo,
                        null
                    )
                // Takes the same arguments as `commonParams`. A missing author or `logPb` becomes
                // an empty string, or false for the follow flag.
                AoServiceManager.get(IEventReportService::class.java)
                    .reportClickShareButton(
                        viewModel.cacheKey,
                        aweme.author?.uid ?: "",
                        aweme.aid,
                        aweme.logPb?.impressionId ?: "",
                        GsonHolder.getGson2().toJson(aweme.logPb),
                        aweme.author?.isFollowed() ?: false,
                        isFirstVideo,
                        null
                    )
                sharePanel?.also {
                    // `aid` is a string. Non-numeric input such as "abc" becomes -1L, and sharing
                    // still goes ahead.
                    val aid = try {
                        aweme.aid.toLong()
                    } catch (e: Exception) {
                        -1L
                    }
                    // The callback ignores `result` and `channel`, so autoplay reopening is
                    // attempted whatever the outcome.
                    it.share(
                        activity,
                        aid,
                        aweme.shareInfo?.shareTitle ?: "",
                        aweme.shareInfo?.shareDesc ?: "",
                        aweme.shareInfo?.shareUrl ?: "",
                        "http://cdn.example/tos-cn-i-yo65b2hvb2/douyin.png~tplv-yo65b2hvb2-image.image",
                        AwemeHolder(aweme),
                        commonParams) { result, channel ->
                        viewModel.autoPlayHelper?.tryReOpenAutoPlay()
                    }
                } ?: AoToast.makeText(context, "评论面板未实现", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // Only `aweme` is cleared, so `lastData` keeps the last bound item.
        aweme = null
    }

    override fun bind(data: AwemeItemData) {
        data as AwemeItemData
        aweme = data.aweme
        // Checks run in order: the global switch, then the panel's presence, then the share
        // fields. Any failure hides the button.
        if (!AosExtConfig.config.shareConfig().isEnableShare) {
            hide()
        } else if (sharePanel != null) {
            val aweme = data.aweme
            val schema = aweme.shareInfo?.shareUrl
            val description = aweme.shareInfo?.shareDesc
            val title = aweme.shareInfo?.shareTitle
            // all share fields are required to show the share button
            if (schema.isNullOrEmpty() ||
                description.isNullOrEmpty() ||
                title.isNullOrEmpty()) {
                hide()
            } else {
                show()
                model.apply {
                    // A missing `statistics` shows 0 shares.
                    collectCounts.setValue(aweme.statistics?.shareCount ?: 0L)
                }
            }
        } else {
            hide()
        }
        // Stored even when the button is hidden.
        lastData = data
    }

    override fun createPriority(): TreeNode {
        return ViewTypes.type5
    }

    override fun createEvent(): FeedResultHolder =
        FeedResultHolder()

    /**
     * The view receives this element's own `event` and `model`, which the observer and the share
     * count in `bind` use.
     */
    override fun createView(): BaseElementView<FeedResultHolder, CollectCountViewModel> {
        return VideoShareViewHolder(
            context,
            event,
            model
        )
    }

    override fun createModel(): CollectCountViewModel = CollectCountViewModel()

}
