/*
 * Shows solar terms in a vertical staggered grid with coloured dividers, taking the column count
 * from the fragment's arguments. Data flows as on the vacation screen: loadData starts a fetch on
 * the shared view model, and the observer hands each list to the adapter. The divider sizes are
 * lazy, so resources are read only when initView first needs them, after the fragment is attached.
 */
package com.ralterix.android.tools.calendar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralterix.android.tools.base.BaseFragment
import kotlinx.coroutines.launch
import com.ralterix.android.tools.common.GridDividerItemDecoration

class SolarTermFragment : BaseFragment<FestivalAndSolarTermViewModel>() {

    private val solarTermAdapter by lazy {
        SolarTermAdapter()
    }
    private val widthDivider by lazy {
        // getDimension returns pixels as a float, and toInt truncates, so 2.75 px becomes 2.
        resources.getDimension(R.dimen.solarWidthTermDivider).toInt()
    }
    private val heightDivider by lazy {
        resources.getDimension(R.dimen.solarHeightTermDivider).toInt()
    }


    override fun getLayoutId() = R.layout.fragment_solarterm

    override fun initDataObserver() {
        mViewModel.solarTermData.observe(this) { list ->
            solarTermAdapter.setList(list)
        }
    }

    override fun initView() {
        val mustRecycleView: RecyclerView = requireView().findViewById(R.id.must_recycle_view)
        // The fallback of 3 applies only when there
        // are no arguments. Arguments without "SPAN_COUNT" give getInt's default of 0.
        mustRecycleView.layoutManager =
            StaggeredGridLayoutManager(arguments?.getInt("SPAN_COUNT") ?: 3, StaggeredGridLayoutManager.VERTICAL)
        // The divider sizes and colour are resolved here, the first point where the lazy fields
        // are read.
        mustRecycleView.addItemDecoration(
            GridDividerItemDecoration(
                widthDivider,
                heightDivider,
                ContextCompat.getColor(requireContext(), R.color.color_solar_term_divider)
            )
        )
        // The adapter is attached last, so the first layout already has the grid manager and the
        // dividers in place.
        mustRecycleView.adapter = solarTermAdapter
    }

    override fun loadData() {
        // Results reach the grid only through the solarTermData observer.
        launch { mViewModel.doGetSolarTermData() }
    }
}
