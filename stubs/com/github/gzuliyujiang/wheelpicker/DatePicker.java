// Stand-in for AndroidPicker's (gzu-liyujiang, JitPack only) DatePicker: a dialog holding a
// DateWheelLayout and a 确定 button that reports the picked year, month (1-12) and day to the
// listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import unnamed.OnDatePickedListener;

public class DatePicker extends Dialog {
    protected final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;
    public final Button okButton;

    public DatePicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        wheelLayout = new DateWheelLayout(activity);
        root.addView(wheelLayout);
        // This stub has only a confirm button. The library's picker dialog also has a title and a
        // cancel button in its header.
        okButton = new Button(activity);
        okButton.setText("确定");
        okButton.setOnClickListener(v -> {
            dismiss();
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
            }
        });
        root.addView(okButton);
        setContentView(root);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }
}
