/*
 * Connects pull-to-refresh and load-more gestures to MyCollectActivity. Both handlers adjust the
 * activity's page number or the layout's no-more-data flag, and then either ask the activity to
 * load its collect list or stop loading.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.alrafen.news.ui.activity.MyCollectActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的收藏刷新监听器
 */
public final class MyCollectRefreshListener implements OnRefreshLoadMoreListener {
    public final MyCollectActivity activity;

    public MyCollectRefreshListener(MyCollectActivity myCollectActivity) {
        this.activity = myCollectActivity;
    }

    /**
     * Reloads the list from the first page.
     *
     * @param refreshLayout the refresh layout
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        MyCollectActivity myCollectActivity = this.activity;
        // Paging restarts from page 1, and the no-more-data flag is cleared so load-more works
        // again after an earlier last page.
        myCollectActivity.setPageNum(1);
        myCollectActivity.getDataBinding().smartLayout.setNoMoreData(false);
        myCollectActivity.loadCollectList();
    }

    /**
     * load more
     *
     * @param refreshLayout the refresh layout
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        MyCollectActivity myCollectActivity = this.activity;
        // When more pages exist, the page number advances by one before loadCollectList runs.
        // Otherwise nothing is loaded and the layout is told there is no more data.
        if (myCollectActivity.getHasMorePages()) {
            myCollectActivity.setPageNum(myCollectActivity.getPageNum() + 1);
            myCollectActivity.loadCollectList();
        } else {
            myCollectActivity.getDataBinding().smartLayout.setNoMoreData(true);
        }
    }
}
