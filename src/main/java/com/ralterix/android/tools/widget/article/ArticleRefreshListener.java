/*
 * Passes the refresh layout's load-more callback on to the fragment given at construction, which
 * then runs its loadArticleData method.
 */
package com.ralterix.android.tools.widget.article;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleRefreshListener implements OnLoadMoreListener {
    public final ArticlePageFragment fragment;

    public ArticleRefreshListener(ArticlePageFragment articlePageFragment) {
        this.fragment = articlePageFragment;
    }

    // Reloads the article data of the fragment on refresh.
    @Override
    public final void onLoadMore(RefreshLayout layoutProvider) {
        // Both checks throw before any loading if the stored fragment or the passed layout is
        // null; the layout is not otherwise used.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layoutProvider, "it");
        fragment.loadArticleData();
    }
}
