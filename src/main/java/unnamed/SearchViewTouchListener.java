/*
 * Touch listener that forwards each event to SearchView.Px14inA and returns its result as the
 * consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return SearchView.Px14inA(v, event);
    }
}
