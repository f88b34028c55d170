/*
 * RecyclerView holder that renders one comment row: avatar and nickname, a relation or label tag,
 * text with inline emoji and highlighted extra ranges, one attached picture or animated sticker,
 * and a relative time. bind() stores the comment in currentComment before calling the per-part
 * binders, which all read that field, so it must run first. The picture and sticker views are
 * inflated from ViewStubs on first use and kept for later rebinds. Their load callbacks record
 * failures so that a tap can retry the load. Subclasses decide which text is shown through
 * getContentText().
 */
package com.bytedance.awemeopen

import android.animation.AnimatorSet
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.awemeopen.apps.framework.feed.desc.MentionTextView
import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct
import com.bytedance.awemeopen.emojires.EmojiValueRes
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions
import com.bytedance.awemeopen.infra.base.log.AoLogger


import kotlin.math.roundToInt

abstract class CommentViewHolder(itemView: View, private val actionCallback: AdapterHost) : RecyclerView.ViewHolder(itemView) {
    private val avatarView: AoImageView = itemView.findViewById(R.id.avatar)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val styleView: TextView = itemView.findViewById(R.id.style)
    private val contentView: MentionTextView = itemView.findViewById(R.id.content)
    private val timeView: TextView = itemView.findViewById(R.id.time)
    private var viewStubs: View = itemView.findViewById(R.id.view_stubs)
    private var gifEmojiStub: ViewStub = itemView.findViewById(R.id.gif_emoji_view_stub)
    private var imageViewStub: ViewStub = itemView.findViewById(R.id.image_view_stub)
    /**
     * Pixel widths taken from the system display metrics. Attached media are 100dp wide when
     * square, scaled by aspect ratio and capped at 180dp.
     */
    private val baseWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).roundToInt()
    private val maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, Resources.getSystem().displayMetrics).roundToInt()

    /**
     * Set by bind() and read by every binder and by the retry click listeners, so it refers to the
     * most recently bound comment.
     */
    @JvmField var currentComment: Comment? = null
    private var imageView: AoImageView? = null
    private var gifImageView: AoImageView? = null
    var animatorSet: AnimatorSet? = null
    /**
     * Set by the load callbacks; a tap on the picture or sticker retries only while the matching
     * flag is true.
     */
    private var imageFailed = false
    private var gifFailed = false
    /**
     * Created on the first load and reused for every later load into the same view.
     */
    private var imageCallback: LoadCallback5? = null
    private var gifCallback: LoadCallback5? = null

    init {
        // One shared listener serves every holder; a long press on the row shows a toast and
        // consumes the event.
        itemView.setOnLongClickListener(ReportLongClickListener.instance)
    }

    abstract fun getContentText(): String


    open fun bind(comment: Comment) {
        this.currentComment = comment

        bindAvatar(comment.user)
        bindStyleTag(comment)
        bindContentText()
        // The failure flags are cleared before loading so that a failure from the previous comment
        // does not enable a tap retry.
        imageFailed = false
        gifFailed = false
        bindImage()
        // A picture takes precedence: the sticker is bound only when no picture view is visible,
        // and the stub container is shown when either one is.
        if (imageView?.let { ViewUtils2.isVisible(it) } == true) {
            gifImageView?.visibility = View.GONE
        } else {
            bindGifImage()
        }
        if (imageView?.let { ViewUtils2.isVisible(it) } == true || gifImageView?.let { ViewUtils2.isVisible(it) } == true) {
            ViewUtils2.show(viewStubs)
        } else {
            ViewUtils2.hide(viewStubs)
        }
        timeView.visibility = View.VISIBLE
        // createTime is in seconds, while the formatter takes milliseconds.
        timeView.text = TimeTextFormatter.formatRelativeTime(itemView.context, comment.createTime * 1000L)
    }

    fun getContentView() = contentView

    fun bindContentText() {
        val text = getContentText()
        if (!TextUtils.isEmpty(text)) {
            contentView.text = text
            contentView.visibility = View.VISIBLE
            // 处理 emoji 表情
            val tv = contentView
            val content = tv.text
            val span = SpannableString(content)
            // SpannableString copies the spans of its source text, so earlier emoji spans are
            // removed before the matches are added again.
            val oldSpans = span.getSpans(0, content.length, CenteredImageSpan::class.java)
            for (oldSpan in oldSpans) {
                span.removeSpan(oldSpan)
            }
            if (InstanceHolder.instance == null) {
                synchronized(InstanceHolder::class.java) {
                    if (InstanceHolder.instance == null) {
                        InstanceHolder.instance = InstanceHolder()
                    }
                }
            }
            // Each match of BRACKET_PATTERN is looked up as an emoji name; a match that yields no
            // drawable stays plain text.
            val matcher = BracketPatterns.BRACKET_PATTERN.matcher(content)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val emoticonName = matcher.group()
                val resources = tv.resources
                val placeHolder: Drawable? = if (!TextUtils.isEmpty(emoticonName)) {
                    try {
                        // The static method is called through reflection with a null receiver; any
                        // exception is logged and the match is left unchanged.
                        EmojiValueRes::class.java.getMethod("getEmoji", String::class.java, Resources::class.java)
                            .invoke(null, emoticonName, resources) as Drawable?
                    } catch (e: Exception) {
                        AoLogger.w("EmojiResHelper", e, "Reflection failed to obtain Emoji")
                        null
                    }
                } else {
                    null
                }
                if (placeHolder != null) {
                    val lineHeight = tv.lineHeight
                    // Sizing the drawable to a lineHeight square keeps the emoji as tall as a text
                    // line.
                    placeHolder.setBounds(0, 0, lineHeight, lineHeight)
                    val geffoText = CenteredImageSpan(placeHolder)

                    if (start < end) {
                        span.setSpan(geffoText, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }

            }
            tv.setText(span)
        } else {
            contentView.visibility = View.GONE
        }
        // 处理 textExtra
        if (!currentComment!!.textExtra.isNullOrEmpty()) {
            // eba825
            contentView.setSpanColor(
                    contentView.getResources().getColor(R.color.aos_color_eba825_90))
            // Requires currentComment to be set, which bind() does first. The ranges are cloned so
            // that trimming does not change the comment's own entries.
            val comment = currentComment
            val extra = comment!!.extra
            val isLink = extra?.enabled

            val linkStr = extra?.label
            var retainLast: ArrayList<TextExtraStruct>
            if (comment.textExtra != null) {
                retainLast = ArrayList(comment.textExtra!!.size)
                if (isLink == true) {
                    // When the extra is enabled, ranges are clipped to the label length minus 7,
                    // or to 0 without a label. Example: a 20-character label gives linkLen 13, so
                    // a range 10..16 becomes 10..13 and a range starting at 14 is dropped.
                    val linkLen = linkStr?.length?.minus(7) ?: 0

                    comment.textExtra!!.forEach {
                        if (it.start < linkLen) {
                            var textExtraStruct = it.clone()
                            if (textExtraStruct.end >= linkLen) {
                                textExtraStruct.end = linkLen
                            }
                            retainLast.add(textExtraStruct)
                        }
                    }
                } else {
                    comment.textExtra!!.forEach {
                        retainLast.add(it.clone())
                    }
                }
            } else {
                retainLast = ArrayList()
            }
            contentView.setTextExtraList(retainLast, null)
        }
    }

    fun bindImage() {
        var playAddr: ImageModel? = null
        // Only the first attached image is used, preferring originUrl and falling back to cropUrl.
        val struct = currentComment?.imageList?.firstOrNull()

        if (struct != null) {
            playAddr = struct.originUrl
            if (playAddr == null) {
                playAddr = struct.cropUrl
            }
        }
        if (playAddr != null) {
            if (imageView == null) {
                // Inflated once; later binds reuse the same view and listener.
                val imageView = imageViewStub.inflate() as AoImageView
                this.imageView = imageView
                imageView.setOnClickListener {
                    if (imageFailed) {
                        // the holder may have been rebound since inflation, so retry the current comment's image
                        val currentStruct = currentComment?.imageList?.firstOrNull()
                        val currentAddr = currentStruct?.originUrl ?: currentStruct?.cropUrl
                        if (currentAddr != null) {
                            loadImages(currentAddr)
                        }
                    }
                }
            }
            imageView?.let {
                it.visibility = View.VISIBLE
                var expectWidth = baseWidth
                val width = playAddr.width
                val height = playAddr.height
                if (width > 0 && height > 0) {
                    // Integer math keeps the aspect ratio against the 100dp base. Example at
                    // density 3: an 800x400 image gives 800 * 300 / 400 = 600 px, which is capped
                    // to 540 px. A missing or zero dimension keeps the base width.
                    expectWidth = width * baseWidth / height
                    if (expectWidth > maxWidth) {
                        expectWidth = maxWidth
                    }
                }
                val layoutParams = it.layoutParams
                layoutParams.width = expectWidth
                it.layoutParams = layoutParams
                loadImages(playAddr)
            }
        } else {
            // With nothing attached, an existing picture view is hidden and no new one is
            // inflated.
            imageView?.visibility = View.GONE
        }
    }

    fun bindGifImage() {
        val stickerInfo = currentComment?.sticker
        val animateUrlList = stickerInfo?.animateUrl?.urlList
        if (animateUrlList != null && animateUrlList.isNotEmpty()) {
            if (gifImageView == null) {
                val gifImageView = gifEmojiStub.inflate() as AoImageView
                gifImageView.setBackgroundColor(AoContext.getApplication().resources.getColor(R.color.aos_const_text_inverse))
                this.gifImageView = gifImageView
                this.gifImageView?.setOnClickListener {
                    if (gifFailed) {
                        // Reads currentComment at tap time, so the retry loads the sticker of the
                        // comment bound now.
                        loadGifImages(currentComment?.sticker)
                    }
                }
            }
            gifImageView?.visibility = View.VISIBLE
            val sticker = currentComment?.sticker
            if (sticker != null) {
                val animateUrl = sticker.animateUrl

                val imageView = gifImageView
                val layoutParams = imageView!!.layoutParams
                var urlWidth = sticker.width
                var urlHeight = sticker.height
                // The sticker size falls back to the animated URL's size when either sticker
                // dimension is 0.
                if (animateUrl != null && (urlWidth == 0 || urlHeight == 0)) {
                    urlWidth = animateUrl.width
                    urlHeight = animateUrl.height
                }
                var expectWidth = baseWidth
                if (urlWidth > 0 && urlHeight > 0) {
                    // Same sizing rule as bindImage: proportional to the 100dp base and capped at
                    // 180dp.
                    expectWidth = urlWidth * baseWidth / urlHeight;
                    if (expectWidth > maxWidth) {
                        expectWidth = this.maxWidth;
                    }
                }
                layoutParams.width = expectWidth
                gifImageView?.layoutParams = layoutParams
                loadGifImages(sticker)
            }
        } else {
            gifImageView?.visibility = View.GONE
        }
    }

    fun bindStyleTag(comment: Comment) {
        // The tag shows only when labelText is set; a non-empty relationLabel then replaces its
        // text.
        if (TextUtils.isEmpty(comment.labelText)) {
            styleView.visibility = View.GONE
        } else {
            styleView.visibility = View.VISIBLE
            if (TextUtils.isEmpty(comment.user?.relationLabel)) {
                styleView.text = comment.labelText
            } else {
                styleView.text = comment.user?.relationLabel ?: ""
            }
            // labelType 1 selects the author background; any other value selects the follow
            // background.
            if (comment.labelType == 1) {
                styleView.setBackgroundResource(R.drawable.comment_tag_style_author)
            } else {
                styleView.setBackgroundResource(R.drawable.aos_comment_tag_style_follow_new)
            }
        }
    }

    fun loadImages(playAddr: ImageModel) {
        if (imageCallback == null) {
            // On failure the view shows the retry drawable and imageFailed is set, which enables
            // the tap retry in bindImage; success clears the flag.
            imageCallback = object : LoadCallback5 {
                override fun onFail(exception: Exception?) {
                    imageView?.setBackgroundResource(R.color.aos_bg_tertiary)
                    imageView?.setImageResource(R.drawable.aos_aweme_comment_img_comment_gif_emoji_retry)
                    imageFailed = true
                }

                override fun onSuccess() {
                    imageFailed = false
                }
            }
        }

        val urlList = playAddr.urlList
        if (urlList != null && urlList.isNotEmpty()) {
            val options = AoLoadImageOptions(urlList).apply {
                autoPlayAnimations(true)
                bitmapLoadCallback(imageCallback)
            }
            imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView?.loadImage(options)
        } else {
            // An image with no URLs is treated as a failed load, so the retry placeholder appears.
            imageCallback?.onFail(null)
        }


    }

    fun loadGifImages(stickerInfo: StickerInfo?) {
        val urlList = stickerInfo?.animateUrl?.urlList
        // With no URLs nothing is loaded, and gifFailed keeps its value, which bind() has set to
        // false.
        if (urlList == null || urlList.isEmpty()) {
            return
        }
        if (gifCallback == null) {
            gifCallback = object : LoadCallback5 {
                override fun onFail(exception: Exception?) {
                    gifImageView!!.setBackgroundResource(R.color.aos_bg_tertiary)
                    gifImageView!!.setImageResource(R.drawable.aos_aweme_comment_img_comment_gif_emoji_retry)
                    gifFailed = true
                }

                override fun onSuccess() {
                    gifFailed = false
                }
            }
        }

        val options = AoLoadImageOptions(urlList).apply {
            autoPlayAnimations(true)
            bitmapLoadCallback(gifCallback)
        }

        // gifImageView must already be inflated; bindGifImage does that before calling this.
        gifImageView!!.loadImage(options)

    }

    fun bindAvatar(user: User?) {
        val playAddr = user?.avatarThumb
        val urlList = playAddr?.urlList
        // An avatar without URLs loads the default avatar resource, which also serves as the
        // placeholder while loading.
        val options = if (urlList != null && urlList.isNotEmpty()) {
            AoLoadImageOptions(urlList)
        } else {
            AoLoadImageOptions(R.drawable.aos_ic_img_signin_defaultavatar)
        }
        options.placeHolder(R.drawable.aos_ic_img_signin_defaultavatar)
        options.into(avatarView)
        options.centerCrop()
        options.round(true)
        avatarView.loadImage(options)
        // A null user clears the name so that a recycled row does not keep the previous nickname.
        titleView.text = if (user != null) user.nickname else ""
    }

    /**
     * The private constructor leaves the companion's single instance as the one shared by all
     * holders.
     */
    class ReportLongClickListener private constructor() : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            AoToast.makeText(v.context, R.string.aos_comment_report_to_douyin_tip, Toast.LENGTH_SHORT).show()
            return true
        }

        companion object {
            val instance = ReportLongClickListener()
        }
    }
}
