/*
 * Reacts to the launch config load for one AosPagerListViewModel. On success it publishes
 * REQUEST_LAUNCH_CONFIG_SUCCESS, then INITIAL_LOAD, and starts the first data request through the
 * view model's shared refreshCallback; on reset it only publishes REQUEST_LAUNCH_CONFIG_FAIL.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

import com.bytedance.awemeopen.AppConfigHolder;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;

import java.util.List;

public final class LaunchConfigCallback<Model> implements AppConfigHolder.LaunchConfigListener {

    public final AosPagerListViewModel<Model> viewModel;

    public LaunchConfigCallback(AosPagerListViewModel<Model> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfigLoaded() {
        ListState<List<Model>> listState = this.viewModel.listState.getValue();
        if (listState != null) {
            listState.setState(ListState.State.REQUEST_LAUNCH_CONFIG_SUCCESS);
            this.viewModel.listState.setValue(listState);
            ListState<List<Model>> listState1 = this.viewModel.listState.getValue();
            if (listState1 != null) {
                // INITIAL_LOAD must be set before subscribeRefresh, because RefreshCallback checks
                // for it to report INITIAL_SUCCESS or INITIAL_FAIL instead of the refresh states.
                listState1.setState(ListState.State.INITIAL_LOAD);
                this.viewModel.listState.setValue(listState1);
                this.viewModel.subscribeRefresh(this.viewModel.refreshCallback);
            }
        }
    }

    @Override
    public void onConfigReset() {
        ListState<List<Model>> listState = this.viewModel.listState.getValue();
        if (listState != null) {
            listState.setState(ListState.State.REQUEST_LAUNCH_CONFIG_FAIL);
            this.viewModel.listState.setValue(listState);
        }
    }
}
