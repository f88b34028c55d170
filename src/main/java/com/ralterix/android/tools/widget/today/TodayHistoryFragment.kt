/*
 * Lists events that happened on today's date in history. initView attaches TodayInHistoryAdapter,
 * builds month and day strings from the device calendar and requests events for that date. On
 * success the results fill the adapter; on failure a toast is shown through the fragment's view.
 */
package com.ralterix.android.tools.widget.today

import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.launch
import java.util.Calendar

class TodayHistoryFragment : BaseFragment<BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_today_history
    }

    private val adapter = TodayInHistoryAdapter()

    override fun initView() {
        // If the fragment has no view yet, the safe calls skip this and the adapter is never
        // attached.
        view?.findViewById<RecyclerView>(R.id.must_history_rv)?.adapter = adapter
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so one is added: March reads 2 and is sent as "3".
        // Values are not zero-padded, so the 5th is sent as "5".
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // The request runs on the background dispatcher. A failed request shows a short message.
        launch {
            runCatching {
                ApiClient.apiService.getTodayInHistory(hashMapOf("month" to month, "day" to day)).requireData()
            }.onSuccess {
                adapter.setList(it)
            }.onFailure {
                // view?.post runs the toast on the main thread. If the view is gone, nothing is
                // posted. If the fragment has lost its context, no toast is shown.
                view?.post {
                    context?.let { ctx ->
                        Toast.makeText(ctx, "获取历史上的今天失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun initDataObserver() {
    }
}
