/*
 * Contract for a feed element's view: add or remove an EventCallback, attach to a host View with
 * its FeedItemInfo, expose the view, and receive visibility and Android-style lifecycle callbacks.
 */
package com.bytedance.awemeopen;

import android.view.View;

public interface ElementView {

    void setListener(EventCallback callback);

    void removeListener(EventCallback callback);

    void attachView(View view, FeedItemInfo itemInfo);

    void onAttach();

    void onDetach();

    void onHide();

    void onDestroy();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    View getView();

    void onShow();
}
