/*
 * Completion callback that has onSuccess without data and onError with a string.
 */
package com.bytedance.awemeopen;

public interface StatusCallback {
    void onSuccess();

    void onError(String result);
}
