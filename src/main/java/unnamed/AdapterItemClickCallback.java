/*
 * Callback for a click on a BaseQuickAdapter item, given the clicked view and position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterItemClickCallback {
    void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position);
}
