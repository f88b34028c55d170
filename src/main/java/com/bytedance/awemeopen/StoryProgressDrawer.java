/*
 * Drawing helper for a StoryProgressBar that holds progress values, a reusable rectangle and a
 * paint colored from aos_const_text_inverse.
 */
package com.bytedance.awemeopen;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.progress.StoryProgressBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoryProgressDrawer {

    public final StoryProgressBar progressBar;

    public final RectF rect;
    public List<Float> progressValues;

    public final Paint paint;

    public StoryProgressDrawer(StoryProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        this.progressBar = progressBar;
        this.progressValues = new ArrayList<>();
        this.rect = new RectF();
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(progressBar.getContext(),
                R.color.aos_const_text_inverse));
        this.paint = paint;
        // Registration with the bar comes last, so the bar only ever sees a drawer whose fields
        // are all set.
        progressBar.setMChapterStoryProgressBarDrawer(this);
    }
}
