/*
 * Pairs a seek bar, which must be non-null, with a mutable Rect that starts with all coordinates
 * at zero and can be replaced through the public field.
 */
package com.bytedance.awemeopen;

import android.graphics.Rect;

import com.bytedance.awemeopen.apps.framework.base.view.seekbar.CustomizedUISeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarRectHolder {
    public final CustomizedUISeekBar seekBar;
    public Rect rect;

    public SeekBarRectHolder(CustomizedUISeekBar videoSeekBar) {
        Intrinsics.checkNotNullParameter(videoSeekBar, "videoSeekBar");
        this.seekBar = videoSeekBar;
        this.rect = new Rect();
        new Rect();
    }
}
