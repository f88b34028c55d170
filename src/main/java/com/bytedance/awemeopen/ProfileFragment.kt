package com.bytedance.awemeopen

import android.view.View
import android.widget.ImageView
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView
import com.bytedance.awemeopen.infra.base.image.AoImageView

/**
 * One cell of the profile's likes grid: the cover, the photo-set mark and the digg count; a tap
 * opens the likes as a feed at this item.
 */
class ProfileFragment(@JvmField val pageContext: UserProfileLikesViewHolder) :
    RecyclerItemViewHolder<AwemeItemData>(pageContext.itemView) {

    val itemContainer = findViewOf<View>(R.id.item_container)
    val coverImage = findViewOf<AoImageView>(R.id.profile_feed_cover)
    val photoTagView = findViewOf<ImageView>(R.id.photo_tag)
    val diggCountView = findViewOf<DmtTextView>(R.id.work_digg_count_tv)

    override fun onBindItem(data: AwemeItemData, position: Int) {
        AwemeCoverHelper.INSTANCE.showCover(data.aweme, coverImage)
        AwemeCoverHelper.INSTANCE.showPhotoCover(data.aweme, photoTagView)
        ViewUtils2.setCountText(diggCountView, data.aweme.statistics?.diggCount ?: 0L)
        itemContainer.setOnClickListener(LikesClickListener(this, data))
    }

    override fun onUnbindItem() {
    }
}
