/*
 * Pings one address and charts each reply. The EditText feeds the target through
 * EditorActionListener and MultiTextWatcher, and the buttons use PingActivityClickListener.
 * runPing cancels any earlier job, empties the list and starts WifiUtils.pingHost in a new IO job.
 * Each result is appended to results, inserted into the adapter, and shown as the latest delay and
 * loss rate. Subclasses change only the layout and the row adapter through createAdapter.
 */
package com.ralterix.android.tools.netlib

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.WifiUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EditorActionListener
import unnamed.MultiTextWatcher
import unnamed.PingActivityClickListener
import unnamed.PingResult

/**
 * Ping test (written from its callers: EditorActionListener, PingActivityClickListener,
 * MultiTextWatcher). The address typed becomes the target ("done" also shows it); "开始" pings it
 * once a second (WifiUtils.pingHost), "重新测试" starts it over, showing each delay as a bar (PingAdapter),
 * the last delay and the loss rate so far.
 */
open class PingLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    lateinit var editPingUrl: TextView
    @JvmField var pingUrl: String = "www.baidu.com"
    /**
     * The address actually pinged; pingUrl is only the starting default.
     */
    @JvmField var pingTarget: String = pingUrl
    /**
     * Public so the listeners can tell whether a change of target must restart the ping.
     */
    @JvmField var isPinging = false
    private var pingJob: Job? = null
    private val results = ArrayList<PingResult>()
    private lateinit var adapter: com.chad.library.adapter.base.BaseQuickAdapter<PingResult, *>

    override fun getLayoutId(): Int = R.layout.activity_ping

    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    open fun createAdapter(list: MutableList<PingResult>): com.chad.library.adapter.base.BaseQuickAdapter<PingResult, *> =
        PingAdapter(R.layout.item_ping, list)

    override fun initView() {
        editPingUrl = findViewById<EditText>(R.id.must_edit_ping_url_et)
        // The listeners act on the index passed here; the round layout subclass gets 1 and 3
        // instead of 0 and 2.
        editPingUrl.setOnEditorActionListener(EditorActionListener(this, if (this is PingRoundnessLibActivity) 1 else 0))
        editPingUrl.addTextChangedListener(MultiTextWatcher(this, if (this is PingRoundnessLibActivity) 3 else 2))
        findViewById<android.view.View>(R.id.must_back_any)?.setOnClickListener(PingActivityClickListener(this, 0))
        findViewById<android.view.View>(R.id.must_but_start_ping_tv).setOnClickListener(PingActivityClickListener(this, 1))
        findViewById<android.view.View>(R.id.must_put_ping_any)?.setOnClickListener(PingActivityClickListener(this, 2))
        // results is shared with the adapter, so clearing or adding to it must be followed by a
        // notify call.
        adapter = createAdapter(results)
        findViewById<RecyclerView>(R.id.must_ping_chart_rv).let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            it.adapter = adapter
        }
        // A "url" extra replaces the default target.
        applyPingUrl(intent.getStringExtra("url") ?: pingUrl)
    }

    /** Makes [url] the address pinged and shows it. */
    fun applyPingUrl(url: String) {
        pingTarget = url
        findViewById<TextView>(R.id.must_ping_url_tv)?.text = url
    }

    /** A running ping starts over on the new target. */
    fun refreshPing() {
        // When no ping is running, the new target is only stored and waits for the next start.
        if (isPinging) {
            stopPing()
            runPing()
        }
    }

    /** Starts pinging; a ping that runs starts over (重新测试). */
    fun runPing() {
        // Cancelling first keeps two jobs from appending to the same list.
        pingJob?.cancel()
        isPinging = true
        results.clear()
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.must_ping_state_tv)?.text = "正在ping $pingTarget"
        // The target is copied, so a later applyPingUrl does not change a running job; refreshPing
        // restarts it instead.
        val target = pingTarget
        pingJob = launch(kotlinx.coroutines.Dispatchers.IO) {
            WifiUtils.pingHost(target) { result ->
                results.add(result)
                adapter.notifyItemInserted(results.size - 1)
                // The loss rate keeps one decimal, e.g. 12.5 shows as "丢包率 12.5%".
                showResult("延迟 ${result.netDelay}ms  丢包率 ${"%.1f".format(result.lossRate)}%")
                findViewById<TextView>(R.id.must_ping_tv)?.text = "${result.netDelay}"
            }
        }
    }

    private fun stopPing() {
        pingJob?.cancel()
        pingJob = null
        isPinging = false
        findViewById<TextView>(R.id.must_but_start_ping_tv).text = "开始"
        findViewById<TextView>(R.id.must_ping_state_tv)?.text = "已停止"
    }

    fun showResult(text: String) {
        findViewById<TextView>(R.id.must_network_delay_tv)?.text = text
    }
}
