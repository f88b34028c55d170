/*
 * Singleton that returns the localized aos_video_show_full_desc string from the given context's
 * resources; a missing resource throws Resources.NotFoundException.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDescHelper {
   public static final VideoDescHelper INSTANCE = new VideoDescHelper();

   public final String getFullDescription(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      String text = context.getString(R.string.aos_video_show_full_desc);
      Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.stri…aos_video_show_full_desc)");
      return text;
   }
}
