/*
 * Callback reporting whether a load succeeded or failed with a Throwable.
 */
package com.bytedance.awemeopen;

public interface LoadCallback4 {
    void onLoadSuccess();
    void onLoadFailed(Throwable throwable);
}
