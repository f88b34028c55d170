/*
 * Holds one ArticleDetailsActivity reference in a final field that only the constructor sets.
 */
package unnamed;

import com.alrafen.news.ui.activity.ArticleDetailsActivity;

public final class ArticleActivityHolder {
    public final ArticleDetailsActivity activity;

    public ArticleActivityHolder(ArticleDetailsActivity articleDetailsActivity) {
        this.activity = articleDetailsActivity;
    }
}
