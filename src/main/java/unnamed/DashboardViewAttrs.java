/*
 * Reads the DashboardView styleable attributes from a layout's AttributeSet once, in the
 * constructor, into fields a dashboard view can draw from. Each attribute falls back to a default
 * when absent. The defaults are 24sp text, a 24 px stroke and a range of 0 to 120. Text, progress,
 * tick and centre-circle colours default to resource colours, and the background and gradient
 * colours default to 0. The TypedArray is recycled at the end, so every value is read before that
 * point.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.anderson.dashboardview.R;

public final class DashboardViewAttrs {
    /**
     * textSize : 字体大小
     * text :    text(可不填)
     * strokeWidth : 圆环的厚度
     * unit : 单位
     * textColor : 刻度以及文字的颜色
     * progressColor : 进度条颜色
     * centerCircleColor:内层大圆的颜色
     */
    public final int textSize;
    public String text;
    public final int strokeWidth;
    public final String unit;
    public final int textColor;
    public final int progressColor;
    public final int centerCircleColor;
    /**
     * 背景颜色
     */
    public final int backgroundColor;
    /**
     * 渐变开始颜色
     */
    public final int startProgressColor;
    /**
     * 渐变结束颜色
     */
    public final int endProgressColor;

    public final float startNumber;

    public final float maxNumber;

    public final int padding;
    /**
     * 刻度线的文字
     */
    public final CharSequence[] tikeStrArray;
    /**
     * 文字的颜色
     */
    public final int tikeStrColor;
    /**
     * 文字的大小
     */
    public final float tikeStrSize;


    public DashboardViewAttrs(Context context, AttributeSet attrs) {
        text = "";
        // The default style attribute and the default style resource are both 0. Only the attrs
        // and the theme supply values.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashboardView, 0, 0);
        // The 24sp default is converted to pixels using the display metrics. For example, 24sp at
        // a scale of 2.0 gives 48 px.
        textSize = ta.getDimensionPixelSize(R.styleable.DashboardView_android_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));
        // This replaces the empty-string initial value. getString returns null when the attribute
        // is unset, so text can end up null.
        text = ta.getString(R.styleable.DashboardView_android_text);
        // The 24f default is used as pixels, with no conversion from dp. The float result is
        // truncated to int, so 12.7 px becomes 12.
        strokeWidth = (int) ta.getDimension(R.styleable.DashboardView_progressStrokeWidth, 24f);
        unit = ta.getString(R.styleable.DashboardView_unit);
        textColor = ta.getColor(R.styleable.DashboardView_textColor, context.getResources().getColor(R.color.textColor));
        backgroundColor = ta.getColor(R.styleable.DashboardView_backgroundColor, 0);
        startProgressColor = ta.getColor(R.styleable.DashboardView_startProgressColor, 0);
        endProgressColor = ta.getColor(R.styleable.DashboardView_endProgressColor, 0);
        // Read with getInt and stored as a float, so the default of 120 becomes 120.0f.
        startNumber = ta.getInt(R.styleable.DashboardView_startNumber, 0);
        maxNumber = ta.getInt(R.styleable.DashboardView_maxNumber, 120);
        // The padding attribute is read as a plain integer and passed through ScreenMetrics.dpToPx
        // before being stored.
        padding = ScreenMetrics.dpToPx(ta.getInt(R.styleable.DashboardView_padding, 0));
        progressColor = ta.getColor(R.styleable.DashboardView_progressColor, context.getResources().getColor(R.color.skyblue));
        // There is no default, so the array is null when the attribute is not set.
        tikeStrArray = ta.getTextArray(R.styleable.DashboardView_tikeStrArray);
        tikeStrColor = ta.getColor(R.styleable.DashboardView_tikeStrColor, context.getResources().getColor(android.R.color.black));
        tikeStrSize = ta.getDimension(R.styleable.DashboardView_tikeStrSize, 10f);
        centerCircleColor = ta.getColor(R.styleable.DashboardView_centerCircleColor, context.getResources().getColor(R.color.outsideBlue));
        // Returns the TypedArray for reuse. It must not be read after this call.
        ta.recycle();
    }
}
