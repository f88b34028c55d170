/*
 * Shows the music cover of a feed item and animates it from three observable fields of
 * ActionStateViewModel. A non-empty messageList value is loaded into the original cover image;
 * otherwise the top view is shown. While isRefreshing is true, the cover container spins without
 * end from its current angle, and isLoadingMore starts and stops the notes layout. bindData must
 * run before any observer or the rotation listener fires, because they use the lateinit views it
 * looks up.
 */
package com.bytedance.awemeopen

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions

import utils.view.hide
import utils.view.show

class MusicCoverViewHolder(context: Context, event: PlaceholderHolder, model: ActionStateViewModel) :
    BaseElementView<PlaceholderHolder, ActionStateViewModel>(context, event, model) {
    lateinit var notesLayout: SizeListener
    lateinit var musicCoverContainer: FrameLayout
    var rotationAnimator: ValueAnimator? = null
    /**
     * Smallest gap in milliseconds between two rotation updates that rotationUpdateListener
     * applies.
     */
    val updateIntervalMs = 64

    lateinit var originMusicCover: AoImageView
    // 音乐封面
    lateinit var musicCoverTopView: AoImageView

    override fun createView(parentView: ViewGroup): View {
        return LayoutInflater.from(parentView.context)
            .inflate(R.layout.aos_common_feed_element_video_cover_music, parentView, false)
    }

    override fun bindData() {
        notesLayout = rootView.findViewById<View>(R.id.notes_layout) as SizeListener
        musicCoverContainer = rootView.findViewById<FrameLayout>(R.id.music_cover_container)
        originMusicCover = rootView.findViewById(R.id.origin_music_cover)
        musicCoverTopView = rootView.findViewById(R.id.music_cover_top_view)
        model.run {
            // A non-empty value is used as the image source for the original cover. The top view,
            // with the same round, center-crop and placeholder options, is hidden in that case.
            messageList.observe { model ->
                if (model != null && model.isNotEmpty()) {
                    originMusicCover.show()
                    musicCoverTopView.hide()
                    originMusicCover.loadImage(AoLoadImageOptions(model).apply {
                        round(true)
                        centerCrop()
                        placeHolder(R.drawable.aos_common_feed_music_cover_top_view)
                    })

                } else {
                    // A null or empty value swaps the two views, so exactly one of them is visible
                    // after each emission.
                    originMusicCover.hide()
                    musicCoverTopView.show()
                    musicCoverTopView.loadImage(AoLoadImageOptions("").apply {
                        round(true)
                        centerCrop()
                        placeHolder(R.drawable.aos_common_feed_music_cover_top_view)
                    })
                }

            }

            // Each run builds a new animator from the container's current rotation to that angle
            // plus 360 over 3000 ms. A stopped spin therefore resumes where it halted, at a
            // constant linear speed and repeated without end.
            val startRotation = Runnable {
                rotationAnimator = ValueAnimator.ofFloat(
                    musicCoverContainer.rotation,
                    360f + musicCoverContainer.rotation
                )
                rotationAnimator?.run {
                    duration = 3000
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener(rotationUpdateListener)
                    start()
                }
            }

            isRefreshing.observe { value ->
                if (value) {
                    // 从当前角度开始无限旋转封面
                    musicCoverContainer.post(startRotation)
                } else {
                    // The pending start is removed first, so a start posted just before refreshing
                    // stops cannot begin the spin afterwards. Update listeners are removed after
                    // end() to stop further rotation writes.
                    musicCoverContainer.removeCallbacks(startRotation)
                    rotationAnimator?.run {
                        end()
                        removeAllUpdateListeners()
                    }
                }
            }

            isLoadingMore.observe { visible ->
                if (visible) {
                    // Visibility of loading more starts the notes layout with the arguments 800
                    // and 3000, and stops it otherwise.
                    notesLayout.start(800, 3000)
                } else {
                    notesLayout.stop()
                }
            }

        }
    }

    var lastRotationUpdateTime = 0L
    val rotationUpdateListener = ValueAnimator.AnimatorUpdateListener {
        val current = System.currentTimeMillis()
        // Frames are applied only when more than 64 ms have passed since the last applied one. At
        // 16 ms per frame, roughly every fifth frame (about 80 ms apart) sets the rotation, and
        // the rest are dropped.
        if (current - lastRotationUpdateTime > updateIntervalMs) {
            lastRotationUpdateTime = System.currentTimeMillis()
            musicCoverContainer.rotation = it.animatedValue as Float
        }
    }
}
