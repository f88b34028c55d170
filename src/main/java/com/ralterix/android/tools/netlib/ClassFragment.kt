/*
 * Builds the network-speed class screen as a fragment. initView styles the status bar, sets the
 * shared header title, hides the back arrow and wires every tap. The six tool_must entries each
 * get a NetToolClickListener with positions 0 to 5, and the fl_net_must card opens
 * InternetSpeedKnowledgeActivity. The six question_must entries each open a web page whose type
 * parameter names one question topic.
 */
package com.ralterix.android.tools.netlib

import unnamed.click
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.webutil.WebViewLibActivity
import unnamed.NetToolClickListener
import com.gyf.immersionbar.ImmersionBar

class ClassFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_class
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        // statusBarStyle comes from BaseFragment, and init() has to come after the style call for
        // ImmersionBar to apply it.
        immersionBar.statusBarDarkFont(statusBarStyle)
        immersionBar.init()
        requireView().findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).setText("网速课堂")
        requireView().findViewById<View>(R.id.fl_net_must).click(2000) {
            startActivity(Intent(requireContext(), InternetSpeedKnowledgeActivity::class.java))
        }
        requireView().findViewById<View>(com.ralterix.android.tools.base.R.id.iv_back)
            .visibility = View.GONE
        // The second argument is a zero-based position, so tool_must_1 maps to 0 and tool_must_6
        // maps to 5.
        requireView().findViewById<View>(R.id.tool_must_1)
            .setOnClickListener(NetToolClickListener(this, 0))
        requireView().findViewById<View>(R.id.tool_must_2)
            .setOnClickListener(NetToolClickListener(this, 1))
        requireView().findViewById<View>(R.id.tool_must_3)
            .setOnClickListener(NetToolClickListener(this, 2))
        requireView().findViewById<View>(R.id.tool_must_4)
            .setOnClickListener(NetToolClickListener(this, 3))
        requireView().findViewById<View>(R.id.tool_must_5)
            .setOnClickListener(NetToolClickListener(this, 4))
        requireView().findViewById<View>(R.id.tool_must_6)
            .setOnClickListener(NetToolClickListener(this, 5))

        requireView().findViewById<View>(R.id.question_must_1).click(2000) {
            // Each topic key becomes the type query parameter, so issueWIFI produces a URL ending
            // in &type=issueWIFI.
            openNetworkNews(this, "issueBroad")
        }
        requireView().findViewById<View>(R.id.question_must_2).click(2000) {
            openNetworkNews(this, "issueVelocity")
        }
        requireView().findViewById<View>(R.id.question_must_3).click(2000) {
            openNetworkNews(this, "issueSurf")
        }
        requireView().findViewById<View>(R.id.question_must_4).click(2000) {
            openNetworkNews(this, "issueWIFI")
        }
        requireView().findViewById<View>(R.id.question_must_5).click(2000) {
            openNetworkNews(this, "issueRoute")
        }
        requireView().findViewById<View>(R.id.question_must_6).click(2000) {
            openNetworkNews(this, "issueSpeed")
        }
    }

    /**
     * Nothing is observed because the fragment loads no data from its view model.
     */
    override fun initDataObserver() {

    }

    // Opens the network news page for the given topic type
    private fun openNetworkNews(that: ClassFragment, path: String) {
        // The topic key is inserted without escaping, so it must already be URL-safe; the six keys
        // above are plain letters.
        val url =
            "https://h5.app.example/networkNews?projectId=40&appClient=100004&type=$path"
        // requireContext() throws if the fragment is detached when the click fires.
        WebViewLibActivity.openWebView(that.requireContext(), url)
    }
}
