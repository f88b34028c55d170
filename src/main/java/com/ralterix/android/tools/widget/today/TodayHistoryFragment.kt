package com.ralterix.android.tools.widget.today

import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.NetworkClient
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.ErrorThrower
import unnamed.ResponseUtils
import java.util.Calendar

class TodayHistoryFragment : BaseFragment<BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_today_history
    }

    override fun initView() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March is sent as "3". Month and day are not
        // zero-padded: the 5th is "5".
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // The request runs on the background dispatcher. With no onFailure, a failed request is
        // silently dropped.
        launch(AppDispatchers.background) {
            runCatching {
                ResponseUtils.unwrap(NetworkClient.getApi().getTodayInHistory(hashMapOf("month" to month, "day" to day)))
            }.onSuccess {
                ErrorThrower.throwError(null)
            }
        }
    }

    override fun initDataObserver() {
    }
}
