/*
 * Callback reporting a start, a User on success, or an Exception on failure.
 */
package com.bytedance.awemeopen;

public interface ResultCallback5 {
   void onSuccess(User user);

   void onStart();

   void onError(Exception exp);
}
