/*
 * Runs a network device scan and lists each found device in a RecyclerView. initView sets up the
 * status bar, back button and views, and builds the adapter over the shared items list, with the
 * layout, style and colors taken from intent extras. loadData starts SignalProbe. Each non-final
 * callback adds one model to items and posts the matching adapter notification to the UI thread.
 * The final callback stops the animation and shows the head entry's IP.
 */
package com.ralterix.android.tools.netlib

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.SignalProbe
import com.ralterix.android.tools.network.model.ScanningInternetModel

import com.gyf.immersionbar.ImmersionBar

class ScanningInternetLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * The adapter is built over this same list, so every add must be followed by a matching
     * notifyItemInserted or the adapter's view of the data goes stale.
     */
    @JvmField val items = mutableListOf<ScanningInternetModel>()
    override fun getLayoutId(): Int =
        R.layout.activity_scanning_internet
    override fun getViewModelClass(): Class<BaseViewModel<*>>? =
        BaseViewModel::class.java

    override fun initData() {

    }

    override fun initView() {
        val mustTopView: View? = findViewById(R.id.must_top_any)
        ImmersionBar.with(this).apply {
            if (mustTopView != null) titleBar(mustTopView)
            statusBarDarkFont(statusBarColor)
        }.init()

        findViewById<View>(R.id.must_back_any)?.setOnClickListener {
            finish()
        }

        optionalTopView = findViewById(R.id.optional_top_any)

        lottieView = findViewById(R.id.must_lottie_animation_view)
        ssidView = findViewById(R.id.must_ssid_tv)
        sizeView = findViewById(R.id.must_size_tv)
        recyclerView = findViewById(R.id.must_recycler_view)
        // Each extra falls back to its default when the caller did not put it in the intent.
        val layoutAdapterItem = intent.getIntExtra("layout_adapter_item", R.layout.item_scanning_internet)
        val itemStyleType = intent.getIntExtra("itemStyleType", DEFAULT_STYLE)
        // The catch returns white if parsing the literal throws, so the extra's default is always
        // a valid color int.
        val itemColorMyself = intent.getIntExtra("itemColorMyself", try {
            Color.parseColor("#365EEC")
        } catch (e: Exception) {
            Color.WHITE
        })
        val itemColorOther = intent.getIntExtra("itemColorOther", try {
            Color.parseColor("#36383E")
        } catch (e: Exception) {
            Color.WHITE
        })
        adapter = ScanningInternetAdapter(layoutAdapterItem, items).apply {
            colorWithTip = try {
                Color.parseColor("#365EEC")
            } catch (e: Exception) {
                Color.WHITE
            }
            colorWithoutTip = try {
                Color.parseColor("#36383E")
            } catch (e: Exception) {
                Color.WHITE
            }
            displayMode = itemStyleType
            // These assignments decide the colors the adapter keeps: the intent extras, or the
            // parsed defaults when the extras are absent.
            this.colorWithTip = itemColorMyself
            this.colorWithoutTip = itemColorOther
        }
        recyclerView?.adapter = adapter
    }

    override fun loadData() {
        // The callback passes each probe result with isEnd false, then signals completion with
        // isEnd true. The list is changed in the callback, but only the adapter notification is
        // moved to the UI thread.
        SignalProbe.start(this) { probeResult, isEnd ->
            if (isEnd) {
                lottieView?.cancelAnimation()
                // Index 0 holds the local device whenever one was reported, because local results
                // are inserted at the head.
                ssidView?.text = "${items.get(0).ip} 本机"
                optionalTopView?.visibility = View.GONE
            } else {
                // The local device goes to the front and others are appended. For example, two
                // other devices followed by the local one give [local, other1, other2].
                if (probeResult.isLocal) {
                    ssidView?.text = "${probeResult.ip} 检测中..."
                    items.add(
                        0, ScanningInternetModel(
                            itemIconResId = intent.getIntExtra("itemIconMyselfResId", R.mipmap.scanning_myself),
                            ip = probeResult.ip,
                            deviceName = probeResult.name,
                            deviceType = intent.getStringExtra("itemMyselfTypeName") ?: "",
                            deviceTypeSuffix = intent.getStringExtra("itemMyselfSuffix") ?: ""
                        )
                    )
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // The position 0 matches the insertion index used just above, so the
                            // new row appears at the top.
                            this@ScanningInternetLibActivity.adapter?.notifyItemInserted(0)
                        }
                    })
                } else {
                    items.add(
                        ScanningInternetModel(
                            itemIconResId = intent.getIntExtra("itemIconOtherResId", R.mipmap.scanning_other),
                            ip = probeResult.ip,
                            deviceName = probeResult.name,
                            deviceType = intent.getStringExtra("itemOtherTypeName") ?: ""
                        )
                    )
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // items.size - 1 is read when the Runnable runs, so it refers to
                            // whatever is last in the list at that moment.
                            this@ScanningInternetLibActivity.adapter?.notifyItemInserted(items.size - 1)
                        }
                    })
                }
                // The count includes the local device's entry.
                sizeView?.text = "${items.size}"
            }
        }
    }

    private var optionalTopView: View ?= null
    private var lottieView: LottieAnimationView? = null
    private var ssidView: TextView? = null
    private var sizeView: TextView? = null
    private var recyclerView: RecyclerView ?= null
    /**
     * The adapter stays null until initView assigns it. The callers above use safe calls, so
     * notifications before then do nothing.
     */
    @JvmField var adapter: ScanningInternetAdapter? = null

    companion object {
        /**
         * This style is used when the itemStyleType extra is missing.
         */
        const val DEFAULT_STYLE = 0
    }
}
