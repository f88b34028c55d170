package unnamed;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新组件状态改变事件订阅者
 */
public interface RefreshStateListener {

    /**
     * 刷新组件状态改变时触发
     * @param refreshLayout 刷新组件布局
     * @param oldState 组件改变前状态
     * @param newState 组件改变后状态
     */
    void onRefreshStateChanged(LayoutProvider refreshLayout, RefreshState oldState, RefreshState newState);

}
