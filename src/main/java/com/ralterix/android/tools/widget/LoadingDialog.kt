/*
 * A non-cancellable loading dialog that plays a looping Lottie animation fetched from a url and
 * animates dots after a text label. show and showAutoDismiss both start the animation and the
 * dots. showAutoDismiss also starts a main-thread coroutine that dismisses the dialog after three
 * seconds. dismiss and onDetachedFromWindow both stop the job, the dots and the animation, so
 * stopping twice is expected.
 */
package com.ralterix.android.tools.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.frakbot.jumpingbeans.JumpingBeans

class LoadingDialog(context: Context) :
    Dialog(context, R.style.CommonDialog) {

    private var loadingText: TextView? = null
    private var animationView: LottieAnimationView? = null
    private var loadingImage: ImageView? = null
    private var jumpingBeans: JumpingBeans? = null
    /**
     * Set only by showAutoDismiss; a plain show leaves any earlier job in place.
     */
    private var showJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout,null)
        setContentView(view)
        // Back press and outside touch do not close it; only dismiss() or the auto-dismiss timer
        // do.
        setCancelable(false)

        (view.findViewById(R.id.dialog_loading_bg) as CardView).setCardBackgroundColor(Color.argb(102, 0, 0, 0))
        loadingText = (view.findViewById(R.id.loading_dialog_txt) as TextView)
        animationView = (view.findViewById(R.id.dialog_loading_animation) as LottieAnimationView)
        loadingImage =(view.findViewById(R.id.dialog_loading_txt) as ImageView?)
        // Loops until cancelAnimation runs in dismiss or on detach.
        animationView?.repeatCount = LottieDrawable.INFINITE
        animationView?.setAnimationFromUrl("https://assets.example/lottie/"+"loading.json")
    }

    override fun show() {
        // super.show() comes first so that onCreate has run and the views below are set. Before
        // that they are null, and loadingText!! would throw.
        super.show()
        updateLoadingViews()
        loadingText?.text = context.getText(R.string.loading_txt)
        animationView?.playAnimation()
        val view = loadingText!!
        // The text is set just before, so the dots are appended to the fresh label. Each call
        // builds a new JumpingBeans and overwrites the field; its loop runs every 500 ms.
        val ty = JumpingBeans.with(view)
        ty.appendJumpingDots()
        ty.loopDuration = 500
        jumpingBeans = ty.build()
    }

    /**
     * 动画显示并自动关闭
     */
    fun showAutoDismiss() {
        super.show()
        updateLoadingViews()
        loadingText?.text = "壁纸加载中..."
        animationView?.playAnimation()
        val view = loadingText!!
        val ty = JumpingBeans.with(view)
        ty.appendJumpingDots()
        ty.loopDuration = 500
        jumpingBeans = ty.build()
        // Runs on Main so dismiss() happens on the UI thread. The Job is kept so that dismiss and
        // detach can cancel it before the 3000 ms delay ends.
        showJob=  CoroutineScope(Dispatchers.Main)
            .launch {
                delay(3000)
                dismiss()
            }

    }

    override fun onDetachedFromWindow() {
        jumpingBeans?.stopJumping()
        animationView?.cancelAnimation()
        showJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateLoadingViews() {
        // Forces the animation visible and the static image gone. A null view is already skipped
        // by ?., so the null checks change nothing.
        if (animationView == null || animationView?.visibility != View.VISIBLE) {
            animationView?.visibility = View.VISIBLE
        }
        if (loadingImage == null || loadingImage?.visibility != View.GONE) {
            loadingImage?.visibility = View.GONE
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here means an early manual dismiss also stops the pending auto-dismiss.
        showJob?.cancel()
        jumpingBeans?.stopJumping()
        animationView?.cancelAnimation()
    }

}
