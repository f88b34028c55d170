/*
 * Supplies a width and height as an Android Size.
 */
package com.bytedance.awemeopen;

import android.util.Size;

public interface SizeProvider {
    Size getSize();
}
