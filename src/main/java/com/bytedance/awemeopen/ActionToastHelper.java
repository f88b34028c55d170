/*
 * Shows a toast for an action result code. Codes 100 to 103 each pick one localized string. Code
 * 100 picks between two messages depending on whether a collect was being cancelled. Any other
 * code shows nothing.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToastHelper {

  public final void showActionResultToast(Context context, int type, boolean isCancelCollect) {
    Intrinsics.checkNotNullParameter(context, "context");
    switch (type) {
      case 100:
        if (isCancelCollect) {
          new AoToast(context, context.getString(R.string.aos_cancel_collect_failed), 0, 2, 1, 0).show();
        } else {
          new AoToast(context, context.getString(R.string.aos_collect_failed), 0, 2, 1, 0).show();
        }
        break;
      case 101:
        new AoToast(context, context.getString(R.string.aos_network_unavailable), 0, 2, 1, 0).show();
        break;
      case 102:
        new AoToast(context, context.getString(R.string.aos_production_private), 0, 2, 1, 0).show();
        break;
      case 103:
        new AoToast(context, context.getString(R.string.aos_production_friend), 0, 2, 1, 0).show();
        break;
    }
  }

  /**
   * The class keeps no other state, so this one shared instance serves every caller.
   */
  public static final ActionToastHelper INSTANCE = new ActionToastHelper();
}
