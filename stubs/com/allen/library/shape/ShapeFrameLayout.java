// Stand-in for SuperTextView's (com.allen.library, jcenter only) ShapeFrameLayout: a FrameLayout whose
// background comes from the shape* attributes through ShapeBuilder.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import unnamed.StyleAttributes;

public class ShapeFrameLayout extends android.widget.FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();
    private final StyleAttributes attributeSetData = new StyleAttributes();

    public ShapeFrameLayout(Context context) { this(context, null); }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.read(this, attrs, attributeSetData);
    }

    public ShapeBuilder getShapeBuilder() { return shapeBuilder; }

    public StyleAttributes getAttributeSetData() { return attributeSetData; }
}
