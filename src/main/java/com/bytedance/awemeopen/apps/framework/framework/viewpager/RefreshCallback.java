/*
 * Receives the results of the view model's refresh requests, used both for the first load and for
 * later refreshes. The state held when a result arrives picks the outcome: INITIAL_LOAD leads to
 * the INITIAL_ states, otherwise the refresh ones. On success the pending list is replaced rather
 * than appended to, and the hasMore and isRefreshing flags are stored in the shared ListState.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

import com.bytedance.awemeopen.ListCallback2;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshCallback<Model> implements ListCallback2<Model> {

    public final AosPagerListViewModel<Model> viewModel;

    public RefreshCallback(AosPagerListViewModel<Model> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoaded(List data, boolean isRefreshing, boolean hasMore) {
        Intrinsics.checkNotNullParameter(data, "data");
        ListState<List<Model>> value = this.viewModel.listStateLiveData.getValue();
        // The state is read before anything is written, while it still shows which kind of request
        // is in flight.
        ListState.State state = value != null ? value.state : null;
        ListState<List<Model>> value2 = this.viewModel.listStateLiveData.getValue();
        if (value2 != null) {
            value2.hasMore = hasMore;
        }
        ListState<List<Model>> value3 = this.viewModel.listStateLiveData.getValue();
        if (value3 != null) {
            // isRefreshing is the flag hasForwardMore reads, so this value decides whether
            // loadForward can run later.
            value3.isRefreshing = isRefreshing;
        }
        if (state == ListState.State.INITIAL_LOAD) {
            ListState<List<Model>> value4 = this.viewModel.listState.getValue();
            if (value4 != null) {
                value4.setState(ListState.State.INITIAL_SUCCESS);
                value4.pendingList.clear();
                value4.pendingList.addAll(data);
                this.viewModel.listState.setValue(value4);
                return;
            }
            return;
        }
        // Any state other than INITIAL_LOAD, not only START_REFRESH, is reported as
        // REFRESH_SUCCESS.
        ListState<List<Model>> value5 = this.viewModel.listState.getValue();
        if (value5 != null) {
            value5.setState(ListState.State.REFRESH_SUCCESS);
            value5.pendingList.clear();
            value5.pendingList.addAll(data);
            this.viewModel.listState.setValue(value5);
        }
    }

    @Override
    public void onFail(Exception exception) {
        ListState<List<Model>> value = this.viewModel.listStateLiveData.getValue();
        ListState.State state = value != null ? value.state : null;
        if (state == ListState.State.INITIAL_LOAD) {
            ListState<List<Model>> value2 = this.viewModel.listState.getValue();
            if (value2 != null) {
                value2.setState(ListState.State.INITIAL_FAIL);
                this.viewModel.listState.setValue(value2);
            }
        } else if (state == ListState.State.START_REFRESH) {
            ListState<List<Model>> value3 = this.viewModel.listState.getValue();
            if (value3 != null) {
                value3.setState(ListState.State.REFRESH_FAIL);
                this.viewModel.listState.setValue(value3);
            }
        }
    }
}
