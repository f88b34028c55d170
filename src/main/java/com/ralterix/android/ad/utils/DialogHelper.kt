/*
 * Builds the bottom dialogs shown when a user closes an ad, and sets a text view's bottom margin.
 * showAdFeedbackDialog opens a list of close reasons. tv1 dismisses the list and runs onClose, and
 * tv2 to tv7 pass tv1 to ClickForwarder. The suggestion entry dismisses the list and opens a
 * second dialog with a text box, whose submit button dismisses it and runs the same onClose.
 * Closing either dialog by its icon, Back or an outside tap runs no callback.
 */
package com.ralterix.android.ad.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralterix.android.ad.core.R
import unnamed.ClickForwarder
import androidx.core.widget.doAfterTextChanged
import unnamed.KeyboardVisibilityListener

internal object DialogHelper {

    /**
     * Sets the margin to bottomMargin when the flag is true and to 0 otherwise. targetView's
     * parent must be a RelativeLayout, or the cast throws ClassCastException. Assigning
     * layoutParams back is what makes the view lay itself out again.
     */
    fun updateBottomMargin(isFeedbackSuccessful: Boolean, targetView: TextView, bottomMargin: Int) {
        if (isFeedbackSuccessful) {
            val layoutParams: ViewGroup.LayoutParams = targetView.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).bottomMargin = bottomMargin
            targetView.layoutParams = layoutParams
        } else {
            val layoutParams: ViewGroup.LayoutParams = targetView.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).bottomMargin = 0
            targetView.layoutParams = layoutParams
        }
    }

    /*点击关闭的弹窗*/
    fun showAdFeedbackDialog(onClose: Function0<*>, activity: Activity) {

        //意见反馈弹窗
        fun showFeedDialog(
            onClose: Function0<*>,
            activity: Activity
        ) {
            // Declared inside showFeedDialog, so only that path can open the suggestion dialog,
            // and it gets the wrapped onClose.
            fun showOtherSuggestionDialog(onClose: Function0<*>, activity: Activity) {
                val dialog = Dialog(activity, R.style.FeedSuggestionDialogStyle)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null)
                val iv_close = view.findViewById<View>(R.id.iv_close)
                val tv_submit = view.findViewById<View>(R.id.tv_submit)
                val et = view.findViewById<EditText>(R.id.et)
                val tv_tip = view.findViewById<TextView>(R.id.tv_tip)
                iv_close.setOnClickListener { dialog.dismiss() }
                // Dismisses before calling onClose, so the callback runs after this dialog has
                // begun closing.
                tv_submit.setOnClickListener {
                    dialog.dismiss()
                    onClose.invoke()
                }
                // Counts down from 50 as the user types: 12 characters show 38. A null Editable
                // counts as 0, which shows 50.
                et.doAfterTextChanged { tv_tip.text = (50 - (it?.length ?: 0)).toString() }

                dialog.setContentView(view)
                val window = dialog.window
                // Full width and bottom gravity make it sit like a bottom sheet. If window is
                // null, the theme's size and position stay.
                window?.let {
                    val lp = it.attributes
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.BOTTOM
                    it.attributes = lp
                }
                // Registered for every global layout pass of the inflated view, so it runs
                // repeatedly while the dialog is showing.
                view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(tv_tip, view))
                // Outside taps and Back dismiss the dialog without calling onClose.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            // The wrapper returns Unit because Function0.invoke must return Any.
            val closeAction: Function0<Unit> = {
                onClose.invoke()
                Unit
            }
            showOtherSuggestionDialog(closeAction, activity)
        }

        // Keeps the caller's original onClose, so the suggestion dialog's submit ends the same
        // close flow as tv1.
        val feedbackAction: Function0<Unit> = { showFeedDialog(onClose, activity) }

        val closeAction: Function0<Unit> = {
            onClose.invoke()
            Unit
        }
        // Declared before the listeners are set, so each lambda captures it and can dismiss this
        // dialog.
        var dialog: Dialog
        val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tv3 = view.findViewById<TextView>(R.id.tv3)
        val tv4 = view.findViewById<TextView>(R.id.tv4)
        val tv5 = view.findViewById<TextView>(R.id.tv5)
        val tv6 = view.findViewById<TextView>(R.id.tv6)
        val tv7 = view.findViewById<TextView>(R.id.tv7)
        val tv_suggestion = view.findViewById<TextView>(R.id.tv_suggestion)

        // tv2 to tv7 pass tv1 together with indexes 0 to 5.
        tv1.setOnClickListener { dialog.dismiss(); closeAction() }
        tv2.setOnClickListener(ClickForwarder(tv1, 0))
        tv3.setOnClickListener(ClickForwarder(tv1, 1))
        tv4.setOnClickListener(ClickForwarder(tv1, 2))
        tv5.setOnClickListener(ClickForwarder(tv1, 3))
        tv6.setOnClickListener(ClickForwarder(tv1, 4))
        tv7.setOnClickListener(ClickForwarder(tv1, 5))
        // This dialog closes before the suggestion dialog opens, so the two are never shown
        // together. onClose then waits for submit in the suggestion dialog.
        tv_suggestion.setOnClickListener { dialog.dismiss(); feedbackAction() }

        dialog.setContentView(view)
        val window = dialog.window
        // Only width and height are set, with no gravity, so the window's position comes from the
        // dialog style.
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = dialogHeight
            it.attributes = lp
        }
        // As in the suggestion dialog, cancelling runs no callback.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
