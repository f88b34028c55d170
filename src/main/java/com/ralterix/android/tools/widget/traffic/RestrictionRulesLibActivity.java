/*
 * Shows traffic restriction rules passed in through the intent. initData reads the
 * TrafficRestrictionResult extra, writes the restricted plates for up to three days, and fills one
 * text block with the penalty, area and description. The first restriction goes to the today
 * views, and the second and third go to the date_1 and date_2 views. A day with no plates shows
 * "不限行". The screen has no data observers, and the back icon closes it.
 */
package com.ralterix.android.tools.widget.traffic;

import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.network.model.TrafficRestriction;
import com.ralterix.android.tools.network.model.TrafficRestrictionResult;
import com.ralterix.android.tools.widget.R;

import java.io.Serializable;


public final class RestrictionRulesLibActivity extends BaseLibActivity<RestrictionRulesViewModel> {
    public static final int DEFAULT_INT;
    /**
     * Set on the first onResume and never cleared; nothing else in this class reads it.
     */
    public boolean hasResumed;
    /**
     * Starts as a new result and is replaced only when the intent extra has this type, so without
     * a matching extra the views are filled from this default object.
     */
    public TrafficRestrictionResult restrictionResult = new TrafficRestrictionResult();

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void initData() {
        // The status bar is made transparent with light text. When the layout has v_status_bar, it
        // is given to ImmersionBar as the status bar view before init applies the settings.
        ImmersionBar statusBar = ImmersionBar.with(this).transparentStatusBar();
        View statusBarView = findViewById(R.id.v_status_bar);
        if (statusBarView != null) {
            statusBar.statusBarView(statusBarView);
        }
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        Serializable serializableExtra = getIntent().getSerializableExtra("trafficRestriction_data");
        if (serializableExtra instanceof TrafficRestrictionResult) {
            this.restrictionResult = (TrafficRestrictionResult) serializableExtra;
        }
        if (!this.restrictionResult.getRestrictions().isEmpty()) {
            final TrafficRestriction trafficRestriction = this.restrictionResult.getRestrictions().get(DEFAULT_INT);
            // Each plate is appended after a comma, and substring(1) drops the leading one: plates
            // 1 and 6 build ",1,6" and display as "1,6". An empty buffer means the day has no
            // plates.
            StringBuffer stringBuffer = new StringBuffer();
            for (String plate : trafficRestriction.getPlates()) {
                stringBuffer.append(",");
                stringBuffer.append(plate);
            }
            if (stringBuffer.length() > 0) {
                ((TextView) findViewById(R.id.tv_day)).setText(stringBuffer.substring(1).toString());
            } else {
                ((TextView) findViewById(R.id.tv_day)).setText("不限行");
            }
            ((TextView) findViewById(R.id.tv_today_date)).setText("— " + trafficRestriction.getDate() + " —");
        }

        // The second and third days are filled only when the list holds that many entries;
        // otherwise their views keep the layout's content.
        if (this.restrictionResult.getRestrictions().size() > 1) {
            final TrafficRestriction trafficRestriction = this.restrictionResult.getRestrictions().get(1);
            StringBuffer stringBuffer = new StringBuffer();
            for (String plate : trafficRestriction.getPlates()) {
                stringBuffer.append(",");
                stringBuffer.append(plate);
            }
            if (stringBuffer.length() > 0) {
                ((TextView) findViewById(R.id.tv_date_1_status)).setText(stringBuffer.substring(1).toString());
            } else {
                ((TextView) findViewById(R.id.tv_date_1_status)).setText("不限行");
            }
            ((TextView) findViewById(R.id.tv_date_1)).setText(trafficRestriction.getDate()+"");
        }

        if (this.restrictionResult.getRestrictions().size() > 2) {
            final TrafficRestriction trafficRestriction = this.restrictionResult.getRestrictions().get(2);
            StringBuffer stringBuffer = new StringBuffer();
            for (String plate : trafficRestriction.getPlates()) {
                stringBuffer.append(",");
                stringBuffer.append(plate);
            }
            if (stringBuffer.length() > 0) {
                ((TextView) findViewById(R.id.tv_date_2_status)).setText(stringBuffer.substring(1).toString());
            } else {
                ((TextView) findViewById(R.id.tv_date_2_status)).setText("不限行");
            }
            ((TextView) findViewById(R.id.tv_date_2)).setText(trafficRestriction.getDate()+"");
        }
        ((TextView) findViewById(R.id.tv_content)).setText("一、处罚规定: " + this.restrictionResult.getPenalty() + " \n二、限行区域：" + this.restrictionResult.getArea() + " \n三、详细说明: " + this.restrictionResult.getDescription());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_restriction_rules;
    }

    /**
     * Empty: all of this screen's data arrives through the intent in initData.
     */
    @Override
    public final void initDataObserver() {
    }

    @Override
    public final void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public final Class<RestrictionRulesViewModel> getViewModelClass() {
        return RestrictionRulesViewModel.class;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.hasResumed) {
            this.hasResumed = true;
        }
    }
}
