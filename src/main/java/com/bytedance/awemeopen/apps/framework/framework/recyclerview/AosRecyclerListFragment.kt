/*
 * Drives a grid list from the view model's stateData. Each state value is handled in onListState,
 * which starts loads, passes pendingList through prepareItems into currentList and notifies the
 * adapter. The adapter reads currentList directly from stateData, so the list this fragment edits
 * is the list on screen. initView adds the RecyclerView and then the status view to the inflated
 * root. Subclasses supply the span count, view types and holders.
 */
package com.bytedance.awemeopen.apps.framework.framework.recyclerview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.RecyclerItemViewHolder
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtStatusView
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState

/**
 * Base of the grid lists (profile works and likes): a RecyclerView with aosSpanCount() columns
 * and a status view over it. The first load starts on its own unless turned off; scrolling near
 * the end asks the view model for more (START_LOAD_MORE), and each published state moves
 * pendingList into currentList and calls the matching on* hook.
 */
abstract class AosRecyclerListFragment<Model, VM : AosRecyclerListViewModel<Model>> : AosBaseFragment<VM>() {

    var recyclerView: RecyclerView? = null
    var statusView: DmtStatusView? = null
    /**
     * Checked only for the NEW state. When false, the list stays idle until a load is started by
     * other means.
     */
    private var canInitAutoLoadData = true
    /**
     * Created with the fragment; its items come from the view model, so it reports none while
     * getVm is null.
     */
    private val adapter = ListAdapter()

    abstract fun aosSpanCount(): Int

    abstract fun aosItemViewType(position: Int, data: Model): Int

    abstract fun aosCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemViewHolder<Model>

    override fun layoutRes(): Int = R.layout.aos_fragment_base_recycler_view

    fun setCanInitAutoLoadData(canInit: Boolean) {
        canInitAutoLoadData = canInit
    }

    override fun initView() {
        super.initView()
        // The root from layoutRes must be a ViewGroup. The list is added before the status view,
        // so the status view draws above it.
        val root = fragmentRootView as ViewGroup
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), aosSpanCount())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val last = (rv.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                // Asks for more only when scrolling down with the last visible position within one
                // row plus one item of the end. Example: with 3 columns and 30 items, positions 26
                // and above trigger it. The check runs on every downward scroll event.
                if (dy > 0 && last >= adapter.itemCount - 1 - aosSpanCount()) loadMore()
            }
        })
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        recyclerView = list
        val status = DmtStatusView(requireContext())
        root.addView(status, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        statusView = status
    }

    override fun onBind() {
        super.onBind()
        // Bound to the view's lifecycle, so observation stops when the view is destroyed and a new
        // view observes again.
        vm.stateData.observe(viewLifecycleOwner) { onListState(it) }
    }

    fun loadMore() {
        vm.loadMore()
    }

    fun recyclerViewToTop() {
        recyclerView?.scrollToPosition(0)
    }

    fun clearData() {
        // Empties the shown list in place and redraws it, while the state value and its
        // pendingList stay as they are.
        vm.stateData.value?.currentList?.clear()
        adapter.notifyDataSetChanged()
    }

    open fun onRefreshSuccess(data: List<Model>, hasMore: Boolean) {
    }

    open fun onRefreshFail() {
    }

    open fun onLoadMoreSuccess(page: Int, loadType: Int, data: List<Model>, hasMore: Boolean) {
    }

    open fun onLoadMoreFail() {
    }

    private fun onListState(state: ListState<MutableList<Model>>) {
        val current = state.currentList
        when (state.state) {
            // The state object is switched to INITIAL_LOAD before loading. A later view that
            // observes this same object therefore does not start a second first load.
            ListState.State.NEW -> if (canInitAutoLoadData) {
                state.setState(ListState.State.INITIAL_LOAD)
                // The loading indicator appears only when no items are on screen yet.
                if (current.isEmpty()) statusView?.showLoading()
                vm.loadData(true, vm.refreshCallback)
            }
            // The request itself is sent here, with refresh false and the load-more callback.
            ListState.State.START_LOAD_MORE -> vm.loadData(false, vm.loadMoreCallback)
            ListState.State.INITIAL_SUCCESS, ListState.State.REFRESH_SUCCESS -> {
                // The pending page is copied before it is cleared and then replaces the whole
                // list; prepareItems gets start index 0.
                val items = vm.prepareItems(ArrayList(state.pendingList), 0)
                state.pendingList.clear()
                current.clear()
                current.addAll(items)
                adapter.notifyDataSetChanged()
                // An empty result shows the empty view; otherwise the status view is reset.
                if (current.isEmpty()) statusView?.showEmpty() else statusView?.reset()
                onRefreshSuccess(items, state.hasMore)
            }
            ListState.State.INITIAL_FAIL, ListState.State.REFRESH_FAIL -> {
                // The error view appears only when no items are on screen. With items present, the
                // old list stays visible.
                if (current.isEmpty()) statusView?.showError()
                onRefreshFail()
            }
            ListState.State.LOAD_MORE_SUCCESS -> {
                // prepareItems gets the current size as its start index. Example: with 20 items
                // shown and 10 pending, it receives 20, and the adapter is told of 10 inserts at
                // positions 20 to 29.
                val items = vm.prepareItems(ArrayList(state.pendingList), current.size)
                state.pendingList.clear()
                val start = current.size
                current.addAll(items)
                adapter.notifyItemRangeInserted(start, items.size)
                // The load type passed here is always 1.
                onLoadMoreSuccess(state.pageIndex, 1, items, state.hasMore)
            }
            ListState.State.LOAD_MORE_FAIL -> onLoadMoreFail()
            else -> {
            }
        }
    }

    inner class ListAdapter : RecyclerView.Adapter<RecyclerItemViewHolder<Model>>() {
        /**
         * Reads the state's list on every access. getItemCount checks for a missing model, but the
         * other adapter methods require stateData to hold a value.
         */
        private val items: List<Model> get() = vm.stateData.value!!.currentList

        override fun getItemCount(): Int = if (getVm() == null) 0 else items.size

        override fun getItemViewType(position: Int): Int = aosItemViewType(position, items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemViewHolder<Model> =
            aosCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerItemViewHolder<Model>, position: Int) {
            // A reused holder is unbound from its old item before it takes the new one; bound
            // records whether unbind is due.
            if (holder.bound) holder.unbind()
            holder.model = items[position]
            holder.bound = true
            holder.onBindItem(items[position], position)
        }

        override fun onViewRecycled(holder: RecyclerItemViewHolder<Model>) {
            // A recycled holder is unbound only if it was bound.
            if (holder.bound) holder.unbind()
        }
    }
}
