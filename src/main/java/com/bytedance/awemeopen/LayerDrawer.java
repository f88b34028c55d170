/*
 * Abstract drawing layer: implementations report visibility and a z-index, and draw themselves
 * onto a Canvas.
 */
package com.bytedance.awemeopen;

import android.graphics.Canvas;

public abstract class LayerDrawer {

    public abstract boolean isVisible();

    public abstract void draw(Canvas canvas);

    public abstract int getZIndex();
}
