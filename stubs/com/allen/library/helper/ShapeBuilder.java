// Stand-in for SuperTextView's (com.allen.library, jcenter only) ShapeBuilder: paints a view's
// background as a rounded GradientDrawable with a solid colour and a stroke.
package com.allen.library.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.allen.library.R;

import unnamed.StyleAttributes;

public class ShapeBuilder {
    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public float cornersRadius;
    public int gradientStartColor;
    public int gradientEndColor;

    public ShapeBuilder setShapeSolidColor(int color) { solidColor = color; return this; }

    public ShapeBuilder setShapeStrokeColor(int color) { strokeColor = color; return this; }

    public int getFillColor() { return solidColor; }

    public void setFillColor(int color) { solidColor = color; }

    /** Reads the shape* attributes of a layout into the builder and the view's attribute data. */
    public void read(View view, AttributeSet attrs, StyleAttributes data) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f);
        a.recycle();
        data.accentColor = solidColor;
        data.backgroundColor = strokeColor;
        data.strokeWidth = strokeWidth;
        data.cornerRadius = cornersRadius;
        if (attrs != null) into(view);
    }

    /** Takes the colours from the view's attribute data and paints the view. */
    public void init(View view, StyleAttributes data) {
        solidColor = data.accentColor;
        strokeColor = data.backgroundColor;
        strokeWidth = (int) data.strokeWidth;
        cornersRadius = data.cornerRadius;
        into(view);
    }

    public void into(View view) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }

    public void applyTo(View view) { into(view); }

    /** Paints the view with a left-to-right gradient from gradientStartColor to gradientEndColor. */
    public void intoBackground(View view) {
        GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradientStartColor, gradientEndColor});
        d.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }
}
