/*
 * Builds and drives the avatar element of a feed item's right bar: an avatar image, a live-state
 * avatar and a small follow button stacked in one frame. createView must run before bindData,
 * because bindData uses the lateinit views that createView assigns. bindData wires taps to the
 * shared FeedDataStore signals and gives the store a lambda that reads the avatar's screen
 * position. It then observes the AvatarModel streams to load the image, swap the two avatars, and
 * show, hide or animate the follow button.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bytedance.awemeopen.AvatarAnimatorListener
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.DebouncedClickListener
import com.bytedance.awemeopen.FeedDataStore
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar.livehead.LiveHeadView
import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimConfig
import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimationLottieView
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions
import com.bytedance.awemeopen.infra.util.ActivityUtil
import com.bytedance.awemeopen.infra.util.IOUtils
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

class AvatarElementView(
    context: Context,
    event: FeedDataStore,
    model: AvatarModel
) : BaseElementView<FeedDataStore, AvatarModel>(context, event, model) {

    /**
     * Assigned in createView; it is visible only while liveState is disabled.
     */
    private lateinit var avatarImageView: AoImageView
    /**
     * One Lottie view serves both as the static follow icon and as the player for the follow
     * animation.
     */
    private lateinit var feedItemUserFollow: AoAnimationLottieView
    /**
     * Shown instead of avatarImageView while liveState is enabled, and it receives the same URLs.
     */
    private lateinit var liveHead: LiveHeadView

    /**
     * Asset read again on every followSuccessEvent and passed to the animation as a JSON string.
     */
    private val followAnimFileName = "aos_anim_follow_people_style_new.json"

    override fun bindData() {
        // Both avatars post the same listTwo signal, so a tap acts the same whichever of them is
        // visible.
        avatarImageView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                event.listTwo.setValue(Unit)
            }
        })
        liveHead.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                event.listTwo.setValue(Unit)
            }
        })
        // Only the follow button posts listOne.
        feedItemUserFollow.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                event.listOne.setValue(Unit)
            }
        })

        // Vertical position of the avatar on screen, with a fallback while it is not laid out yet
        event.source = {
            val location = IntArray(2)
            avatarImageView.getLocationOnScreen(location)
            val y = location[1]

            if (y <= 0) {
                (context.resources.displayMetrics.heightPixels * 0.5).toInt()
            } else {
                // For example, on a 2400 px tall display an avatar still reporting 0 gives 1200;
                // once laid out, its real top edge is returned.
                y
            }
        }

        // Each URL update reloads the round, bordered image and also hands the value to liveHead,
        // so both avatars stay in step.
        model.avatarUrls.observe {
            avatarImageView.loadImage(
                AoLoadImageOptions(it.orEmpty()).apply {
                    placeHolder(R.drawable.aos_ic_img_signin_defaultavatar)
                    round(true)
                    centerCrop()
                    // The 2dp border is converted with the system display metrics, not the
                    // context's.
                    borderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt())
                    borderColor(context.resources.getColor(R.color.aos_white))
                    config(Bitmap.Config.ARGB_8888)
                }
            )

            liveHead.avatarUrls = it
        }

        model.followStatus.observe {
            // The first and fourth states only hide the follow button and keep its icon
            when (it?.ordinal) {
                0, 3 -> {
                    ViewUtils2.hide(feedItemUserFollow)
                    return@observe
                }
            }

            // A null status skips the ordinal match above and falls into the else branch, which
            // hides the button and sets the completed icon.
            feedItemUserFollow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when (it) {
                        // This is the only status that makes the button visible.
                        AvatarModel.FollowStatus.UNFOLLOWED -> {
                            ViewUtils2.show(feedItemUserFollow)
                            R.drawable.aos_common_feed_ic_avatar_follow
                        }

                        else -> {
                            // Any other status hides the button but still sets the completed icon
                            // on it.
                            ViewUtils2.hide(feedItemUserFollow)
                            R.drawable.aos_common_feed_follow_complete
                        }
                    }
                )
            )
        }

        model.followSuccessEvent.observe {
            // The config must be set before start() on the next step, so the view has the JSON to
            // play.
            feedItemUserFollow.setAnimationConfigAndStartLoad(
                AoAnimConfig(
                    AoAnimConfig.ResMode.JSON_STRING,
                    IOUtils.fromInputStream(context.assets.open(followAnimFileName)),
                    null,
                    false,
                    AvatarAnimatorListener(this),
                    object : kotlin.jvm.functions.Function1<Any?, Any?> {
                        // The error callback casts its argument to Throwable and returns its stack
                        // trace as text.
                        override fun invoke(e: Any?): Any? = ActivityUtil.INSTANCE.stackTraceToString(e as Throwable)
                    }
                )
            )
            feedItemUserFollow.start()
        }

        // Exactly one avatar is visible at a time, and GONE also drops the other one from layout.
        model.liveState.observe {
            if (it.enabled) {
                avatarImageView.visibility = View.GONE
                liveHead.visibility = View.VISIBLE
            } else {
                avatarImageView.visibility = View.VISIBLE
                liveHead.visibility = View.GONE
            }
        }
    }

    override fun createView(parentView: ViewGroup): View {
        return object : IWrittenLayout(context) {
            override fun createLayout(): FrameLayout {
                return FrameLayout(context).apply {
                    // The frame is 63dp tall, so the 24dp follow button anchored to its bottom
                    // spans 39dp to 63dp, below the 50dp avatars' top area.
                    this.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 63f, Resources.getSystem().displayMetrics).toInt()
                    ).apply {
                        // The 10dp bottom margin spaces this element from whatever follows it in
                        // the bar.
                        setMargins(0, 0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
                    }

                    // including adds the child and returns it, which is how the lateinit fields
                    // get set.
                    avatarImageView = including(
                        AoImageView(context),
                        createParams {
                            setWidthDp(this, 50f)
                            setHeightDp(this, 50f)
                        }
                    )

                    liveHead = including(
                        LiveHeadView(context),
                        createParams {
                            setWidthDp(this, 50f)
                            setHeightDp(this, 50f)
                            // The 4dp top margin shifts the live avatar to span 4dp to 54dp.
                            topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
                        }
                    )

                    // The id lets this button be looked up by id outside this class.
                    feedItemUserFollow = including(
                        AoAnimationLottieView(context).apply { id = R.id.feed_item_user_follow },
                        createParams {
                            setWidthDp(this, 24f)
                            setHeightDp(this, 24f)
                            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        }
                    )

                    // Lets children draw beyond the frame's bounds instead of being clipped.
                    clipChildren = false
                }
            }
        }.buildView()
    }
}
