/*
 * Holds an inclusive integer range that can serve as an indexed list of consecutive values and can
 * be written out as JSON. For type 3, it prints as a battery status line, with end holding the
 * status code and start the level. It also reads ShapeView style attributes into a StyleAttributes
 * object, using start and end as fallback colors. The fields are mutable and are read at call
 * time, so changing them after construction changes the count, items, JSON and text.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.allen.library.R;

import org.json.JSONObject;

public final class BatteryStatusRange implements ItemProvider {

    /**
     * Inclusive upper bound; in type 3 it is the battery status code, and parseAttributes uses it
     * as the fallback for the pressed, disable and normal selector colors.
     */
    public int end;
    /**
     * Lower bound; in type 3 it is the battery level, and parseAttributes uses it as the fallback
     * for the solid and stroke colors.
     */
    public int start;
    /**
     * Picks the toString form; only 3 has its own text.
     */
    public final int type;

    @Override
    public final int getCount() {
        // Both ends count, so start 2 and end 5 give 4; if end is less than start minus one, the
        // count is zero or negative and getItem returns 0 for every index.
        return (end - start) + 1;
    }

    @Override
    public final Object getItem(int i) {
        // An index from 0 to count-1 maps to start plus index, so start 10 and index 3 give 13;
        // any other index returns 0, so a 0 result does not by itself mean the index was in range.
        if (i >= 0) {
            if (i < getCount() ) {
                return start + i;
            }
        }
        return 0;
    }

    public BatteryStatusRange(int start, int end, int type) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    /**
     * These values matter only as the range ends and as the fallback colors in parseAttributes.
     */
    public BatteryStatusRange() {
        type  = 0;
        start = 0xFFFFFF;
        end   = 0x20000000;
    }

    public final StyleAttributes parseAttributes(Context context, AttributeSet attrs) {
        StyleAttributes styleAttributes = new StyleAttributes();
        // Without attributes, a StyleAttributes with its own field defaults comes back, and no
        // TypedArray is obtained.
        if (attrs == null) {
            return styleAttributes;
        }
        // Every attribute is read from this array before the recycle call at the end, and the
        // array must not be touched after it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        styleAttributes.shapeType = a.getInt(R.styleable.ShapeView_shapeType, 0);
        // An unset solid or stroke color falls back to start, and the selector colors to end, so
        // the range fields double as color defaults here.
        styleAttributes.colorValue = a.getColor(R.styleable.ShapeView_shapeSolidColor, start);
        styleAttributes.colorPressed = a.getColor(R.styleable.ShapeView_shapeSelectorPressedColor, end);
        styleAttributes.fastDefaultDuration = a.getColor(R.styleable.ShapeView_shapeSelectorDisableColor, end);
        styleAttributes.fastSmoothDuration = a.getColor(R.styleable.ShapeView_shapeSelectorNormalColor, end);
        styleAttributes.middleDefaultDuration = a.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersRadius, 0);
        styleAttributes.middleIntervalDuration = a.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0);
        styleAttributes.longDefaultDuration = a.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopRightRadius, 0);
        styleAttributes.longIntervalDuration = a.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0);
        styleAttributes.maxIncursionSpeed = a.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0);
        styleAttributes.strokePaintStyle = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        styleAttributes.depreciationValue = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashWidth, 0);
        styleAttributes.topBetweenAnimDuration = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashGap, 0);
        styleAttributes.backgroundMinValue = a.getColor(R.styleable.ShapeView_shapeStrokeColor, start);
        styleAttributes.minSpeedTimeOffset = a.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeWidth, 0);
        // default height is 48dp converted to pixels
        styleAttributes.typeTopInterval = a.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeHeight, (int) ((context.getResources().getDisplayMetrics().density * 48.0f) + 0.5f));
        // A missing gradient angle gives -1, and a set angle is truncated from float to int.
        styleAttributes.typeBottomSpace = (int) a.getFloat(R.styleable.ShapeView_shapeGradientAngle, -1.0f);
        styleAttributes.valueSize = a.getFloat(R.styleable.ShapeView_shapeGradientCenterX, 0.0f);
        styleAttributes.topSize = a.getFloat(R.styleable.ShapeView_shapeGradientCenterY, 0.0f);
        styleAttributes.valueSpace = a.getDimensionPixelSize(R.styleable.ShapeView_shapeGradientGradientRadius, 0);
        // The three gradient colors share the fallback -1, so an unset color reads the same as one
        // given as that value.
        styleAttributes.valueColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, -1);
        styleAttributes.bottomSpace = a.getColor(R.styleable.ShapeView_shapeGradientCenterColor, -1);
        styleAttributes.bottomSize = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, -1);
        styleAttributes.typeTopSize = a.getInt(R.styleable.ShapeView_shapeGradientType, 0);
        styleAttributes.typeHorizontalSpace = a.getBoolean(R.styleable.ShapeView_shapeGradientUseLevel, false);
        styleAttributes.smallDefaultTimeOffset = a.getBoolean(R.styleable.ShapeView_shapeUseSelector, false);
        // Shadow drawing stays off unless showShadow is set, and its color and alpha fall back to
        // fixed values.
        styleAttributes.horizontalSpace = a.getBoolean(R.styleable.ShapeView_showShadow, false);
        styleAttributes.altitudeColor = a.getColor(R.styleable.ShapeView_shadowColor, -7829368);
        styleAttributes.shadowColorAlpha = a.getFloat(R.styleable.ShapeView_shadowColorAlpha, 0.2f);
        styleAttributes.dx = a.getDimensionPixelSize(R.styleable.ShapeView_shadowLeftWidth, 0);
        styleAttributes.upSize = a.getDimensionPixelSize(R.styleable.ShapeView_shadowTopWidth, 0);
        styleAttributes.dy = a.getDimensionPixelSize(R.styleable.ShapeView_shadowRightWidth, 0);
        styleAttributes.lowSize = a.getDimensionPixelSize(R.styleable.ShapeView_shadowBottomWidth, 0);
        styleAttributes.shadowRadius = a.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersRadius, 0);
        styleAttributes.shadowCornersTopLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopLeftRadius, 0);
        styleAttributes.shadowCornersTopRightRadius = a.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopRightRadius, 0);
        styleAttributes.heightSize = a.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomLeftRadius, 0);
        styleAttributes.shadowCornersBottomRightRadius = a.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomRightRadius, 0);
        a.recycle();
        return styleAttributes;
    }

    public final JSONObject toJson() {
        JSONObject rangeObject = new JSONObject();
        // Any exception from put is caught and dropped, so the caller gets an object back rather
        // than an error.
        try {
            rangeObject.put("start", start);
            rangeObject.put("end"  , end);
        } catch
            (Throwable e) {}
        return rangeObject;
    }

    @Override
    public final String toString() {
        // Only type 3 gets its own form, and every other type falls back to Object.toString.
        switch (type) {
            // The status word is followed by ": " and is passed to StringBuilderUtil with start
            // and "%"; any code other than 2 to 5 prints "unknown".
            case 3:
                // end holds a BatteryManager.BATTERY_STATUS_* code, start the level
                return StringBuilderUtil.appendAndBuild(new StringBuilder().append(
                                end == 3     ? "discharging"
                         :  end == 2         ? "charging"
                         :  end == 4         ? "not_charging"
                         :  end == 5         ? "full"
                         : "unknown").append(": "), start, "%");
            default:
                return super.toString();
        }
    }
}
