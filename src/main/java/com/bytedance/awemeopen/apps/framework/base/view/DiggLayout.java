/*
 * Shows a heart centred on each double-tap point over a feed item. addDigg reuses an ImageView
 * from viewPool or makes a new one, places it as an 80 dp square, and runs a 700 ms scale-and-fade
 * set on it. DiggAnimationListener receives both the layout and that view when the animation ends.
 */
package com.bytedance.awemeopen.apps.framework.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.awemeopen.DiggAnimationListener;
import com.bytedance.awemeopen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over a feed item that shows a heart at each double-tap point; finished hearts go back to viewPool.
 */
public class DiggLayout extends FrameLayout {

    public final List<ImageView> viewPool = new ArrayList<>();

    public DiggLayout(Context context) {
        this(context, null);
    }

    public DiggLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiggLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addDigg(float x, float y) {
        // remove(0) takes the oldest pooled view; it must already be off any parent, since addView
        // is called on it again.
        ImageView view = viewPool.isEmpty() ? new ImageView(getContext()) : viewPool.remove(0);
        view.setImageResource(R.drawable.aos_feed_item_icon_digg);
        int size = (int) (getResources().getDisplayMetrics().density * 80);
        LayoutParams params = new LayoutParams(size, size);
        // Example: at density 3 the size is 240 px, so a tap at (500, 800) puts the top-left
        // corner at (380, 680).
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size / 2;
        addView(view, params);
        AnimationSet animation = new AnimationSet(true);
        // Shrinks from 1.2 to 1.0 around the heart's own centre, since the pivot is half the size
        // in the view's pixels.
        animation.addAnimation(new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, size / 2f, size / 2f));
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setStartOffset(400);
        fade.setDuration(300);
        animation.addAnimation(fade);
        animation.setDuration(700);
        animation.setAnimationListener(new DiggAnimationListener(this, view));
        view.startAnimation(animation);
    }
}
