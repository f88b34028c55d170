/*
 * Shows a live Wi-Fi signal reading and lets the user mark readings into a list. The start button
 * reveals the test panel and launches a coroutine that polls SignalProbe every 500 ms, storing the
 * value in signalStrength and rendering it as a number and a strength band. The mark action reads
 * that shared signalStrength together with the current SSID and prepends an entry to resultList,
 * which the adapter displays. The stop action resets the panel, clears the list and cancels the
 * polling job. The start button's label also works as a mode flag, set by the click handlers and
 * by WifiReceiver on connect or disconnect.
 */
package com.ralterix.android.tools.netlib

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.GridDividerItemDecoration
import com.ralterix.android.tools.common.SignalProbe

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs

import unnamed.BackClickListener
import unnamed.HexUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.WifiHistoryItem
import unnamed.WifiInfoBean
import unnamed.click

class WifiAnalysisActivity :
    BaseLibActivity<BaseViewModel<*>>() {
    override fun getViewModelClass() = BaseViewModel::class.java
    override fun getLayoutId() = R.layout.activity_wifi_analysis
    override fun initData() {}

    private var lottieAnimationView: LottieAnimationView? = null
    private lateinit var wifiManager: WifiManager
    private val resultList = mutableListOf<WifiHistoryItem>()
    /**
     * Starts at 0, so a mark made before the first successful poll records "0dbm".
     */
    private var signalStrength = defaultInt
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: WifiAnalysisHistoryAdapter
    private var numberTextView: TextView? = null
    private var signalTextView: TextView? = null
    private var startButton: TextView? = null
    private var functionView: View? = null
    private var markView: View? = null
    private var stopView: View? = null
    /**
     * Kept so that both the stop action and onDestroy can cancel the polling loop.
     */
    private var testJob: Job? = null

    override fun initView() {
        val topView = findViewById<View?>(R.id.must_top_any)
        ImmersionBar.with(this).apply {
            if (topView != null) {
                titleBar(topView)
            }
            statusBarDarkFont(statusBarStyle)
            init()
        }
        findViewById<View?>(R.id.must_back_any)?.setOnClickListener(
            BackClickListener(this, 5)
        )

        // The receiver instance is not stored anywhere; it only rewrites the start button label.
        registerReceiver(WifiReceiver(), IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })

        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        signalTextView = findViewById(R.id.must_signal_tv)
        lottieAnimationView = findViewById(R.id.must_lottie_animation_view)
        numberTextView = findViewById(R.id.must_num_tv)
        startButton = findViewById(R.id.must_start_tv)
        functionView = findViewById(R.id.must_function_any)
        markView = findViewById(R.id.must_mark_any)
        stopView = findViewById(R.id.must_stop_any)
        recyclerView = findViewById(R.id.must_recycler_view)
        //提示WiFi
        if (!wifiManager.isWifiEnabled) {
            Toast.makeText(this, "WiFi未开启，不能测试WiFi信号强度", Toast.LENGTH_SHORT).show()
            // The start handler compares against this exact label text, so the wording must stay
            // in sync with the checks below.
            startButton?.text = "打开WI-FI"
        }

        // 开始
        startButton?.click(1000) {
            // 打开WiFi
            if (startButton?.text == "打开WI-FI") {
                // The label switches back immediately, so the next tap takes the start branch once
                // Wi-Fi reports as enabled.
                startButton?.text = "开始"
                wifiManager.setWifiEnabled(true)

            } else if (wifiManager.isWifiEnabled) {
                startButton?.visibility = View.GONE
                functionView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.VISIBLE
                lottieAnimationView?.playAnimation()
                testJob = launch {
                    // 500 polls at 500 ms each end after about 250 seconds, and the last reading
                    // stays on screen.
                    repeat(500) {
                        delay(500)
                        val wifiInfoBean = SignalProbe.readSignal(this@WifiAnalysisActivity)
                        // Any other result from readSignal is skipped, so the previous number and
                        // band remain visible.
                        if (wifiInfoBean is WifiInfoBean) {
                            // The band uses the absolute value: a reading of -55 gives 55, which
                            // falls in 41..60; -85 gives 85, which matches no range and uses the
                            // else band.
                            signalStrength = wifiInfoBean.intensity
                            //   信号
                            numberTextView?.text = signalStrength.toString()
                            // 强度
                            signalTextView?.text = when (abs(signalStrength)) {
                                in 0..20 -> "极强"
                                in 21..40 -> "较强"
                                in 41..60 -> "一般"
                                in 61..80 -> "较差"
                                else -> "极差"
                            }
                        }
                    }
                }

            } else {
                startButton?.text = "打开WI-FI"
            }
        }
        // 结束
        stopView?.click(1000) {
            startButton?.visibility = View.VISIBLE
            functionView?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            lottieAnimationView?.cancelAnimation()
            signalTextView?.text = "--"
            numberTextView?.text = "0"
            resultList.clear()
            // adapter is assigned later in initView, and this lambda only reads it when tapped,
            // after initView has returned.
            adapter.notifyDataSetChanged()
            testJob?.cancel()
        }
        // 标记
        markView?.click(500) {
            // Only checks that Wi-Fi is enabled, not that it is connected.
            if (wifiManager.isWifiEnabled) {
                // 标记
                resultList.add(
                    0,
                    WifiHistoryItem(
                        name = wifiManager.connectionInfo.run {
                            // Starts from the connection's SSID and replaces it with the SSID of
                            // the configured network whose networkId matches, if there is one.
                            var ssid = this.ssid
                            val netId = this.networkId
                            wifiManager.configuredNetworks.forEach {
                                if (it.networkId == netId) {
                                    ssid = it.SSID
                                }
                            }
                            // Strips the surrounding quotes, so "\"Home\"" becomes Home.
                            ssid.replace("\"", "")
                        },
                        signal = "${signalStrength}dbm"
                    )
                )
                // New marks go to index 0, so the newest entry is shown first.
                adapter.notifyItemInserted(0)
            } else {
                Toast.makeText(
                    this@WifiAnalysisActivity,
                    "WiFi未打开/连接，请检查后再记录",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // 适配状态
        adapter = WifiAnalysisHistoryAdapter(
            intent.getIntExtra("itemLayoutResId", R.layout.item_wifi_analysis_history),
            resultList
        )
        // 设置列表
        recyclerView?.apply {
            // A span count of 1 produces a single-column list.
            layoutManager = GridLayoutManager(this@WifiAnalysisActivity, 1)
            addItemDecoration(
                GridDividerItemDecoration(
                    HexUtils.toPx(defaultInt),
                    HexUtils.toPx(intent.getIntExtra("itemSpaceHeight", 1)), // 高度默认1dp
                    intent.getIntExtra(
                        "itemSpaceColor",
                        // falls back to white if the color cannot be parsed
                        try {
                            Color.parseColor("#F1F1F1")
                        } catch (e: Exception) {
                            -1
                        }
                    ),
                )
            )
            // Qualified because inside apply a plain adapter would refer to the RecyclerView's own
            // property, not the activity field.
            adapter = this@WifiAnalysisActivity.adapter
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling loop so it no longer updates views after the activity is destroyed.
        testJob?.cancel()
    }

    /**
     * An inner class so it can reach startButton; only NETWORK_STATE_CHANGED_ACTION is handled,
     * and the other registered actions are ignored.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                if (networkInfo != null) {
                    // Other states, such as connecting, leave the label unchanged. After a
                    // disconnect the next tap calls setWifiEnabled(true) even if Wi-Fi is already
                    // on.
                    if (networkInfo.state == NetworkInfo.State.DISCONNECTED) {
                        // 断开连接的操作
                        startButton?.text = "打开WI-FI"
                    } else if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                        // 连接操作
                        startButton?.text = "开始"
                    }
                }
            }
        }
    }

    /**
     * defaultInt serves as the initial signal strength and as the first size passed to the divider
     * decoration.
     */
    companion object {
        // 默认值
        private const val defaultInt = 0
    }
}
