/*
 * Shows a bottom sheet that lists the episodes of one mix, marks the current episode and lets the
 * user collect or uncollect the mix. The fragment reads everything from its view model: the mix
 * struct fills the title and collect state, the list state and episode index rebuild the adapter
 * rows, and a loading flag swaps the list for an animation. Scrolling to either end of the list
 * adds a placeholder row and raises a loading flag, and the view model is expected to fill in more
 * rows. Picking a row writes the chosen item back to the view model and closes the sheet.
 */
package com.bytedance.awemeopen.apps.framework.feed.mix

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.IMixService
import com.bytedance.awemeopen.DouyinAppLauncher
import com.bytedance.awemeopen.DensityUtils
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.RefreshViewHolder
import com.bytedance.awemeopen.ViewUtils2 as FeedUtils
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView
import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetFragment
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct
import com.bytedance.awemeopen.common.service.event.IEventReportService

class MixAwemeListDialogFragment : AosBottomSheetFragment<MixAwemeListDialogViewModel>() {
    companion object {
        const val TAG = "MixAwemeListDialogFragment"
    }

    /**
     * Every view is looked up lazily from the root view, so none of these may be touched before
     * the layout is inflated.
     */
    private val recyclerView: RecyclerView by lazy { fragmentRootView.findViewById(R.id.recycler_view) }
    private val collectBar: View by lazy { fragmentRootView.findViewById(R.id.collect_bar) }
    private val mixName: TextView by lazy { fragmentRootView.findViewById(R.id.mix_name) }
    private val mixNameCenterPoint: TextView by lazy { fragmentRootView.findViewById(R.id.mix_name_center_point) }
    private val mixUpdatedEpisode: TextView by lazy { fragmentRootView.findViewById(R.id.mix_updated_episode) }
    private val loadingView: DoubleColorBallAnimationView by lazy { fragmentRootView.findViewById(R.id.loading_view) }
    private val mixListCollectIcon: ImageView by lazy { fragmentRootView.findViewById(R.id.mix_list_collect_icon) }
    private val mixListCollectText: TextView by lazy { fragmentRootView.findViewById(R.id.mix_list_collect_text) }
    private val collectRemind: View by lazy { fragmentRootView.findViewById(R.id.collect_remind) }
    private val closeBtn: View by lazy { fragmentRootView.findViewById(R.id.iv_close) }
    private val mixService = AoServiceManager.get(IMixService::class.java)
    /**
     * Filled in by initTitle from the mix struct; the collect bar ignores taps while mixId is
     * still empty.
     */
    private var collectedInitStatus = false
    private var mixId = ""
    /**
     * Runs on the main looper so the delayed hide of the collect reminder can touch views.
     */
    private val collectRemindHideHandler = Handler(Looper.getMainLooper())

    // Starts observing the collect state once and then shows the collect controls
    private val updateCollect by lazy {
        mixService.collect(mixId, collectedInitStatus).observe(
            this
        ) { result ->
            if (result) {
                mixListCollectIcon.setImageResource(R.drawable.aos_ic_mix_list_collect)
                mixListCollectText.setText(R.string.aos_mix_already_collect)
                mixListCollectText.setTextColor(resources.getColor(R.color.aos_mix_list_collected_bg))
            } else {
                mixListCollectIcon.setImageResource(R.drawable.aos_ic_mix_list_uncollect)
                mixListCollectText.setText(R.string.aos_mix_collect)
                mixListCollectText.setTextColor(resources.getColor(R.color.aos_mix_list_uncollect_bg))
            }
        }
        FeedUtils.show(mixListCollectIcon)
        FeedUtils.show(mixListCollectText)
    }
    private val mixAwemeListAdapter = MixAwemeListAdapter()

    /**
     * The sheet is three quarters of the screen width: a 1080 px wide screen gives 1080 / 4 * 3 =
     * 810 px.
     */
    override fun getBottomSheetHeight(): Int {
        return (DensityUtils.getScreenWidth(context) * 1.0f / 4 * 3).toInt()
    }

    override fun useActivityCreateVM(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<MixAwemeListDialogViewModel> {
        return MixAwemeListDialogViewModel::class.java
    }

    override fun layoutRes(): Int = R.layout.aos_mix_aweme_list_fragment

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = mixAwemeListAdapter
        // Paging runs both ways from one listener: the bottom branch handles later episodes and
        // the top branch handles earlier ones. Each branch stops early while either load is
        // running, so only one placeholder exists at a time.
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (vm.hasLoadMore) {
                        if (vm.loadMoreLoading.value == true || vm.forwardLoading.value == true) {
                            return
                        }
                        val ll = linearLayoutManager
                        // The linear manager is never null here; the safe calls only guard the
                        // index lookup.
                        val from = ll?.findLastVisibleItemPosition()
                        from?.let { index ->
                            if (index == ll.itemCount - 1) {
                                val vh = recyclerView.findViewHolderForAdapterPosition(from)
                                // If the last visible holder is already a refresh row, a load
                                // placeholder is on screen and nothing is added.
                                if (vh !is RefreshViewHolder) {
                                    // The post runs after the current scroll pass. Several
                                    // onScrolled calls can queue posts before the flag is set, so
                                    // the loading flags are checked again inside it.
                                    recyclerView.post {
                                        if (vm.loadMoreLoading.value == true || vm.forwardLoading.value == true) {
                                            return@post
                                        }
                                        val list = getAdapterData() ?: return@post
                                        // The list is rebuilt from view-model data rather than
                                        // from the adapter, and a trailing row with no aweme and
                                        // the third flag set is added as the load-more
                                        // placeholder.
                                        val newList = list.toMutableList().apply {
                                            add(
                                                MixAwemeListAdapter.ListItem(
                                                    null, false, true, false
                                                )
                                            )
                                        }
                                        mixAwemeListAdapter.updateData(newList)
                                        // Setting this flag after the adapter update is what tells
                                        // the view model to fetch the next page and stops further
                                        // placeholders from being added.
                                        vm.loadMoreLoading.value = true
                                    }
                                }
                            }
                        }
                    }
                    if (vm.hasForwardMore) {
                        if (vm.loadMoreLoading.value == true || vm.forwardLoading.value == true) {
                            return
                        }
                        val ll = linearLayoutManager
                        // Mirror of the bottom branch: it fires only when the first visible
                        // position is 0.
                        val from = ll?.findFirstVisibleItemPosition()
                        from?.let { index ->
                            if (index == 0) {
                                val vh = recyclerView.findViewHolderForAdapterPosition(from)
                                if (vh !is RefreshViewHolder) {
                                    recyclerView.post {
                                        if (vm.forwardLoading.value == true || vm.loadMoreLoading.value == true) {
                                            return@post
                                        }
                                        val list = getAdapterData() ?: return@post
                                        val newList = list.toMutableList().apply {
                                            add(
                                                0,
                                                MixAwemeListAdapter.ListItem(null, false, false, true)
                                            )
                                        }
                                        mixAwemeListAdapter.updateData(newList)
                                        vm.forwardLoading.value = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        collectBar.setOnClickListener {
            if (mixId.isEmpty()) {
                return@setOnClickListener
            }
            // isAdd is true only when the observed collect value is exactly false; a true or not
            // yet set value makes the tap an uncollect.
            val isAdd = mixService.collect(mixId, collectedInitStatus).value == false

            mixService.collect(requireActivity(), mixId, isAdd) {
                onSuccess {
                    if (isAdd) {
                        val aweme = mixAwemeListAdapter.getSelectedAweme()
                        AoServiceManager.get(IEventReportService::class.java).reportFavouriteCompilation(
                            "compilation_play",
                            aweme?.author?.uid ?: "",
                            aweme?.aid ?: "",
                            mixId
                        )
                        // Pending hides are removed first, so a new collect restarts the
                        // three-second timer instead of hiding the reminder early.
                        collectRemindHideHandler.removeCallbacksAndMessages(null)
                        FeedUtils.show(collectRemind)
                        collectRemindHideHandler.postDelayed(
                            { FeedUtils.hide(collectRemind) },
                            3 * 1000L
                        )
                    } else {
                        val aweme = mixAwemeListAdapter.getSelectedAweme()
                        AoServiceManager.get(IEventReportService::class.java).reportCancelFavouriteCompilation(
                            "compilation_play",
                            aweme?.author?.uid ?: "",
                            aweme?.aid ?: "",
                            mixId
                        )
                        // Uncollecting hides the reminder at once and drops any pending hide.
                        FeedUtils.hide(collectRemind)
                        collectRemindHideHandler.removeCallbacksAndMessages(null)
                        AoToast.makeText(context, R.string.aos_collect_cancel, Toast.LENGTH_SHORT).show()
                    }
                }
                onFail {
                    when (it) {
                        // Error code 1 gets the network-unavailable toast whatever the action was;
                        // every other code gets a toast that depends on isAdd.
                        1 -> AoToast.makeText(context, R.string.aos_network_unavailable, Toast.LENGTH_SHORT).show()
                        else -> {
                            if (isAdd) {
                                AoToast.makeText(context, R.string.aos_collect_failed, Toast.LENGTH_SHORT).show()
                            } else {
                                AoToast.makeText(context, R.string.aos_cancel_collect_failed, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        // Tapping the reminder reports the jump for the selected aweme and opens the profile deep
        // link through the launcher.
        collectRemind.setOnClickListener {
            val aweme = mixAwemeListAdapter.getSelectedAweme()
            AoServiceManager.get(IEventReportService::class.java).reportJumpToDouyin(
                "compilation_play",
                "favourite_compilation",
                aweme?.author?.uid ?: "",
                aweme?.aid ?: ""
            )
            DouyinAppLauncher.instance.openDouyinOrMarket(
                requireContext(),
                "snssdk1128://user/profile/"
            )
        }
        closeBtn.setOnClickListener { dismissWithAnimation(requireActivity()) }
    }

    override fun onBind() {
        vm.mixStructLiveData.observe(
            this
        ) {
            initTitle(it)
        }
        // Scrolling is stopped before the list is replaced so a fling doesn't keep running over
        // the new rows.
        vm.listState.observe(
            this
        ) {
            val list = getAdapterData() ?: return@observe
            recyclerView.stopScroll()
            mixAwemeListAdapter.updateData(list)
        }
        vm.episodeLiveData.observe(
            this
        ) {
            // While a page is loading, the episode change is ignored so the placeholder row isn't
            // wiped out by a rebuilt list.
            if (vm.forwardLoading.value == true) return@observe
            if (vm.loadMoreLoading.value == true) return@observe

            val list = getAdapterData()
            if (list != null) {
                mixAwemeListAdapter.updateData(list)
            }
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(it)
        }

        vm.loadingLiveData.observe(
            this
        ) { isLoading ->
            if (isLoading) {
                FeedUtils.hide(recyclerView)
                FeedUtils.show(loadingView)
                loadingView.start()
            } else {
                FeedUtils.show(recyclerView)
                FeedUtils.hide(loadingView)
                loadingView.stop()
            }
        }
        // Choosing a row reports the click, hands the aweme back through the view model and closes
        // the sheet.
        mixAwemeListAdapter.onItemClickListener = {
            AoServiceManager.get(IEventReportService::class.java).reportCompilationSelectVideoClick(
                "compilation_play",
                it.author?.uid ?: "",
                it.aid ?: "",
                mixId
            )
            vm.awemeLiveData.value = it
            dismissWithAnimation(requireActivity())
        }
    }

    override fun onUnBind() {
    }

    override fun onShow() {
        // Each time the sheet is shown it jumps to the selected row; no scroll happens when the
        // adapter has no selection.
        mixAwemeListAdapter.indexOfSelected()?.let { index ->
            recyclerView.stopScroll()
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(index)
        }
    }

    /**
     * Builds one row per entry of the current list, and only the row whose index equals the
     * episode value is marked selected. A null episode becomes -1, so no row is selected; with
     * episode 2, only the third row is marked. Each entry is cast to AwemeItemData, so an entry of
     * any other type throws.
     */
    private fun getAdapterData(): List<MixAwemeListAdapter.ListItem>? {
        return vm.listState.value?.currentList?.mapIndexed { index, data ->
            MixAwemeListAdapter.ListItem(
                (data as AwemeItemData).aweme,
                index == (vm.episodeLiveData.value ?: -1),
                false,
                false)
        }
    }

    private fun initTitle(struct: MixStruct?) {
        struct?.let {
            mixName.text = it.getMixName()
            mixUpdatedEpisode.text = resources.getString(
                R.string.aos_mix_update_episode,
                it.getStatis()?.getUpdatedToEpisode() ?: 1
            )
            FeedUtils.show(mixNameCenterPoint)

            mixId = it.getMixId() ?: ""
            /**
             * The mix counts as collected only when isCollected() returns exactly 1.
             */
            collectedInitStatus = (it.getStatus()?.isCollected() == 1)
            /**
             * Reading the lazy value here starts the collect observer and shows the collect icon
             * and text the first time a struct arrives.
             */
            updateCollect
        }
    }
}
