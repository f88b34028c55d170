/*
 * Load listener whose start, success and error callbacks all do nothing.
 */
package com.bytedance.awemeopen;

public final class EmptyLoadListener implements LoadListener, Marker2 {
    public void onStart() {}

    public void onSuccess(User userInfo) {}

    public void onError(Exception e) {}
}
