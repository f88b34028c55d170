package com.ralterix.android.tools.widget.today

import android.view.View
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.NetworkClient
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.launch
import unnamed.ErrorThrower
import unnamed.ResponseUtils
import unnamed.SharedClickListener
import unnamed.StatusBarHelper

class TodayGasPriceLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    private val previewList = ArrayList<Any>()

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java as Class<BaseViewModel<*>>
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_today_gas_price
    }

    override fun initView() {
        val top: View? = findViewById(R.id.must_top_any)
        val bar = StatusBarHelper.obtain(this)
        // The top view is optional in the layout. The helper only receives it when findViewById
        // finds it.
        top?.let { bar.OClwxoWS(it) }
        bar.X3utnJzBtc(statusBarStyle)
        bar.wYTmP4pU()
        // The request and unwrap run inside runCatching, so their exceptions are caught here
        // instead of escaping the launched coroutine.
        launch {
            runCatching {
                val params = HashMap<String, String>()
                ResponseUtils.unwrap(NetworkClient.getApi().getGasPrice(params))
            }.onSuccess {
                ErrorThrower.throwError(null)
            }.onFailure {
                // A failure is absorbed here; nothing is shown or rethrown.
                it.message
            }
        }
        // The back view is optional too. Without it, no listener is set.
        findViewById<View>(R.id.must_back_any)?.setOnClickListener(
            SharedClickListener(this, 16))
    }

    companion object {
        const val NO_OFFSET = 0
    }
}
