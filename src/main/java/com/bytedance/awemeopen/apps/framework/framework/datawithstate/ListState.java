/*
 * A mutable list-loading snapshot that pairs a current and a pending list with a load state,
 * paging fields and flags; view models change it in place and republish the same instance.
 */
package com.bytedance.awemeopen.apps.framework.framework.datawithstate;

import kotlin.jvm.internal.Intrinsics;

public final class ListState<T> {

    public T currentList;
    public T pendingList;
    public State state;

    public int pageIndex;
    public int pageSize;

    public boolean isRefreshing;
    public boolean hasMore;
    
    public enum State {
        NEW,

        REQUEST_LAUNCH_CONFIG, //请求launchConfig
        REQUEST_LAUNCH_CONFIG_SUCCESS, //请求launchConfig成功
        REQUEST_LAUNCH_CONFIG_FAIL, //请求launchConfig失败

        INITIAL_LOAD, //首次加载
        INITIAL_SUCCESS, //首次加载成功
        INITIAL_FAIL, //首次加载失败

        START_REFRESH, //开始刷新状态
        REFRESH_SUCCESS, //刷新成功
        REFRESH_FAIL, //刷新失败

        START_LOAD_MORE, //开始加载
        LOAD_MORE_SUCCESS, //加载更多成功
        LOAD_MORE_FAIL, //加载更多失败

        START_LOAD_FORWARD, //开始向前加载
        LOAD_FORWARD_SUCCESS, //向前加载成功
        LOAD_FORWARD_FAIL, //向前加载失败

        DISLIKE_CURRENT, //负反馈当前

        CLEAR_DATA, //清除数据
    }

    /**
     * A new snapshot starts in NEW, with pageIndex and pageSize at 0 and both flags false.
     */
    public ListState(T currentList, T pendingList) {
        this.currentList = currentList;
        this.pendingList = pendingList;
        this.state = State.NEW;
    }

    public final void setState(State state) {
        // A null state is rejected with a Kotlin null-check exception instead of being stored.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

}
