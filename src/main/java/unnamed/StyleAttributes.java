/*
 * Plain container of public style fields with no methods, so callers read and write them directly,
 * and nothing checks ranges or keeps related fields in step.
 */
package unnamed;

import android.graphics.Color;

/**
 * Mutable style values. Unset numbers start at 0 and booleans at false. Most colors start white,
 * defaultColor starts gray, and dampingRate2 starts at 0.2 while shadowAlpha starts at 0.
 */
public final class StyleAttributes {

    public boolean autoHide;
    public float widthRatio;
    public float heightRatio;
    public float shadowRightWidth;
    public float shadowLeftWidth;
    public float scaleY;
    public float shadowAlpha;
    public float shadowCornerRadius;
    public float dragRate;
    public boolean animated;
    public float shadowBottomWidth;
    public float bottomRightRadius;
    public float shadowTopWidth;
    public float maxHeight;
    public float strokeWidth;
    public float elevation;
    /**
     * Colors are packed ARGB ints as used by android.graphics.Color, so the Color.GRAY and
     * Color.WHITE defaults are fully opaque.
     */
    public int defaultColor = Color.GRAY;
    public int gravity;
    /**
     * textSize and iconSize are ints, while the widths, radii and paddings are floats.
     */
    public int textSize;
    /**
     * cornerRadius is stored apart from topLeftRadius, bottomRightRadius and bottomLeftRadius, so
     * setting one leaves the others unchanged.
     */
    public float cornerRadius;
    public float topLeftRadius;
    public int tintColor = Color.WHITE;
    public boolean clipEnabled;
    public int foregroundColor = Color.WHITE;
    public int shadowColor = Color.WHITE;

    public int indicatorColor = Color.WHITE;
    public int backgroundColor = Color.WHITE;
    public int accentColor = Color.WHITE;
    public int iconColor = Color.WHITE;
    public int strokeColor = Color.WHITE;
    public int hintColor = Color.WHITE;
    public float leftPadding;
    public float rightPadding;
    public float bottomLeftRadius;
    public int iconSize;
    public int textColor = Color.WHITE;
    public int maxLines;
    public int lineCount;

    public float dampingRate2 = 0.2f;

}
