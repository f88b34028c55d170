/*
 * Shows holidays in a vertical RecyclerView backed by a single HolidaysAdapter. loadData asks
 * FestivalAndSolarTermViewModel to fetch holidays in a coroutine, and initDataObserver pushes each
 * holidaysData list into the adapter.
 */
package com.ralterix.android.tools.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.tools.adapter.HolidaysAdapter
import com.ralterix.android.tools.base.BaseFragment
import kotlinx.coroutines.launch

class HolidaysFragment : BaseFragment<FestivalAndSolarTermViewModel>() {
    companion object {
        private  const val defaultIndex = 0
    }

    /**
     * Created lazily on first access and shared by initView and initDataObserver, so both work on
     * the same adapter instance.
     */
    private val holidaysAdapter by lazy {
        HolidaysAdapter()
    }


    override fun getLayoutId() = R.layout.fragment_holiday

    override fun initDataObserver() {
        // Each emitted list replaces the adapter's contents.
        mViewModel.holidaysData.observe(this) {
            holidaysAdapter.setList(it)
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.must_recycle_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = holidaysAdapter
        }

    }

    override fun loadData() {
        // Results arrive through holidaysData, observed in initDataObserver.
        launch { mViewModel.doGetHolidaysData() }
    }


}
