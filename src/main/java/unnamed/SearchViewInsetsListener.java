/*
 * Forwards window-inset callbacks for one SearchView to that SearchView's static handlers, serving
 * both the AndroidX insets listener and Material's variant that also passes relative padding.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // AndroidX callback; the insets returned by SearchView.X3utnJzBtc are handed back as is.
        return SearchView.X3utnJzBtc(this.searchView, view, windowInsetsCompat);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Material callback, which also carries the view's relative padding along to the handler.
        return SearchView.QIyHVVD9N(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
