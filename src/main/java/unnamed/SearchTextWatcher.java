/*
 * Watches a SearchActivity text field and shows closeLayout while the text is non-empty. When the
 * text becomes empty, mode 0 only hides closeLayout, while any other mode calls resetToHome
 * instead. Only afterTextChanged does any work, and a null Editable is ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alrafen.news.ui.activity.SearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final int mode;
    public final SearchActivity activity;
    public SearchTextWatcher(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every mode other than 0 shares the default branch.
        switch (mode) {
            case 0:
                if (s != null) {
                    if (s.toString().length() > 0) {
                        activity.getDataBinding().closeLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.getDataBinding().closeLayout.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                if (s != null) {
                    if (s.toString().length() > 0) {
                        activity.getDataBinding().closeLayout.setVisibility(View.VISIBLE);
                    } else {
                        // In these modes, clearing the text leaves closeLayout's visibility to
                        // resetToHome.
                        activity.resetToHome();
                    }
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
