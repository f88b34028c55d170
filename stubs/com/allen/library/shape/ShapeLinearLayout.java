// Stand-in for SuperTextView's (com.allen.library, jcenter only) ShapeLinearLayout: a LinearLayout whose
// background comes from the shape* attributes through ShapeBuilder.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import unnamed.StyleAttributes;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();
    private final StyleAttributes attributeSetData = new StyleAttributes();

    public ShapeLinearLayout(Context context) { this(context, null); }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.read(this, attrs, attributeSetData);
    }

    public ShapeBuilder getShapeBuilder() { return shapeBuilder; }

    public StyleAttributes getAttributeSetData() { return attributeSetData; }
}
