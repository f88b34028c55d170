package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.alrafen.news.databinding.ActivityMyCllectBinding;
import com.alrafen.news.ui.activity.MyCollectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的收藏刷新监听器
 */
public final class MyCollectRefreshListener implements RefreshLayoutBinder, OnLoadMoreListener {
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
    public final void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        MyCollectActivity myCollectActivity = this.activity;
        myCollectActivity.pageNum = 1;
        ((ActivityMyCllectBinding) myCollectActivity.getDataBinding()).smartLayout.V0ra(false);
        myCollectActivity.loadCollectList();
    }

    /**
     * load more
     *
     * @param refreshLayout the refresh layout
     */
    @Override
    public final void onLoadMore(LayoutProvider refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        MyCollectActivity myCollectActivity = this.activity;
        if (myCollectActivity.hasMorePages) {
            myCollectActivity.pageNum = myCollectActivity.pageNum + 1;
            myCollectActivity.loadCollectList();
        } else {
            ActivityMyCllectBinding mInstance = ((ActivityMyCllectBinding) myCollectActivity.getDataBinding());
            mInstance.smartLayout.V0ra(true);
        }
    }
}
