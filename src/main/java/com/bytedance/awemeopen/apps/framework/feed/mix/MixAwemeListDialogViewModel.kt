package com.bytedance.awemeopen.apps.framework.feed.mix

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetViewModel
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct

/**
 * Shared by the mix feed and its episode list dialog (activity scope): the feed publishes the mix,
 * the current episode and its list; the dialog asks for more episodes through the two loading
 * flags and reports the picked video in awemeLiveData.
 */
class MixAwemeListDialogViewModel : AosBottomSheetViewModel() {
    companion object {
        fun get(activity: FragmentActivity): MixAwemeListDialogViewModel =
            ViewModelProvider(activity, ViewModelProviderFactory.getInstance()).get(MixAwemeListDialogViewModel::class.java)
    }

    var hasLoadMore = false
    var hasForwardMore = false
    val loadMoreLoading = MutableLiveData<Boolean>()
    val forwardLoading = MutableLiveData<Boolean>()
    val listState = MutableLiveData<ListState<List<AwemeItemData>>?>()
    val mixStructLiveData = MutableLiveData<MixStruct?>()
    val episodeLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val awemeLiveData = MutableLiveData<Aweme>()
}
