/*
 * Shows festivals in a vertical RecyclerView whose rows come from the FestivalCache.festivals
 * LiveData. Separately, initView starts an IO coroutine that fetches the upcoming festivals and
 * hands the unwrapped result to FestivalCache.save.
 */
package com.ralterix.android.tools.calendar

import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FestivalCache

class FestivalFragment : BaseFragment<BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.fragment_festival

    override fun initView() {
        // Preloads the upcoming festivals in the background; failures are ignored
        launch(Dispatchers.IO) {
            runCatching {
                val apiService = ApiClient.apiService
                // The request is sent with an empty parameter map.
                val hashMap = HashMap<String, String>()
                val latelyFestival = apiService.getLatelyFestival(hashMap)
                // An exception from the call or from requireData is caught by runCatching, so only
                // a successful result reaches onSuccess and FestivalCache.save.
                latelyFestival.requireData()
            }.onSuccess { info ->
                FestivalCache.save(info)
            }
        }

    }

    override fun initDataObserver() {
        // requireView throws IllegalStateException if the fragment has no view yet.
        val list = requireView().findViewById<RecyclerView>(R.id.must_recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = FestivalAdapter()
        list.adapter = adapter
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so the adapter
        // stops receiving lists once the view is destroyed.
        FestivalCache.festivals.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

}
