/*
 * A base list view model that keeps one ListState in a MutableLiveData and moves it through the
 * load states. loadMore, resetState and clearState only change the state and republish it.
 * Subclasses implement loadData, which receives refreshCallback or loadMoreCallback; those
 * callbacks write results into pendingList, set the success or fail state, and republish the same
 * ListState object. Because setValue is used, state changes must happen on the main thread.
 */
package com.bytedance.awemeopen.apps.framework.framework.recyclerview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.awemeopen.LoadMoreCallback;
import com.bytedance.awemeopen.apps.framework.framework.AosViewModel;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AosRecyclerListViewModel<Model> extends AosViewModel {

    public final int getItemCount() {
        // Counts currentList, not the pendingList that the callbacks fill; this relies on the
        // constructor having set a value.
        return this.mutableStateData.getValue().currentList.size();
    }

    /**
     * A read-only view of the same LiveData, exposed to observers.
     */
    public final LiveData<ListState<List<Model>>> stateData;
    public final MutableLiveData<ListState<List<Model>>> mutableStateData;

    /**
     * Handles both first loads and refreshes, choosing the result state by reading the state in
     * effect when data arrives.
     */
    public final LoadMoreCallback<Model> refreshCallback;
    public final LoadMoreCallback<Model> loadMoreCallback;

    /**
     * 加载刷新
     */
    public abstract void loadData(
        boolean isRefresh,
        LoadMoreCallback<Model> callback
    );

    /**
     * prepare items for list
     */
    public abstract List<Model> prepareItems(
        List<? extends Model> data,
        int offset
    );

    /**
     * 加载更多
     */
    public final void loadMore() {
        // Nothing is fetched here: the method only publishes START_LOAD_MORE for observers to act
        // on, and does nothing when hasMore is false.
        ListState<List<Model>> loadState = this.mutableStateData.getValue();
        if (loadState != null && loadState.hasMore) {
            if (loadState.state == ListState.State.START_LOAD_MORE) {
                // A repeated call while a load-more is already pending is ignored, so it cannot
                // trigger a second request.
                return;
            }

            loadState.setState(ListState.State.START_LOAD_MORE);
            this.mutableStateData.setValue(loadState);
        }
    }

    /**
     * 状态重置
     */
    public final void resetState() {
        ListState<List<Model>> loadState = this.mutableStateData.getValue();
        if (loadState != null) {
            // The list contents and paging fields stay unchanged; only the state goes back to NEW.
            loadState.setState(ListState.State.NEW);
            this.mutableStateData.setValue(loadState);
        }
    }

    /**
     * 状态清空
     */
    public final void clearState() {
        ListState<List<Model>> loadState = this.mutableStateData.getValue();
        if (loadState != null) {
            loadState.setState(ListState.State.NEW);
            this.mutableStateData.setValue(loadState);
        }
    }

    /**
     * 构造函数
     */
    public AosRecyclerListViewModel() {
        this.mutableStateData = new MutableLiveData<>();
        this.mutableStateData.setValue(
            new ListState<List<Model>>(
                new ArrayList<Model>(),
                new ArrayList<Model>()
            )
        );
        this.stateData = this.mutableStateData;
        this.refreshCallback = new LoadMoreCallback<Model>() {

            @Override
            public void onLoaded(List<? extends Model> data, boolean hasMore) {
                Intrinsics.checkNotNullParameter(data, "data");
                // The state is read before it is overwritten, so the branch below can tell a first
                // load from a refresh.
                ListState.State initState = AosRecyclerListViewModel.this.stateData.getValue() == null ? null :
                    AosRecyclerListViewModel.this.stateData.getValue().state;

                ListState<List<Model>> loadState = AosRecyclerListViewModel.this.stateData.getValue();
                if (loadState != null) {
                    // hasMore is updated before the state is republished, so observers see both
                    // changes in the same notification.
                    loadState.hasMore = hasMore;
                }

                // INITIAL_LOAD ends as INITIAL_SUCCESS; any other state ends as REFRESH_SUCCESS.
                if (initState == ListState.State.INITIAL_LOAD) {
                    ListState<List<Model>> loadStateNew = AosRecyclerListViewModel.this.mutableStateData.getValue();
                    if (loadStateNew != null) {
                        loadStateNew.setState(ListState.State.INITIAL_SUCCESS);
                        loadStateNew.pendingList.clear();
                        // The pending list is replaced rather than extended; for example, 20
                        // pending items followed by a refresh that returns 5 leave 5.
                        loadStateNew.pendingList.addAll(data);
                        AosRecyclerListViewModel.this.mutableStateData.setValue(loadStateNew);
                    }
                } else {
                    ListState<List<Model>> loadStateNew = AosRecyclerListViewModel.this.mutableStateData.getValue();
                    if (loadStateNew != null) {
                        loadStateNew.setState(ListState.State.REFRESH_SUCCESS);
                        loadStateNew.pendingList.clear();
                        loadStateNew.pendingList.addAll(data);
                        AosRecyclerListViewModel.this.mutableStateData.setValue(loadStateNew);
                    }
                }
            }

            @Override
            public void onFail(Exception exception) {
                ListState.State initState = AosRecyclerListViewModel.this.stateData.getValue() == null ? null :
                    AosRecyclerListViewModel.this.stateData.getValue().state;

                // Failures change the state only from INITIAL_LOAD or START_REFRESH; from any
                // other state, the failure leaves the state untouched and publishes nothing.
                if (initState == ListState.State.INITIAL_LOAD) {
                    ListState<List<Model>> loadState = AosRecyclerListViewModel.this.mutableStateData.getValue();
                    if (loadState != null) {
                        loadState.setState(ListState.State.INITIAL_FAIL);
                        AosRecyclerListViewModel.this.mutableStateData.setValue(loadState);
                    }
                } else if (initState == ListState.State.START_REFRESH) {
                    ListState<List<Model>> loadState = AosRecyclerListViewModel.this.mutableStateData.getValue();
                    if (loadState != null) {
                        loadState.setState(ListState.State.REFRESH_FAIL);
                        AosRecyclerListViewModel.this.mutableStateData.setValue(loadState);
                    }
                }
            }
        };

        this.loadMoreCallback = new LoadMoreCallback<Model>() {

            @Override
            public void onLoaded(List<? extends Model> data, boolean hasMore) {
                Intrinsics.checkNotNullParameter(data, "data");
                ListState<List<Model>> loadState = AosRecyclerListViewModel.this.mutableStateData.getValue();
                if (loadState != null) {
                    loadState.setState(ListState.State.LOAD_MORE_SUCCESS);
                    loadState.hasMore = hasMore;
                    // Load-more appends; for example, 20 pending items plus a page of 10 gives 30.
                    loadState.pendingList.addAll(data);

                    AosRecyclerListViewModel.this.mutableStateData.setValue(loadState);
                }
            }

            @Override
            public void onFail(Exception exception) {
                ListState<List<Model>> loadState = AosRecyclerListViewModel.this.mutableStateData.getValue();
                if (loadState != null) {
                    // hasMore is left unchanged on failure, so a later loadMore can retry.
                    loadState.setState(ListState.State.LOAD_MORE_FAIL);
                    AosRecyclerListViewModel.this.mutableStateData.setValue(loadState);
                }
            }
        };
    }

}
