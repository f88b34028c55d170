/*
 * Interface for two list requests. Each takes a context, a key, a time and a type, and answers
 * through the LoadCallback6 passed last; the reply variant adds many further filters.
 */
package com.bytedance.awemeopen;

import android.content.Context;

public interface AwemeEventSender extends ConfigMarker, Recyclable {
   void getCommentList(Context context, String key, long time, int type, LoadCallback6 callback);

   void getReplyList(Context context, String key, long time, int type, String tag, String source, String label, int position, String params, Integer index, Integer count, String extra, LoadCallback6 callback);
}
