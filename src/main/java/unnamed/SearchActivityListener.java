/*
 * Handles two events on the search screen: clearing the whole search history, and closing a single
 * history row. Both keep the stored MMKV entry SEARCHS_NEWS in line with what the list shows, and
 * both hide the list once nothing is left.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrafen.news.R;
import com.alrafen.news.ui.activity.SearchActivity;
import com.alrafen.news.util.MmkvUtil;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import java.util.List;

public final class SearchActivityListener implements ClickCallback, OnItemChildClickListener {

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick() {
        // Clearing history removes the saved key and hides both the clear button and the history
        // list.
        MmkvUtil.getInstance().remove("SEARCHS_NEWS");
        activity.getDataBinding().rlRecord.setVisibility(View.GONE);
        activity.getDataBinding().recycleRanking.setVisibility(View.GONE);
    }

    /**
     * Only taps on a row's fr_close child act, and i is that row's position in rankingAdapter.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter ad, View view, int i) {
        SearchActivity activity = this.activity;
        if (view.getId() == R.id.fr_close) {
            BaseQuickAdapter rankingAdapter = activity.rankingAdapter;
            rankingAdapter.removeAt(i);
            RecyclerView.Adapter adapter = activity.rankingAdapter;
            adapter.notifyItemRemoved(i);
            // The remaining rows are written back as a Gson JSON array that replaces the saved
            // history, so the stored entry drops the row too.
            String json = new Gson().toJson((List) activity.rankingAdapter.getData());
            MmkvUtil.put(json, "SEARCHS_NEWS");
            // When the last row goes, only the list is hidden; unlike onClick, rlRecord stays
            // visible.
            if (activity.rankingAdapter.getData().size() <= 0) {
                activity.getDataBinding().recycleRanking.setVisibility(View.GONE);
            }
        }
    }
}
