/*
 * Click listener that forwards the SearchView and the clicked view to one of three static
 * SearchView methods chosen by kind: 0 calls RANI2zTy, 1 calls OClwxoWS, and any other value calls
 * PaLFc.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
  public final int kind;
  public final SearchView searchView;

  public SearchViewClickListener(SearchView searchView, int i) {
    this.kind = i;
    this.searchView = searchView;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    SearchView target = this.searchView;
    switch (i) {
      case 0:
        SearchView.RANI2zTy(target, view);
        return;
      case 1:
        SearchView.OClwxoWS(target, view);
        return;
      default:
        SearchView.PaLFc(target, view);
        return;
    }
  }
}
