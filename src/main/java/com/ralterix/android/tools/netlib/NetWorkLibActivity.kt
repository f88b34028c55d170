/*
 * Runs the speed test and maps each progress code from SpeedTestController to a label. The order
 * is delay (8), download samples and average (1/2), upload samples and average (4/5), then the end
 * (9). Failures (3/6) replace the speed. The start button stays hidden from the start until code
 * 9, so one run cannot be started on top of another. Leaving the screen clears the controller's
 * running flag.
 */
package com.ralterix.android.tools.netlib

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.WifiUtil
import android.text.format.Formatter
import unnamed.click

/**
 * The internet speed test (网络测速): "开始测速" runs SpeedTestController and shows the delay, then
 * the download and the upload speed as they are measured.
 */
class NetWorkLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * The last reported delay in ms; a negative value means the probe timed out.
     */
    var lastDelay = 0L

    override fun getLayoutId(): Int = R.layout.activity_net_work_new

    override fun initView() {
        findViewById<View>(R.id.iv_back)?.click(500L) { finish() }
        // The title shows the current Wi-Fi name; an empty name falls back to "网络测速".
        findViewById<TextView>(R.id.tv_title)?.text = WifiUtil.getSsid().ifEmpty { "网络测速" }
        val nameTv = findViewById<TextView>(R.id.must_test_name_tv)
        val delayTv = findViewById<TextView>(R.id.must_network_delay_tv)
        val downTv = findViewById<TextView>(R.id.must_download_speed_tv)
        val upTv = findViewById<TextView>(R.id.must_upload_speed_tv)
        val startView = findViewById<TextView>(R.id.must_start_any)
        startView.click(2000L) {
            // The fields are reset to placeholders so a repeated test does not show the previous
            // run's values.
            startView.visibility = View.GONE
            nameTv.text = "检测网络延时"
            delayTv.text = "--"
            downTv.text = "--/s"
            upTv.text = "--/s"
            // Code 7 (network type) has no branch here, so it is ignored.
            SpeedTestController.instance.startTest { bean, code ->
                when (code) {
                    8 -> {
                        lastDelay = bean.netDelay
                        delayTv.text = if (bean.netDelay < 0) "超时" else "${bean.netDelay}ms"
                        nameTv.text = "测试下载速度"
                    }
                    // Each sample shows the newest value of the list; an empty list leaves the
                    // text unchanged.
                    1 -> bean.downloadSpeedList.lastOrNull()?.let { downTv.text = "${Formatter.formatFileSize(this, it)}/s" }
                    2 -> {
                        downTv.text = "${Formatter.formatFileSize(this, bean.downloadSpeed)}/s"
                        nameTv.text = "测试上传速度"
                    }
                    3 -> downTv.text = "测试失败"
                    4 -> bean.uploadSpeedList.lastOrNull()?.let { upTv.text = "${Formatter.formatFileSize(this, it)}/s" }
                    5 -> upTv.text = "${Formatter.formatFileSize(this, bean.uploadSpeed)}/s"
                    6 -> upTv.text = "测试失败"
                    9 -> {
                        nameTv.text = "测速完成"
                        startView.text = "重新测速"
                        startView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is a shared instance, so clearing the flag stops the test at its next
        // sample rather than leaving it running for a closed screen.
        SpeedTestController.instance.running = false
    }

    companion object {
        /** Opens the speed test; adLayoutId replaces its layout when given. */
        fun navigate(activity: Activity, adLayoutId: Int?, type: Int, darkID: Boolean) {
            val intent = Intent(activity, NetWorkLibActivity::class.java)
            // layoutResID is only put when given; type and darkID are always sent.
            adLayoutId?.let { intent.putExtra("layoutResID", it) }
            activity.startActivity(intent.putExtra("type", type).putExtra("darkID", darkID))
        }
    }
}
