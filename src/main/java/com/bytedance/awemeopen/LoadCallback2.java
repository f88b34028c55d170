/*
 * Callback with a no-argument success signal and a failure that carries the exception.
 */
package com.bytedance.awemeopen;

public interface LoadCallback2 {
   void onSuccess();

   void onFail(Exception exception);
}
