/*
 * Contract for showing confirmation dialogs in three forms, each given a yes-action callback, and
 * for observing confirmation as LiveData keyed by a string and a video-item flag.
 */
package com.bytedance.awemeopen;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

public interface ConfirmDialogController extends ConfigMarker {
    public void showDialog(Context context, String text, int width, int height,  Function1 yesAction);
    public void showDialog(Activity context, String text, boolean alignCenter, Function1 yesAction);
    public void showDialog(Context context, String text, Function1 yesAction);

    LiveData<Boolean> observeConfirm(String confirmString, boolean isVideoItem);
}
