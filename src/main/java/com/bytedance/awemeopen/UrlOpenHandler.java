/*
 * Hooks for opening a URL with an error callback, and for checking whether a secUid belongs to the
 * current user.
 */
package com.bytedance.awemeopen;

import android.content.Context;

public interface UrlOpenHandler extends ConfigMarker {

    void openUrl(Context context, String url, ResultCallback5 errorCallback);

    boolean isCurrentUser(Context context, String secUid);
}
