/*
 * Holds a paged list's state in one ListState object published through LiveData, and drives three
 * kinds of loading: refresh, load-more and load-forward. Each request method marks a START state,
 * publishes it, and hands one of the shared callbacks to an abstract subscribe method. The
 * callback later writes a success or fail state, flags and new items into the same ListState and
 * publishes it again. setPosition records the current page and, through shouldPrefetch, can start
 * load-more near the end or load-forward at position 1. The loadingMore and loadingForward flags
 * block a second request of a kind while one is in flight.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.awemeopen.DataCallback;
import com.bytedance.awemeopen.DistinctLiveData;
import com.bytedance.awemeopen.ListCallback2;
import com.bytedance.awemeopen.LoadMoreCallback;
import com.bytedance.awemeopen.VersionedLiveData2;
import com.bytedance.awemeopen.apps.framework.framework.AosViewModel;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AosPagerListViewModel <Model> extends AosViewModel {


    public abstract void subscribeRefresh(ListCallback2<Model> callback);
    public abstract void subscribeLoadMore(LoadMoreCallback<Model> callback);
    public abstract void subscribeForward(DataCallback<Model> callback);
    public abstract List<Model> buildPage(List<? extends Model> page, int startPosition);
    public abstract List<Model> mergeData(List<? extends Model> newData, List<? extends Model> oldData);
    public abstract List<Model> mergeWithOffset(List<? extends Model> newData, List<? extends Model> oldData, int startPosition);
    public abstract String getCacheKey();


    public final VersionedLiveData2<Integer> pageCounter = new VersionedLiveData2<>();

    {
        pageCounter.setValue(0);
    }

    public final MutableLiveData<ListState<List<Model>>> listState = new MutableLiveData<>();

    {
        // Seeded with two empty lists so the null checks in refresh, loadMore and loadForward pass
        // before any data has arrived.
        listState.setValue(new ListState<>(new ArrayList<>(), new ArrayList<>()));
    }
    /**
     * Read-only view for observers; both names refer to the same LiveData object.
     */
    public final LiveData<ListState<List<Model>>> listStateLiveData = listState;

    /**
     * Each shared callback holds this view model and goes to subscribeRefresh, subscribeLoadMore
     * or subscribeForward, so every request of one kind reports through the same object.
     */
    public final RefreshCallback<Model> refreshCallback = new RefreshCallback<>(this);

    public final LoadMoreCallback<Model> loadMoreCallback = new LoadMoreCallback<Model> () {
        @Override
        public void onLoaded(List<? extends Model> loadMoreData, boolean hasMore) {
            // Cleared first, even before the null check, so a later loadMore can start again after
            // any result.
            loadingMore = false;
            ListState<List<Model>> listState = AosPagerListViewModel.this.listState.getValue();
            if (listState != null) {
                listState.setState(ListState.State.LOAD_MORE_SUCCESS);
                listState.hasMore = hasMore;

                // merge data
                listState.pendingList.addAll(loadMoreData);
                AosPagerListViewModel.this.listState.setValue(listState);
            }
        }

        @Override
        public void onFail(Exception e) {
            loadingMore = false;
            ListState<List<Model>> listState = AosPagerListViewModel.this.listState.getValue();
            if (listState != null) {
                listState.setState(ListState.State.LOAD_MORE_FAIL);
                // A failure changes only the state; hasMore keeps its earlier value, so loadMore
                // can retry.
                AosPagerListViewModel.this.listState.setValue(listState);
            }
        }
    };
    public boolean loadingMore;

    public final LaunchConfigCallback<Model> launchConfigListener = new LaunchConfigCallback<>(this);

    public final DataCallback<Model> forwardCallback = new DataCallback<Model> () {
        @Override
        public void onSuccess(List<? extends Model> forwardData, boolean hasMore) {
            loadingForward = false;
            ListState<List<Model>> listState = AosPagerListViewModel.this.listState.getValue();
            if (listState != null) {
                listState.setState(ListState.State.LOAD_FORWARD_SUCCESS);
                // The forward hasMore flag is stored in isRefreshing, which hasForwardMore reads
                // back.
                listState.isRefreshing = hasMore;

                // merge data
                listState.pendingList.addAll(forwardData);
                AosPagerListViewModel.this.listState.setValue(listState);
            }
        }

        @Override
        public void onFail(Exception e) {
            loadingForward = false;
            ListState<List<Model>> listState = AosPagerListViewModel.this.listState.getValue();
            if (listState != null) {
                listState.setState(ListState.State.LOAD_FORWARD_FAIL);
                AosPagerListViewModel.this.listState.setValue(listState);
            }
        }
    };
    public boolean loadingForward;


    /**
     * Starts at -1 before any page is selected; setPosition and getPosition throw if its value is
     * null.
     */
    public final DistinctLiveData<Integer> positionData = new DistinctLiveData<>(-1);

    public final LiveData<Integer> positionLiveData = positionData;
    /**
     * Page that was current before the latest setPosition call; -1 until the first call.
     */
    public int lastPosition = -1;

    /**
     * Subclasses may return false to stop setPosition from starting any automatic load.
     */
    public boolean isAutoLoadEnabled() {
        return true;
    }

    public final boolean hasLoadMore() {
        ListState<List<Model>> listState = this.listStateLiveData.getValue();
        if (listState != null) {
            return listState.hasMore;
        }
        return false;
    }

    public final boolean hasForwardMore() {
        ListState<List<Model>> listState = this.listStateLiveData.getValue();
        if (listState != null) {
            return listState.isRefreshing;
        }
        return false;
    }

    /**
     * Refresh has no in-flight guard, so each call publishes START_REFRESH and issues another
     * request. RefreshCallback maps a failure to REFRESH_FAIL only while the state is still
     * START_REFRESH.
     */
    public final void refresh() {
        ListState<List<Model>> listState = this.listState.getValue();
        if (listState != null) {
            listState.setState(ListState.State.START_REFRESH);
            this.listState.setValue(listState);
            subscribeRefresh(refreshCallback);
        }
    }

    public final void loadMore() {
        ListState<List<Model>> listState = this.listState.getValue();
        if (listState != null) {
            // Guard order: no request without more data and none while one is running. loadingMore
            // is set before subscribeLoadMore so that a callback which runs synchronously and
            // clears it is not undone afterwards.
            boolean hasMore = hasLoadMore();
            if (!hasMore) {
                return;
            }
            if (loadingMore) {
                return;
            }
            loadingMore = true;
            listState.setState(ListState.State.START_LOAD_MORE);
            this.listState.setValue(listState);
            subscribeLoadMore(loadMoreCallback);
        }
    }

    public final void loadForward() {
        ListState<List<Model>> listState = this.listState.getValue();
        if (listState != null) {
            // Same guards as loadMore, using the forward flag and loadingForward.
            boolean hasMoreForward = hasForwardMore();
            if (!hasMoreForward) {
                return;
            }
            if (loadingForward) {
                return;
            }
            loadingForward = true;
            listState.setState(ListState.State.START_LOAD_FORWARD);
            this.listState.setValue(listState);
            subscribeForward(forwardCallback);
        }
    }

    // onlyUI falls back to false when bit 2 of defaultsMask is set
    public static void setPosition(AosPagerListViewModel aosPagerListViewModel, int i, boolean onlyUI, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) onlyUI = false;
        aosPagerListViewModel.setPosition(i, onlyUI);
    }

    public final void setPosition(int position, boolean onlyUI) {
        Integer value = positionData.getValue();
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // lastPosition takes the old value before positionData is overwritten.
        lastPosition = value.intValue();
        if (onlyUI) {
            positionData.setValueDirect(position);
        } else {
            positionData.setValue(position);
        }
        // Load-forward is tried only when auto-load is on, shouldPrefetch did not just start a
        // load-more and forward data remains. shouldPrefetch runs first, so it may call loadMore
        // even when this method then returns. Position 1 is the second page, one step from the
        // top.
        if (!this.isAutoLoadEnabled() || shouldPrefetch(position) || !hasForwardMore()) {
            return;
        }
        if (position == 1) {
            loadForward();
        }
    }

    public final boolean shouldPrefetch(int position) {
        if (hasLoadMore()) {
            ListState<List<Model>> listState = this.listStateLiveData.getValue();
            if (listState == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            List<Model> it = listState.currentList;

            // Fires exactly when two pages remain after the current one: with 10 items, position 7
            // gives 10 - 8 = 2 and starts loadMore, while positions 6 and 8 do not.
            if (it.size() - (position + 1) == 2) {
                loadMore();
                // Returns true once loadMore is called, even if loadMore returns early because a
                // request is already running.
                return true;
            }
        }
        if (hasLoadMore()) {
            ListState<List<Model>> listState = this.listStateLiveData.getValue();
            if (listState == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            List<Model> it = listState.currentList;

            // Lists of at most three items load more at any position; with two items, for example,
            // size minus (position + 1) never reaches 2.
            if (it.size() <= 3) {
                loadMore();
                return true;
            }
        }
        return false;
    }

    /**
     * Throws if positionData holds null; it starts at -1.
     */
    public final int getPosition() {
        Integer value = positionData.getValue();
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return value.intValue();
    }
}
