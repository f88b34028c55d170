// Stand-in for Android-PickerView's (contrarywind, jcenter only) OnTimeSelectListener: the picked time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
