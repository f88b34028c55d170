/*
 * Declares a view model holding two date formatters, one for yyyy.MM.dd and one for MM月dd日
 * month-day text, and a LiveData of TrafficRestrictionResult; the class has no methods.
 */
package com.ralterix.android.tools.widget.traffic;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.network.model.TrafficRestrictionResult;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class RestrictionRulesViewModel extends BaseViewModel<Object> {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private final SimpleDateFormat serverDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private final MutableLiveData<TrafficRestrictionResult> restrictionData = new MutableLiveData<>();
}
