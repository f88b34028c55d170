/*
 * Settings for a wheel-style picker dialog: colors, text sizes, spacing, wheel style, date range,
 * custom layout and callbacks. The constructor fills in every default. It picks the options layout
 * when type is 1 and the time layout for any other value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public final class PickerOptions {

    public Context context;

    public String label;
    /**
     * Typeface and divider type are final, so they stay MONOSPACE and FILL for every instance.
     */
    public final Typeface typeface;
    //确定和取消文本
    public int submitColor;
    public int cancelColor;

    //中间文字颜色
    public int centerTextColor;
    //背景色
    public int bgColor;
    //选中分隔线
    public int dividerColor;

    //选项的间距
    public float lineSpacing;

    //是否分段循环 默认true
    public boolean cyclic;

    //选中项文本对齐方式
    public int textGravity;

    //是否只显示中间的label
    public boolean centerLabel;

    //选项的个数
    public int itemsVisibleCount;

    //滚轮的样式
    public final WheelView.DividerType dividerType;

    //时间选中范围事件
    public Calendar startDate, endDate;
    public Calendar selectedDate;

    //自定义控件
    public final int layoutRes;
    public ViewGroup container;

    public int optionValue;

    public boolean[] timeType;

    //回调接口
    public DurationDateListener timeSelectListener;
    public PermissionDialogCallback callback;

    public int submitTextSize;
    public int cancelTextSize;

    public PickerOptions(int type) {

        // Six flags, with only the first three set by default; the picker that reads them decides
        // what each slot shows.
        timeType = new boolean[]{true, true, true, false, false, false};
        // Colors are ARGB ints whose leading FF byte makes them fully opaque.
        submitColor = 0xFF057DFF;
        cancelColor = 0xFF057DFF;
        centerTextColor = 0xFFFFFFFF;

        dividerColor = 0xFFF5F5F5;
        // 17 equals Gravity.CENTER, so the selected text is centered by default.
        textGravity = 17;
        submitTextSize = 18;
        cancelTextSize = 18;
        bgColor = 0xFF2A2A2A;
        lineSpacing = 1.6f;
        cyclic = true;
        centerLabel = false;
        typeface = Typeface.MONOSPACE;
        dividerType = WheelView.DividerType.FILL;

        itemsVisibleCount = 9;


        if (type == 1) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }

}
