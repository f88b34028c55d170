/*
 * Callback reporting success without data, or an error with its Throwable.
 */
package com.bytedance.awemeopen;

public interface LoadCallback7 {
   void onLoadSuccess();

   void onError(Throwable throwable);
}
