/*
 * Shows today's fuel prices in a list. initView styles the status bar, attaches GasPriceAdapter to
 * the recycler view and starts a request whose data replaces the adapter's list. The back view
 * closes the screen. No view model data is observed, since initDataObserver is empty.
 */
package com.ralterix.android.tools.widget.today

import android.view.View
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.launch

class TodayGasPriceLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    private val previewList = ArrayList<Any>()
    private val adapter = GasPriceAdapter()

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_today_gas_price
    }

    override fun initView() {
        // The top view is optional, so ImmersionBar only pads it as a title bar when the layout
        // contains it.
        val top: View? = findViewById(R.id.must_top_any)
        val bar = ImmersionBar.with(this)
        top?.let { bar.titleBar(it) }
        // statusBarStyle comes from the base class and chooses dark or light status bar icons.
        bar.statusBarDarkFont(statusBarStyle)
        // ImmersionBar applies the options set above only when init is called, so this must come
        // after them.
        bar.init()
        findViewById<RecyclerView>(R.id.must_recycler_view).adapter = adapter
        launch {
            runCatching {
                // The map stays empty, so the request carries no parameters.
                val params = HashMap<String, String>()
                // Any exception thrown by the call or by requireData is caught by runCatching and
                // goes to onFailure, so the list stays as it was.
                ApiClient.apiService.getTodayOilPrice(params).requireData()
            }.onSuccess {
                adapter.setList(it)
            }.onFailure {
                it.message
            }
        }
        findViewById<View>(R.id.must_back_any)?.setOnClickListener { finish() }
    }

    companion object {
        const val NO_OFFSET = 0
    }
}
