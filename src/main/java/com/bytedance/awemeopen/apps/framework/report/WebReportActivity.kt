package com.bytedance.awemeopen.apps.framework.report

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.IPageContainer
import com.bytedance.awemeopen.IPageFactory
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.WebReportCallback
import com.bytedance.awemeopen.appservice.AoServiceManager

/**
 * The report page opened from a feed item's long-press panel: the extras (reportType, enterFrom,
 * objectId, authorUid, authorSecUid) go to the registered IPageFactory, whose web page fills the
 * screen; it closes when the report finishes or fails.
 */
class WebReportActivity : FragmentActivity() {

    private var page: IPageContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aos_web_report_fragment)
        val container = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as FrameLayout
        page = AoServiceManager.get(IPageFactory::class.java).createPage(
            this,
            intent.getIntExtra("reportType", 0),
            intent.getStringExtra("objectId") ?: "",
            intent.getStringExtra("authorUid") ?: "",
            intent.getStringExtra("authorSecUid") ?: "",
            intent.getStringExtra("enterFrom") ?: "",
            object : WebReportCallback {
                override fun onReportFinished() {
                    finish()
                }

                override fun onReportError(code: Int, message: String?) {
                    // ReportWebView passes 0 when the page has loaded
                    if (code != 0) finish()
                }
            })
        page?.view?.let { container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    override fun onBackPressed() {
        if (page?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        page?.release()
        super.onDestroy()
    }
}
