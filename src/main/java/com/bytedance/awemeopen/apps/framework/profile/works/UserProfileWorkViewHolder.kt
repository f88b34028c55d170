/*
 * Binds one work item in a profile's works grid. For each bind it shows the item's cover and photo
 * tag and its like count. It attaches a click listener that holds this holder and the item. It
 * also shows or hides the "recently seen" badge, depending on a config switch and the aid stored
 * in the works view model.
 */
package com.bytedance.awemeopen.apps.framework.profile.works

import android.view.View
import android.widget.ImageView
import com.bytedance.awemeopen.AwemeCoverHelper
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.RecyclerItemViewHolder
import com.bytedance.awemeopen.TransitionStack
import com.bytedance.awemeopen.UserProfileWorksHolder
import com.bytedance.awemeopen.WorkItemClickListener
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView
import com.bytedance.awemeopen.bizmodels.utils.checkAweme
import com.bytedance.awemeopen.infra.base.image.AoImageView

class UserProfileWorkViewHolder(@JvmField val groupParameters: UserProfileWorksHolder) :
  RecyclerItemViewHolder<AwemeItemData>(groupParameters.itemView) {

  /**
   * The config is read lazily, once per holder, on its first bind.
   */
  private val showRecentlySee by lazy {
    AosExtConfig.config.isRecentlySeeEnabled()
  }

  override fun onUnbindItem() {

  }

  val recentlySeeLayout = findViewOf<View>(R.id.recently_see_layout)
  // 容器
  val itemContainer = findViewOf<View>(R.id.item_container)
  // 图片展示
  val coverImage = findViewOf<AoImageView>(R.id.profile_feed_cover)
  // 图集标签
  val photoTagView = findViewOf<ImageView>(R.id.photo_tag)
  // 赞数文案
  val diggCountView = findViewOf<DmtTextView>(R.id.work_digg_count_tv)
  /**
   * Stays -1 until the first bind; it is then kept on the holder, which is handed to
   * WorkItemClickListener.
   */
  @JvmField var position = -1
  val clickHelper = TransitionStack()

  override fun onBindItem(data: AwemeItemData, position: Int) {
    data as AwemeItemData
    this.position = position
    AwemeCoverHelper.INSTANCE.showCover(data.aweme, coverImage)
    AwemeCoverHelper.INSTANCE.showPhotoCover(data.aweme, photoTagView)
    // Because of how ?: binds, checkAweme applies only to the fallback: a diggCount of 35 is shown
    // as 35, and a null diggCount falls back to 0L.checkAweme().
    ViewUtils2.setCountText(diggCountView, data.aweme.statistics?.diggCount ?: 0L.checkAweme())
    // A new listener is set on each bind, so a recycled holder's clicks refer to the item bound
    // most recently.
    itemContainer.setOnClickListener(WorkItemClickListener(this, data))

    if (showRecentlySee && groupParameters.vm.recentlySeeAid == data.aweme.aid) {
      ViewUtils2.show(recentlySeeLayout)
    } else {
      ViewUtils2.hide(recentlySeeLayout)
    }
  }
}
