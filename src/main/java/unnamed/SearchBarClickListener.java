/*
 * Handles the search screen's clicks for one activity, with the kind set at construction picking
 * the action. The actions are leaving or exiting search mode, opening the ranking screen, running
 * a search, clearing the input, or asking before clearing history. The listener keeps no state of
 * its own and works only through the activity's search flag, binding and navigation methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alrafen.news.databinding.ActivitySearchBinding;
import com.alrafen.news.ui.activity.SearchActivity;
import com.alrafen.news.ui.activity.SearchRankingActivity;
import com.alrafen.news.weight.CommonDialog;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchBarClickListener(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Back works in two steps: outside search mode it closes the screen, and inside it
                // clears the query and returns to the home content instead.
                if (!this.activity.isSearching()) {
                    this.activity.finish();
                } else {
                    this.activity.setSearching(false);
                    this.activity.getDataBinding().inputContent.setText("");
                    this.activity.resetToHome();
                }
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity, SearchRankingActivity.class));
                break;
            case 2: {
                this.activity.setSearching(true);
                ActivitySearchBinding binding = this.activity.getDataBinding();
                // The keyboard is hidden through the application-wide input service using the
                // input field's window token. If the service is missing, this step is skipped.
                InputMethodManager inputMethodManager = (InputMethodManager) AppContext2.getApp()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(binding.inputContent.getWindowToken(), 0);
                }
                // The field's text is searched as typed, with no trimming or empty check here.
                this.activity.searchNews(this.activity.getDataBinding().inputContent.getText().toString());
                break;
            }
            // Unlike the back action, clearing here leaves the searching flag unchanged.
            case 3:
                this.activity.getDataBinding().inputContent.setText("");
                this.activity.resetToHome();
                break;
            default: {
                // The dialog asks, in Chinese, whether to clear the history. Its left button is a
                // no-op cancel, and only the right button runs the listener built from the
                // activity.
                ClickCallback cancelAction = () -> { };
                SearchActivityListener confirmAction = new SearchActivityListener(this.activity);
                CommonDialog dialog = new CommonDialog(this.activity);
                dialog.title = "温馨提示";
                dialog.message = "清空历史记录？";
                dialog.leftText = "取消";
                dialog.rightText = "确定";
                dialog.leftListener = cancelAction;
                dialog.rightListener = confirmAction;
                dialog.show();
                break;
            }
        }
    }
}
