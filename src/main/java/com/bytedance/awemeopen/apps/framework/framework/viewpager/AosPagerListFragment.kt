/*
 * Drives a paged feed from a list the view model owns. initView must run before onBind: it sets up
 * the pager and adapter, and a page-change listener sends swipes to vm.setPosition. onBind
 * observes two LiveData. onListState moves loaded items into currentList and refreshes the
 * adapter. The position observer moves the pager and selects that page's holder. The adapter reads
 * currentList live and keeps a position-to-holder map. feedSelected uses that map to find holders,
 * and getItemPosition uses it to decide which pages stay.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bytedance.awemeopen.AppConfigHolder
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager.MultiTypePagerAdapter
import com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager.VerticalViewPager
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState

/**
 * Base of the vertical feed pages: a VerticalViewPager (R.id.feed_content_viewpager) shows the
 * view model's list, one holder per page. The list is loaded once the launch config is there;
 * each state the view model publishes moves pendingList into currentList and calls the matching
 * on* hook. The selected page follows the pager and is written back to the view model.
 */
abstract class AosPagerListFragment<Model, VM : AosPagerListViewModel<Model>> : AosBaseFragment<VM>() {

    enum class PullDownType { REFRESH, LOAD_FORWARD, NONE }

    /**
     * onLoadingStart is called from onRefresh, onLoadingSuccess from onRefreshSuccess and
     * onLoadingFailed from onRefreshFail. A subclass that overrides those hooks without calling
     * super stops these notifications.
     */
    interface RefreshLoadingListener {
        fun onLoadingSuccess()
        fun onLoadingFailed()
        fun onLoadingStart()
    }

    lateinit var viewPager: VerticalViewPager
    lateinit var adapter: PagerListAdapter
    private var refreshLoadingListener: RefreshLoadingListener? = null
    /**
     * The holder last given select(). At a refresh it decides which page is kept. unbindView
     * clears it when its view is unbound.
     */
    private var selectedHolder: PagerItemViewHolder<Model>? = null

    abstract fun aosItemViewType(position: Int, item: Model): Int

    abstract fun aosCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder<Model>

    open fun aosNotAllowedCachedViewType(): List<Int> = emptyList()

    /**
     * With a null holder this is false for any non-null data. The default match drives the kept
     * page on refresh, getItemPosition and getViewHolderByModel.
     */
    open fun aosIsSameWithHolderData(data: Model, holder: PagerItemViewHolder<Model>?): Boolean = data == holder?.model

    /**
     * When false, a refresh stays on the item shown before, if that item is still in the new list.
     */
    open fun resetCurrentWhenRefresh(): Boolean = true

    open fun getPullDownType(): PullDownType = PullDownType.REFRESH

    /**
     * Read only on INITIAL_SUCCESS, as the first page to show.
     */
    open fun initScrollToPointItem(): Int = 0

    fun vmIsInitialized(): Boolean = getVm() != null

    fun setRefreshLoadingListener(listener: RefreshLoadingListener?) {
        refreshLoadingListener = listener
    }

    override fun initView() {
        super.initView()
        viewPager = findViewById(R.id.feed_content_viewpager) as VerticalViewPager
        adapter = PagerListAdapter()
        viewPager.adapter = adapter
        // Swipes only reach the view model here; selecting the holder is left to the
        // positionLiveData observer in onBind.
        viewPager.addPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                vm.setPosition(position, false)
            }
        })
    }

    override fun onBind() {
        super.onBind()
        vm.listStateLiveData.observe(viewLifecycleOwner) { onListState(it) }
        // Out-of-range positions are ignored, such as -1 or an index past a shortened list. The
        // pager is moved only when it differs, so a swipe that set the position is not moved
        // again.
        vm.positionLiveData.observe(viewLifecycleOwner) { position ->
            val list = vm.listStateLiveData.value!!.currentList
            if (position >= 0 && position < list.size) {
                if (viewPager.currentItem != position) viewPager.setCurrentItem(position, false)
                feedSelected(position, list[position])
            }
        }
        // Only a NEW state starts loading. It is republished as REQUEST_LAUNCH_CONFIG, so a later
        // onBind does not register again. If the config is already there the listener runs at
        // once; otherwise it waits in AppConfigHolder.listeners.
        val state = vm.listState.value!!
        if (state.state == ListState.State.NEW) {
            state.setState(ListState.State.REQUEST_LAUNCH_CONFIG)
            vm.listState.value = state
            if (AppConfigHolder.config != null) {
                vm.launchConfigListener.onConfigLoaded()
            } else {
                AppConfigHolder.listeners.add(vm.launchConfigListener)
            }
        }
    }

    override fun onUnBind() {
        // Removed so that AppConfigHolder no longer holds the view model's listener once this view
        // is unbound.
        AppConfigHolder.listeners.remove(vm.launchConfigListener)
        super.onUnBind()
    }

    /** Selects the holder of the page at position; the one selected before is unselected. */
    open fun feedSelected(position: Int, data: Model) {
        // Null when the page's view has not been built yet; then nothing is selected and
        // selectedHolder becomes null.
        val holder = adapter.getViewHolderByModel(data)
        // A different holder is unselected only while still bound; reselecting the same holder
        // calls select() again without an unselect.
        if (selectedHolder !== holder) selectedHolder?.takeIf { it.isBound }?.unselect()
        selectedHolder = holder
        holder?.select()
    }

    /** Pull-down refresh. */
    open fun onRefresh() {
        refreshLoadingListener?.onLoadingStart()
    }

    open fun onRefreshSuccess(items: List<Model>, checkHasMore: Boolean, fromCache: Boolean) {
        refreshLoadingListener?.onLoadingSuccess()
    }

    open fun onRefreshFail(nothingCache: Boolean) {
        refreshLoadingListener?.onLoadingFailed()
    }

    open fun onLoadMoreSuccess(data: List<Model>, hasLoadMore: Boolean) {
    }

    open fun onLoadMoreFail() {
    }

    open fun onLoadForwardSuccess(data: List<Model>, hasForwardMore: Boolean) {
    }

    open fun onLoadForwardFail() {
    }

    private fun onListState(state: ListState<MutableList<Model>>) {
        val current = state.currentList
        when (state.state) {
            ListState.State.START_REFRESH -> onRefresh()
            ListState.State.INITIAL_SUCCESS, ListState.State.REFRESH_SUCCESS -> {
                // pendingList is copied before it is cleared, and current is rebuilt from the page
                // numbered from offset 0.
                val page = vm.buildPage(ArrayList(state.pendingList), 0)
                state.pendingList.clear()
                current.clear()
                current.addAll(page)
                // without a reset the page shown before stays shown, wherever it is in the new list
                val kept = current.indexOfFirst { aosIsSameWithHolderData(it, selectedHolder) }
                adapter.notifyDataSetChanged()
                // Examples: initial success with initScrollToPointItem 3 opens page 3. A refresh
                // with reset opens page 0. Without reset, if the old item is now at index 5, page
                // 5 opens. If the old item is not found, the pager index is left unchanged.
                val start = if (state.state == ListState.State.INITIAL_SUCCESS) initScrollToPointItem() else 0
                if (resetCurrentWhenRefresh() || state.state == ListState.State.INITIAL_SUCCESS) {
                    viewPager.setCurrentItem(start, false)
                } else if (kept >= 0) {
                    viewPager.setCurrentItem(kept, false)
                }
                onRefreshSuccess(current, state.hasMore, false)
                // Posted so the pager has laid out the new pages first. Publishing the current
                // item then lets the position observer select its holder. It is skipped for an
                // empty list or when the view model is gone.
                viewPager.post { if (vmIsInitialized() && current.isNotEmpty()) vm.setPosition(viewPager.currentItem, false) }
            }
            ListState.State.INITIAL_FAIL, ListState.State.REFRESH_FAIL -> onRefreshFail(current.isEmpty())
            ListState.State.LOAD_MORE_SUCCESS -> {
                // The offset is the old size, the index of the first new item. Items are appended,
                // so the current page does not move.
                val page = vm.buildPage(ArrayList(state.pendingList), current.size)
                state.pendingList.clear()
                current.addAll(page)
                adapter.notifyDataSetChanged()
                onLoadMoreSuccess(page, state.hasMore)
            }
            ListState.State.LOAD_MORE_FAIL -> onLoadMoreFail()
            ListState.State.LOAD_FORWARD_SUCCESS -> {
                // New items go in front, so the current index is shifted by their count. For
                // example, on item 2 with 5 items inserted, the pager moves to 7 and the same item
                // stays shown.
                val page = vm.mergeWithOffset(ArrayList(state.pendingList), current, 0)
                state.pendingList.clear()
                val item = viewPager.currentItem
                current.addAll(0, page)
                vm.buildPage(ArrayList(current), 0)
                adapter.notifyDataSetChanged()
                viewPager.setCurrentItem(item + page.size, false)
                onLoadForwardSuccess(page, state.isRefreshing)
            }
            ListState.State.LOAD_FORWARD_FAIL -> onLoadForwardFail()
            ListState.State.DISLIKE_CURRENT -> {
                adapter.notifyDataSetChanged()
                // The list may have shrunk, so the current index is checked before the page there
                // is reselected.
                if (viewPager.currentItem < current.size) feedSelected(viewPager.currentItem, current[viewPager.currentItem])
            }
            else -> {
            }
        }
    }

    /** Pages of the list: holders are created by aosCreateViewHolder and kept on their views. */
    inner class PagerListAdapter : MultiTypePagerAdapter(requireContext()) {
        /**
         * Keyed by page position: getView overwrites an entry, and unbindView removes entries by
         * value.
         */
        private val holders = HashMap<Int, PagerItemViewHolder<Model>>()

        /**
         * Read on every call, so the count follows the edits onListState makes before
         * notifyDataSetChanged.
         */
        private val items: List<Model> get() = vm.listStateLiveData.value!!.currentList

        override fun getCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = aosItemViewType(position, items[position])

        /**
         * The type tag is set when a holder is created; a view without one counts as type 0.
         */
        override fun getItemViewTypeForConvertView(view: View): Int =
            view.getTag(R.id.feed_pager_adapter_tag_type) as? Int ?: 0

        override fun getNotAllowedCachedViewType(): List<Int> = aosNotAllowedCachedViewType()

        @Suppress("UNCHECKED_CAST")
        private fun holderOf(view: View?): PagerItemViewHolder<Model>? =
            view?.getTag(R.id.feed_pager_adapter_tag_holder) as? PagerItemViewHolder<Model>

        /**
         * A convert view that carries a holder tag is rebound to this position's item. Otherwise a
         * new holder is created, and its view gets both tags for later reuse.
         */
        override fun getView(position: Int, viewType: Int, view: View?, viewGroup: ViewGroup): View {
            var holder = holderOf(view)
            val itemView: View
            if (holder == null) {
                holder = aosCreateViewHolder(viewGroup, viewType)
                itemView = holder.itemView
                itemView.setTag(R.id.feed_pager_adapter_tag_type, viewType)
                itemView.setTag(R.id.feed_pager_adapter_tag_holder, holder)
            } else {
                itemView = view!!
            }
            holders[position] = holder
            holder.bind(items[position], position)
            return itemView
        }

        override fun unbindView(view: View, position: Int) {
            super.unbindView(view, position)
            val holder = holderOf(view)
            if (holder != null) {
                // Removed by value, because its position key may already belong to another holder.
                holders.values.remove(holder)
                // Forgotten so feedSelected never unselects a holder whose view has moved on.
                if (holder === selectedHolder) selectedHolder = null
                if (holder.isBound) holder.unbind()
            }
        }

        override fun getItemPosition(obj: Any): Int {
            val holder = holderOf(obj as? View) ?: return POSITION_NONE
            val index = items.indexOfFirst { aosIsSameWithHolderData(it, holder) }
            // A page keeps its place only if the holder map still has this holder at its item's
            // index; otherwise POSITION_NONE makes the pager rebuild it. For example, after 5
            // items are inserted in front, the holder at key 2 finds its item at 7, but holders[7]
            // is not this holder, so the page is rebuilt.
            return if (index >= 0 && holders[index] === holder) index else POSITION_NONE
        }

        /**
         * If equal items repeat, the holder returned is whichever the map yields first.
         */
        fun getViewHolderByModel(model: Model): PagerItemViewHolder<Model>? =
            holders.values.firstOrNull { aosIsSameWithHolderData(model, it) }
    }
}
