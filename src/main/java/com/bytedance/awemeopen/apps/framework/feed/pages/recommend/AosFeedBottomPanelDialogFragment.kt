/*
 * Shows a dialog of feed item actions. onViewCreated reads the visible rows and the switch state
 * once, so the caller must set them before show(). Report and dislike dismiss the dialog before
 * calling the panel listener. The auto-play switch calls both the switch listener and the panel's
 * onAutoPlaySwitch on either change. onStart docks the window to the bottom at full width.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.apps.framework.feed.ui.panelswitch.BottomPanelSwitch

/**
 * The long-press panel of a feed item: 举报 (report), 不感兴趣 (dislike, with a tip toast), the
 * 自动连播 switch and 取消. The caller sets which items show, the switch state and the listeners before show().
 */
class AosFeedBottomPanelDialogFragment : DialogFragment() {

    interface FeedPanelListener {
        fun onReport()
        fun onAutoPlaySwitch()
        fun onDislike()
    }

    var feedBottomPanelListener: FeedPanelListener? = null

    /**
     * By default only report shows and the switch starts on, unless the setters are called first.
     */
    private var showDislike = false
    private var showReport = true
    private var showAutoPlay = false
    private var switchState = true
    private var switchListener: BottomPanelSwitch.SwitchListener? = null

    fun setFunctionItemState(showDislike: Boolean, showReport: Boolean, showAutoPlay: Boolean) {
        this.showDislike = showDislike
        this.showReport = showReport
        this.showAutoPlay = showAutoPlay
    }

    fun setSwitchState(state: Boolean) {
        switchState = state
    }

    fun setSwitchListener(listener: BottomPanelSwitch.SwitchListener?) {
        switchListener = listener
    }

    fun show(activity: FragmentActivity, tag: String) {
        // Skips showing when this fragment is already added, so repeated calls do not add it
        // twice.
        if (!isAdded) {
            show(activity.supportFragmentManager, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.aos_fragment_bottom_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val report = view.findViewById<View>(R.id.report_ll)
        val dislike = view.findViewById<View>(R.id.not_interesting_ll)
        val autoPlay = view.findViewById<View>(R.id.autoPlay_ll)
        val autoPlaySwitch = view.findViewById<BottomPanelSwitch>(R.id.autoplay_switch)
        report.visibility = if (showReport) View.VISIBLE else View.GONE
        dislike.visibility = if (showDislike) View.VISIBLE else View.GONE
        // Each divider copies its row's visibility, so a hidden row leaves no stray separator.
        view.findViewById<View>(R.id.not_interesting_line).visibility = dislike.visibility
        autoPlay.visibility = if (showAutoPlay) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.autoplay_line).visibility = autoPlay.visibility
        report.setOnClickListener {
            // Dismisses with state loss allowed, so a click that arrives after the activity saved
            // its state does not throw.
            dismissAllowingStateLoss()
            feedBottomPanelListener?.onReport()
        }
        dislike.setOnClickListener {
            dismissAllowingStateLoss()
            feedBottomPanelListener?.onDislike()
            // The tip appears on every dislike tap, after the listener has run.
            AoToast.makeText(view.context, R.string.aos_dislike_decrease_recommend_tip, Toast.LENGTH_SHORT).show()
        }
        autoPlaySwitch.setBottomPanelSwitchState(switchState)
        autoPlaySwitch.setSwitchListener(object : BottomPanelSwitch.SwitchListener {
            override fun onSwitchOn() {
                switchListener?.onSwitchOn()
                // onAutoPlaySwitch carries no on/off value; a caller that needs the new state gets
                // it from the switch listener.
                feedBottomPanelListener?.onAutoPlaySwitch()
            }

            override fun onSwitchOff() {
                switchListener?.onSwitchOff()
                feedBottomPanelListener?.onAutoPlaySwitch()
            }
        })
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart because the dialog's window exists by then; this replaces the
            // window's default placement and size.
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
