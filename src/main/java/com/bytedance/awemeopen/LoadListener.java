/*
 * Callbacks for loading user info: start, the loaded User, or the error.
 */
package com.bytedance.awemeopen;

public interface LoadListener {

    void onStart();

    void onSuccess(User userInfo);

    void onError(Exception e);

}
