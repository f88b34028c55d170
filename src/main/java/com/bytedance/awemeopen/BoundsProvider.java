/*
 * Supplies a rectangle together with an untyped payload object tied to it.
 */
package com.bytedance.awemeopen;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect getBounds();

    Object getPayload();
}
