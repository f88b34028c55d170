package com.bytedance.awemeopen;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import unnamed.OneArgFunction;

/**
 * The showDialog overloads take an explicit size, a centering flag, or neither. Each one receives
 * a yesAction.
 */
public interface ConfirmDialogController extends ConfigMarker {
    public void showDialog(Context context, String text, int width, int height,  OneArgFunction yesAction);
    public void showDialog(Activity context, String text, boolean alignCenter, OneArgFunction yesAction);
    public void showDialog(Context context, String text, OneArgFunction yesAction);

    LiveData<Boolean> observeConfirm(String confirmString, boolean isVideoItem);
}
