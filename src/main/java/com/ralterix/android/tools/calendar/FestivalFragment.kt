package com.ralterix.android.tools.calendar

import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.NetworkManager
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchers
import unnamed.FestivalCache
import unnamed.ResponseChecker

class FestivalFragment : BaseFragment<BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.fragment_festival

    override fun initView() {
        // Preloads the upcoming festivals in the background; failures are ignored
        launch(CoroutineDispatchers.IO) {
            runCatching {
                val apiService = NetworkManager.getApiService()
                // The request carries no parameters; the empty map is passed as is.
                val hashMap = HashMap<String, String>()
                val latelyFestival = apiService.getLatelyFestival(hashMap)
                ResponseChecker.check(latelyFestival)
            }.onSuccess { info ->
                FestivalCache.save(info)
            }
        }

    }

    override fun initDataObserver() {

    }

}
