/*
 * Shows today's date, formatted with a configurable pattern, in up to three text views, and
 * attaches a DateTextWatcher to each of two input fields. initView reads an optional "timePattern"
 * argument before it formats anything, so every label that setCurrentTime writes uses the final
 * pattern. setCurrentTime reads the timePattern field again on each call.
 */
package com.ralterix.android.tools.date;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.DateTextWatcher;

public final class DateCountFragment extends BaseFragment<BaseViewModel<?>> {

  public static final int defaultIndex = 0;

  /**
   * Default pattern: a fixed literal prefix, then year-month-day and the abbreviated weekday name.
   * The weekday text follows the device's default locale.
   */
  public String timePattern = "\u516c\u5143 yyyy-MM-dd E";

  public final void setCurrentTime(TextView tv) {
    // A new formatter is built on each call, and DateFormat.format accepts the Long millisecond
    // value directly.
    SimpleDateFormat sdf = new SimpleDateFormat(timePattern, Locale.getDefault());

    String today = sdf.format(System.currentTimeMillis());
    tv.setText(today);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_data_count;
  }

  @Override
  public void initView() {
    BaseBundle arguments = getArguments();
    String pattern = null;
    if (arguments != null) {
      pattern = arguments.getString("timePattern");
    }
    // A missing bundle, a missing key or an empty string all leave the default pattern in place.
    // For example, with no arguments the pattern becomes "", its length is 0, and timePattern is
    // unchanged.
    if (pattern == null) {
      pattern = "";
    }
    if (pattern.length() > 0) {
      timePattern = pattern;
    }
    View contentView = getView();
    TextView selectTimeTv = null;
    if (contentView != null) {
      selectTimeTv = (TextView) contentView.findViewById(R.id.must_select_time_tv);
    }
    contentView = getView();
    TextView beforeTv = null;
    TextView afterTv = null;
    if (contentView != null) {
      beforeTv = (TextView) contentView.findViewById(R.id.must_select_time_before_et);
      afterTv = (TextView) contentView.findViewById(R.id.must_select_time_after_et);
    }
    contentView = getView();
    TextView beforeTimeTv = null;
    TextView afterTimeTv = null;
    if (contentView != null) {
      beforeTimeTv = (TextView) contentView.findViewById(R.id.must_before_tv);
    }
    contentView = getView();
    if (contentView != null) {
      afterTimeTv = (TextView) contentView.findViewById(R.id.must_after_tv);
    }

    if (selectTimeTv != null) {
      setCurrentTime(selectTimeTv);
    }
    if (beforeTimeTv != null) {
      setCurrentTime(beforeTimeTv);
    }
    if (afterTimeTv != null) {
      setCurrentTime(afterTimeTv);
    }
    if (beforeTv != null) {
      // Each watcher gets the label view, this fragment, the input field, and index 0 for before
      // or 1 for after. A label view that was not found is passed as null.
      beforeTv.addTextChangedListener(new DateTextWatcher(beforeTimeTv, this, beforeTv, 0));
    }
    if (afterTv != null) {
      afterTv.addTextChangedListener(new DateTextWatcher(afterTimeTv, this, afterTv, 1));
    }
  }

  @Override
  public void initDataObserver() {}
}
