package com.ralterix.android.tools.widget.article;

import unnamed.CoroutineDispatchers;
import unnamed.LayoutProvider;
import unnamed.QG;
import kotlin.jvm.internal.Intrinsics;
import unnamed.zBfe;

/**
 * Refresh callback tied to the one ArticlePageFragment given at construction.
 */
public final class ArticleRefreshListener implements zBfe {
    public final ArticlePageFragment fragment;

    public ArticleRefreshListener(ArticlePageFragment articlePageFragment) {
        this.fragment = articlePageFragment;
    }

    // Reloads the article data of the fragment on refresh.
    @Override
    public final void tDy(LayoutProvider layoutProvider) {
        ArticlePageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layoutProvider, "it");
        // A new loadArticleData task for this fragment is built on every refresh.
        QG.Hm(fragment, CoroutineDispatchers.LOAD_CONTEXT, null, new ArticlePageFragment$loadArticleData$1(fragment, null), 2);
    }
}
