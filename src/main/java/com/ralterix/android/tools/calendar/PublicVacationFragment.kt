/*
 * Shows public vacation data in a vertical list. loadData asks the shared view model to fetch the
 * data, and the observer passes each emitted list to the adapter. initView calls requireView, so
 * it must run only after the fragment's view exists.
 */
package com.ralterix.android.tools.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseFragment
import kotlinx.coroutines.launch

class PublicVacationFragment : BaseFragment<FestivalAndSolarTermViewModel>() {

    private val publicVacationAdapter by lazy {
        PublicVacationAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_public_vacation

    override fun initDataObserver() {
        mViewModel.publicVacationData.observe(this) { list ->
            publicVacationAdapter.setList(list)
        }
    }

    override fun initView() {
        val mustRecycleView: RecyclerView = requireView().findViewById(R.id.must_recycle_view)
        mustRecycleView.layoutManager = LinearLayoutManager(requireContext())
        mustRecycleView.adapter = publicVacationAdapter
    }

    override fun loadData() {
        // The fetch runs in a coroutine, and its result reaches the list only through the observer
        // set in initDataObserver.
        launch { mViewModel.doGetPublicVacationData() }
    }
}
