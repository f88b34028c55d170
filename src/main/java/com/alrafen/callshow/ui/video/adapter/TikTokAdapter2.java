/*
 * Binds full-screen video items in a RecyclerView. For each common-type item, convert hands the
 * VideoBean to handleTikTokView, which does the following: registers a preload task for the video
 * URL, loads the cover images with Glide, builds the label text, restarts a spinning music-disc
 * animation, wires the like button and formats the like count. The preload task is removed again
 * in onViewDetachedFromWindow. Like changes go to an optional MyOnLikeListener set through
 * setMylikeListener, with the item position taken at bind time.
 */
package com.alrafen.callshow.ui.video.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.callshow.bean.VideoBean;
import com.alrafen.callshow.bean.VideoMultiItem;
import com.alrafen.callshow.util.cache.PreloadManager;
import com.alrafen.callshow.view.video.TikTokView;
import com.alrafen.news.R;
import com.like.LikeButton;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.ResultKt;

import unnamed.LikeStateListener;
import unnamed.Placeholder;

/**
 * 描述：仿抖音视频播放适配器
 */
public final class TikTokAdapter2 extends BaseMultiItemQuickAdapter<VideoMultiItem, BaseViewHolder> {

    public static final Companion Companion = new Companion(null);
    public static final int TYPE_AD_ITEM = 2;
    public static final int TYPE_COMMON_ITEM = 1;
    /**
     * Same list handed to the base adapter; onViewDetachedFromWindow indexes it by layout position
     * to find the URL whose preload task to remove.
     */
    private final List<VideoMultiItem> datas;
    /**
     * Ids of views set to gone at the end of every bind, after the standard views were made
     * visible.
     */
    private final List<Integer> hideViewIds;
    /**
     * Optional; while null, like changes are not reported.
     */
    private MyOnLikeListener mylikeListener;
    private final boolean showVideoLabel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(Placeholder marker) {
            this();
        }
    }

    /**
     * Receives true on like and false on unlike, with the item's layout position from when it was
     * last bound.
     */
    public interface MyOnLikeListener {
        void onChange(boolean isLike, int position);
    }

    /**
     * The position is read once here, so both like callbacks report where the item sat at bind
     * time even if the list shifts later.
     */
    private final void handleTikTokView(BaseViewHolder holder, final VideoBean item) {
        final int position = holder.getLayoutPosition();
        final ImageView thumb = (ImageView) ((TikTokView) holder.getView(R.id.tiktok_View)).findViewById(R.id.iv_thumbnail);
        final ImageView iv_user_avatar = holder.getView(R.id.iv_user_avatar);
        final ImageView ivMusicLoad = holder.getView(R.id.iv_music_load);
        final View layout_music_load = holder.getView(R.id.layout_load);
        // Queued under the video URL and position; the matching removal by URL happens when the
        // view detaches.
        PreloadManager.getInstance(getContext()).addPreloadTask(item.getVideoUrl(), position);
        Glide.with(getContext()).load(item.getCoverImgUrl()).into(thumb);
        // Stores the holder on its item view so the holder can be recovered from the view alone.
        holder.itemView.setTag(holder);
        // Reset to visible on every bind because a recycled holder may still have some of these
        // hidden by the hideViewIds loop below.
        holder.setVisible(R.id.tv_title, true);
        holder.setVisible(R.id.layout_lick, true);
        holder.setVisible(R.id.tv_name, true);
        holder.setVisible(R.id.layout_load, true);
        holder.setVisible(R.id.iv_user_avatar, true);
        handleVideoTitle(holder, item);
        holder.setText(R.id.tv_title, item.getTitle());
        // The cover image is reused as the avatar and as the disc picture.
        String iconUrl = item.getCoverImgUrl();
        Glide.with(getContext()).load(iconUrl).into(iv_user_avatar);
        Glide.with(getContext()).load(iconUrl).into(ivMusicLoad);
        // One full turn every 5 s, linear, restarting forever. A new animator is started on every
        // bind, after the one from the previous bind of this view is cancelled.
        Object previousAnimator = layout_music_load.getTag(R.id.layout_load);
        if (previousAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) previousAnimator).cancel();
        }
        ObjectAnimator rotation = ObjectAnimator.ofFloat(layout_music_load, "rotation", 0.0f, 360.0f);
        rotation.setDuration(5000L);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.start();
        // Kept in the view's tag under the layout_load id so the next bind of this view can find
        // and cancel it.
        layout_music_load.setTag(R.id.layout_load, rotation);
        LikeButton btnLike = holder.getView(R.id.btn_like);
        btnLike.setLiked(item.isLike());
        // Both callbacks read the listener at click time, so a listener set after binding still
        // receives events.
        btnLike.setOnLikeListener(new LikeStateListener() {
            @Override
            public void liked(LikeButton likeButton) {
                Intrinsics.checkNotNullParameter(likeButton, "likeButton");
                if (getMylikeListener() != null) {
                    TikTokAdapter2.MyOnLikeListener mylikeListener = getMylikeListener();
                    mylikeListener.onChange(true, position);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                Intrinsics.checkNotNullParameter(likeButton, "likeButton");
                if (getMylikeListener() != null) {
                    TikTokAdapter2.MyOnLikeListener mylikeListener = getMylikeListener();
                    mylikeListener.onChange(false, position);
                }
            }
        });
        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
        tvLikeNum.setText(getUnitNum(item.getLikeNum()));
        try {
            // Runs last so it overrides the visibility set above; an exception stops hiding the
            // remaining ids but is only printed, so binding is not interrupted.
            for (Integer intValue : hideViewIds) {
                holder.setGone(intValue, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void handleVideoTitle(BaseViewHolder holder, VideoBean item) {
        SpannableStringBuilder ssbTopic = new SpannableStringBuilder();
        if (!item.getLabels().isEmpty()) {
            String content = item.getLabels().get(0);
            final int topicStart = ssbTopic.length();
            ssbTopic.append("@" + content + ' ');
            final int topicEnd = ssbTopic.length();
            ssbTopic.setSpan(new ClickableSpan() {
                @Override // android.text.style.ClickableSpan
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                }

                @Override // android.text.style.ClickableSpan
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    // White text with no underline replaces the default link look.
                    ds.setColor(getContext().getResources().getColor(R.color.white));
                    ds.setUnderlineText(false);
                }
            }, topicStart, topicEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView tvName = holder.getView(R.id.tv_name);
        // Without a link movement method the ClickableSpan would not receive touches.
        tvName.setMovementMethod(LinkMovementMethod.getInstance());
        tvName.setText(ssbTopic);
    }

    public final MyOnLikeListener getMylikeListener() {
        return this.mylikeListener;
    }

    /**
     * Counts below 10000 are returned as they are. Larger counts are divided by 10000, truncated
     * (not rounded) to one decimal and given the suffix "w": 12345 becomes 1.2345, then "1.2w";
     * 19999 gives "1.9w"; 10000 gives "1.0w". Negative counts take the first branch.
     */
    public final String getUnitNum(int itemCmtNum) {
        String unitNum;
        if (itemCmtNum < 10000) {
            unitNum = String.valueOf(itemCmtNum);
        } else {
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.DOWN);
            unitNum = df.format(itemCmtNum / 10000.0d) + "w";
        }
        return unitNum;
    }

    public final void setMylikeListener(MyOnLikeListener myOnLikeListener) {
        this.mylikeListener = myOnLikeListener;
    }

    public TikTokAdapter2(List<VideoMultiItem> datas, List<Integer> hideViewIds, boolean showVideoLabel) {
        super(datas);
        Intrinsics.checkNotNullParameter(datas, "datas");
        Intrinsics.checkNotNullParameter(hideViewIds, "hideViewIds");
        this.datas = datas;
        this.hideViewIds = hideViewIds;
        this.showVideoLabel = showVideoLabel;
        // Only the common type gets a layout; convert returns early for every other view type.
        addItemType(TYPE_COMMON_ITEM, R.layout.video_item_tik_tok);
    }

    // showVideoLabel defaults to true when bit 4 of the mask is set
    public TikTokAdapter2(List datas, List hideViewIds, boolean showVideoLabel, int mask, Placeholder marker) {
        // Any bit of mask other than 4 is ignored.
        this(datas, hideViewIds, (mask & 4) != 0 ? true : showVideoLabel);
    }

    /**
     * For common items the VideoBean must be non-null, otherwise checkNotNull throws.
     */
    @Override
    public void convert(BaseViewHolder holder, VideoMultiItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if (holder.getItemViewType() != TYPE_COMMON_ITEM) {
            return;
        }
        VideoBean videoBean = item.getVideoBean();
        Intrinsics.checkNotNull(videoBean);
        handleTikTokView(holder, videoBean);
    }

    /**
     * Undoes the addPreloadTask made when the item was bound.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Any error, such as a layout position outside datas, is wrapped by createFailure and the
        // result discarded, so detaching never throws from this block.
        try {
            VideoBean item = this.datas.get(holder.getLayoutPosition()).getVideoBean();
            if (item != null) {
                PreloadManager.getInstance(getContext()).removePreloadTask(item.getVideoUrl());
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
