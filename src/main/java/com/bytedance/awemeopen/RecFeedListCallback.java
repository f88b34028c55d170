/*
 * Bridges a feed list load to the recommend view model. On success it wraps each Aweme in
 * AwemeItemData and asks the view model to preload players for the raw list. It then hands the
 * wrapped list to LoadMoreCallback; failures go straight to that callback.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecFeedFragmentViewModel;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.domain.base.template.ListCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecFeedListCallback extends ListCallback<Aweme> {
  public final AosRecFeedFragmentViewModel model;
  
  public final LoadMoreCallback callback;
  
  public RecFeedListCallback(AosRecFeedFragmentViewModel model, LoadMoreCallback callback) {
    this.model = model;
    this.callback = callback;
  }
  
  @Override
  public void onSuccess(List data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // The initial capacity is the input size, or 10 if the input isn't a Collection, so the list
    // doesn't regrow.
    List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
    for (Aweme aweme : (List<Aweme>)data)
      result.add(new AwemeItemData(aweme)); 
    this.model.preloadPlayers(data, true);
    this.callback.onLoaded(result, true);
  }
  
  @Override
  public void onFail(Exception ex) {
    this.callback.onFail(ex);
  }
}
