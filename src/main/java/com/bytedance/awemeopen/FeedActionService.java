/*
 * Contract for feed actions on a video: showing action menus that report through a callback,
 * reading and saving integer values by key, adding and removing listeners, formatting an author's
 * text, and deciding whether a video can be shared. It also extends ConfigMarker and Recyclable.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

public interface FeedActionService extends ConfigMarker, Recyclable {

  void addListener(final AosBaseListener listener);

  void showAwemeActions(final Context context, final Aweme aweme, final IntegerTriple params, final ControlCallback callback);

  void showActionMenuWithCallback(final Context context, final String key, final int value, final IntegerTriple params, final ControlCallback callback);

  void showActionMenu(final Context context, final String key, final int value, final ControlCallback callback);

  void saveIntValue(final String key, final int value);

  int getIntValue(final String key, final int value);

  boolean isEnabledFor(final String key, final int value);

  boolean hasIntValue(final String key, final int value);

  void removeListener(final AosBaseListener listener);

  String formatAuthorText(final User author);

  boolean canShare(final Aweme aweme);
}
