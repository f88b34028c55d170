/*
 * Drives a RecyclerView of comments, replies and reply-button rows from one list of Comment items,
 * on top of the footer and item handling in DataAdapter. getDataItemViewType turns each item's
 * displayIndex into a view type, onCreateItemViewHolder picks the matching holder, and
 * onBindItemViewHolder fills it. Every holder receives the AdapterHost given to the constructor. A
 * partial refresh whose first payload is 0 plays a short press animation on a comment row instead
 * of rebinding it.
 */
package com.bytedance.awemeopen

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.LogStringUtils

class CommentAdapter constructor(mCallback: AdapterHost) : DataAdapter<Comment>() {
    var callback: AdapterHost
    /**
     * Each branch checks the holder's class before binding, so a holder of the wrong kind for its
     * position is left unbound.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            TYPE_REPLY -> {
                if (holder is EmojiTextViewHolder) {
                    holder.bind(dataList!![position])
                }
            }
            TYPE_REPLY_BUTTON -> {
                if (holder is ReplyCommentViewHolder) {
                    // Items shown as reply buttons must be ListSegment instances, or this cast
                    // throws ClassCastException.
                    holder.replyButton = dataList!![position] as ListSegment
                    holder.refreshState()
                }
            }
            else -> {
                if (holder is FeedItemViewHolder2) {
                    val segment = dataList!![position]
                    var comment = segment
                    holder.bind(comment)
                }
            }
        }

    }

    /**
     * Returns the index of the first ListSegment whose depth matches, or -1 when the list is null,
     * empty or has no match. For example, with [comment, reply, ListSegment(depth 1)] and depth 1,
     * the result is 2.
     */
    fun findReplyButtonPosition(depth: Int): Int {
        var index = 0
        val data: List<Comment>? = dataList
        if (data != null && data.isNotEmpty()) {
            for (comment in data) {
                if (comment is ListSegment && depth == comment.depth) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    fun createReplyButtonViewHolder(viewGroup: ViewGroup?): ReplyCommentViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup!!.context).inflate(R.layout.aos_aweme_comment_item_reply_button, viewGroup, false)
        return ReplyCommentViewHolder(view, callback)
    }
    /**
     * 回复评论的评论
     *
     * @param viewGroup
     */
    fun createReplyViewHolder(viewGroup: ViewGroup?): EmojiTextViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup!!.context).inflate(R.layout.aos_aweme_comment_item_reply, viewGroup, false)
        return EmojiTextViewHolder(view, callback)
    }

    /**
     * 根据局部刷新局部绑定viewHolder对象
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // View type Int.MIN_VALUE marks the footer row, which is bound through
        // bindFooterViewHolder and never reaches the item binding.
        if (getItemViewType(position) == Int.MIN_VALUE) {
            bindFooterViewHolder(holder)
            return
        }
        if (payloads.isEmpty()) {
            onBindItemViewHolder(holder, position)
        } else if ((payloads[0] as Int) == 0) {
            if (holder is FeedItemViewHolder2) {
                if (holder.currentComment != null) {
                    var animatorSet = holder.animatorSet
                    // The AnimatorSet is built once per holder and kept on it: 1 to 0.8 over 80
                    // ms, then 0.8 to 1 over 80 ms, so one press takes 160 ms.
                    if (animatorSet == null) {
                        val shrinkAnim =
                            ValueAnimator.ofFloat(1f, 0.8f).setDuration(80)
                        shrinkAnim.addUpdateListener(ScaleDownListener(holder.itemView))
                        val expandAnim =
                            ValueAnimator.ofFloat(0.8f, 1f).setDuration(80)
                        expandAnim.addUpdateListener(ScaleUpListener(holder.itemView))
                        animatorSet = AnimatorSet()
                        holder.animatorSet = animatorSet
                        animatorSet!!.playSequentially(shrinkAnim, expandAnim)
                    } else {
                        // A reused set is cancelled before it restarts, so repeated payloads
                        // restart the animation from the beginning.
                        animatorSet.cancel()
                    }
                    animatorSet!!.start()
                    val comment = holder.currentComment
                    comment!!.getUserDigged()
                }
            }
        }
    }


    /**
     * 一级评论单项viewHolder包括点赞评论的item
     *
     * @param viewGroup
     * @return
     */
    fun createCommentViewHolder(viewGroup: ViewGroup?): FeedItemViewHolder2 {
        val view: View =
            LayoutInflater.from(viewGroup!!.context).inflate(R.layout.aos_aweme_comment_item_comment, viewGroup, false)
        return FeedItemViewHolder2(view, callback)
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_REPLY_BUTTON -> createReplyButtonViewHolder(parent)
            TYPE_REPLY -> createReplyViewHolder(parent)
            else -> createCommentViewHolder(parent)
        }
    }

    @SuppressLint("WrongConstant")
    override fun getDataItemViewType(position: Int): Int {
        val segment: Comment? = dataList?.get(position)
        // A displayIndex of 2, 1 or 11 maps to the constant with the same value. Any other value,
        // or a null item, gives 0, which onCreateItemViewHolder turns into a comment holder.
        return when (segment?.displayIndex) {
            2 -> {
                TYPE_REPLY
            }
            1 -> {
                TYPE_COMMENT
            }
            11 -> {
                TYPE_REPLY_BUTTON
            }
            else -> {
                0
            }
        }
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return super.onCreateFooterViewHolder(parent)
    }

    override fun getFooterViewHeight(view: View): Int {
            return LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 45f)
    }

    /**
     * The values must stay equal to the displayIndex numbers checked in getDataItemViewType.
     */
    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_REPLY = 2
        const val TYPE_REPLY_BUTTON = 11
    }

    init {
        callback = mCallback
    }

}
