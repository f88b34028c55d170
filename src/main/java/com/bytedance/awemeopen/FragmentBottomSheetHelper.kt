/*
 * Shows a fragment's content inside a bottom sheet held by a CoordinatorLayout. createBottomSheet
 * inflates that layout once and leaves the sheet expanded but invisible. attachContent then swaps
 * in the content view, routes an outside tap to slideOut and posts the slide-in. slideOut animates
 * the sheet down with a FragmentTransitionListener attached. When the sheet behavior reports the
 * hidden state, removeFragment removes or hides the fragment according to removeOnHide. callback
 * hears onCancel on slide-in and onConfirm after removal.
 */
package com.bytedance.awemeopen

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FragmentBottomSheetHelper {

    @JvmField var fragment: AosBaseFragment<*>? = null
    @JvmField var rootLayout: FrameLayout? = null
    var bottomSheetLayout: FrameLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Set when the exit animation starts, so further slideOut calls start nothing while it stays
     * true.
     */
    @JvmField var isHiding = false
    @JvmField var callback: ActionCallback2? = null
    /**
     * In removeFragment, true removes the fragment and false only hides it.
     */
    @JvmField var removeOnHide = true
    @JvmField var showState = -1
    /**
     * Kept so that calling attachContent again unregisters the earlier callback first, leaving one
     * callback from this helper on the behavior.
     */
    private var sheetStateCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Set on the sheet so that touches its content does not handle end there and never reach the
     * views behind it.
     */
    object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // consume touch event
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachContent(aosBaseFragment: AosBaseFragment<*>, contentView: View, @Suppress("UNUSED_PARAMETER") params: ViewGroup.LayoutParams?): View? {
        createBottomSheet(aosBaseFragment)
        val container = rootLayout?.findViewById<View>(R.id.coordinator)
        bottomSheetLayout?.run {
            removeAllViews()
            addView(contentView)
        }

        container?.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
            slideOut(aosBaseFragment.requireActivity(), aosBaseFragment)
        }

        bottomSheetLayout?.setOnTouchListener(ConsumeTouchListener)

        bottomSheetBehavior?.run {
            val stateCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    // Only the hidden state (5) acts. Because the sheet is made hideable, a swipe
                    // down to hidden also removes or hides the fragment.
                    when (newState) {
                        // hidden
                        5 -> {
                            removeFragment(this@FragmentBottomSheetHelper, aosBaseFragment.requireActivity(), aosBaseFragment)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }

            }
            sheetStateCallback?.let { removeBottomSheetCallback(it) }
            sheetStateCallback = stateCallback
            addBottomSheetCallback(stateCallback)
        }

        // Deferred with post so slideIn reads the sheet's measured height after a layout pass. The
        // sheet becomes visible only once it starts from that offset.
        bottomSheetLayout?.post {
            slideIn(this@FragmentBottomSheetHelper, bottomSheetLayout!!)
            bottomSheetLayout?.visibility = View.VISIBLE
        }

        return rootLayout
    }

    fun createBottomSheet(baseFragment: AosBaseFragment<*>): FrameLayout? {
        // Builds the layout only once per helper; later calls return the existing root and ignore
        // baseFragment.
        if (rootLayout == null) {
            fragment = baseFragment
            rootLayout = View.inflate(baseFragment.context, R.layout.aos_design_bottom_sheet, null) as FrameLayout
            val container = rootLayout!!.findViewById<View>(R.id.coordinator) as CoordinatorLayout
            bottomSheetLayout = rootLayout!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            val sheetParams = bottomSheetLayout!!.layoutParams as CoordinatorLayout.LayoutParams
            // A fragment implementing BottomSheetHeightProvider can fix the sheet height. Zero, a
            // negative value or null keeps the layout's own height.
            var bottomSheetHeight = 0
            (baseFragment as? BottomSheetHeightProvider)?.bottomSheetHeight?.let {
                bottomSheetHeight = it
            }

            if (bottomSheetHeight > 0) {
                sheetParams.height = bottomSheetHeight
            }

            var params = bottomSheetLayout!!.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }

            var behavior = params.behavior
            // The sheet in the layout must declare a BottomSheetBehavior, or require throws
            // IllegalArgumentException.
            require(behavior is BottomSheetBehavior<*>) { "The view is not associated with BottomSheetBehavior3" }
            bottomSheetBehavior = behavior as BottomSheetBehavior<FrameLayout>

            // Hiding is forced on so the sheet can reach the hidden state that triggers
            // removeFragment.
            if (!bottomSheetBehavior!!.isHideable) {
                bottomSheetBehavior!!.isHideable = true
            }

            // expanded
            bottomSheetBehavior!!.state = 3
            // Stays invisible until the posted slide-in in attachContent shows it.
            bottomSheetLayout!!.visibility = View.INVISIBLE
        }

        return rootLayout
    }

    fun slideOut(activity: FragmentActivity, fragment: AosBaseFragment<*>) {
        bottomSheetLayout?.post {
            val targetView = bottomSheetLayout!!
            if (!isHiding) {
                isHiding = true
                // Moves the sheet down by its full height, for example from 0 to 800 px for an 800
                // px sheet, over 300 ms.
                ObjectAnimator.ofFloat(targetView, "translationY", 0f, targetView.measuredHeight.toFloat()).apply {
                    duration = 300L
                    // The listener is given the helper, the animator, the activity and the
                    // fragment for its work when the animation ends.
                    addListener(FragmentTransitionListener(this@FragmentBottomSheetHelper, this, activity, fragment))
                    start()
                }
            }
        }
    }

    companion object {
        @JvmStatic fun slideIn(helper: FragmentBottomSheetHelper, targetView: View) {
            // Starts the sheet one full height below its place and brings it up over 300 ms.
            ObjectAnimator.ofFloat(targetView, "translationY", targetView.measuredHeight.toFloat(), 0f).apply {
                duration = 300L
                start()
            }
            // onCancel is called as soon as the animation starts, without waiting for it to
            // finish.
            helper.callback?.onCancel()
        }

        @JvmStatic fun removeFragment(helper: FragmentBottomSheetHelper, activity: FragmentActivity?, baseFragment: AosBaseFragment<*>?) {
            // With removeOnHide false, the fragment stays in the manager, only hidden.
            // showState stays -1 until one of these branches sets 2 or 3.
            if (helper.removeOnHide) {
                helper.showState = 2
                // The !! after the safe call throws if activity or baseFragment is null.
                // commitAllowingStateLoss lets the transaction commit even after state has been
                // saved.
                activity?.supportFragmentManager!!.beginTransaction().remove(baseFragment!!).commitAllowingStateLoss()
            } else {
                helper.showState = 3
                activity?.supportFragmentManager!!.beginTransaction().hide(baseFragment!!).commitAllowingStateLoss()
            }
            // onConfirm runs right after the commit, and the commit itself is applied
            // asynchronously.
            helper.callback?.onConfirm()
        }
    }
}
