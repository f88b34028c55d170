/*
 * Reacts to a day picked on the calendar view in two stages, with the fragment's requireActivity
 * as the context throughout. First it checks permissions. If phone-state permission is missing, it
 * shows a top-aligned tips dialog and starts a request whose callback receives that dialog.
 * Otherwise, if usage access is missing, it shows the usage-access dialog that can open the
 * settings screen. Then, whatever happened with permissions, it parses the picked day to midnight
 * milliseconds with the shared formatter, writes four range bounds into the fragment's public
 * fields, and only afterwards calls refreshTraffic so the reload sees the new bounds.
 */
package com.ralterix.android.tools.calendar;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.tools.calendar.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PermissionRequest;
import unnamed.PermissionSwitchMap;
import unnamed.PermissionCompat;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    
    /**
     * The fragment whose yesterdayStart, yesterdayEnd, todayStart and nowMillis fields are
     * overwritten on every non-null selection.
     */
    public final TrafficCalendarFragment fragment;
    
    /**
     * Parses the text built from the year, month and day. Month and day are appended without zero
     * padding, so its pattern has to accept single-digit values.
     */
    public final SimpleDateFormat dateFormat;
    
    public CalendarSelectListener(TrafficCalendarFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }
    
    @java.lang.Override
    public final void onCalendarSelect(@org.jetbrains.annotations.Nullable
    com.haibin.calendarview.Calendar calendar) {
        // Everything runs inside one try, so any throwable, including a checked ParseException
        // from parse, reaches sneakyThrow and propagates unchanged.
        try {
            // requireActivity throws if the fragment is not attached, which aborts the whole
            // selection handling.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Because of the else-if, the usage-access check only runs when phone-state permission
            // is already granted, so at most one permission prompt appears per selection.
            if (!PermissionCompat.hasPermissions(activity, java.util.Arrays.asList(new String[]{"android.permission.READ_PHONE_STATE"}))) {
                // params stays null unless the dialog has a window, which is why every later step
                // re-checks it.
                WindowManager.LayoutParams params = null;
                Dialog dialog;
                // Tips dialog shown at the top while the permission is requested
                switch (PermissionSwitchMap.$SwitchMap$com$hncj$android$tools$base$PermissionTypeEnum[0]) {
                    // Both branches build the same dialog from the same layout. Case 1 keeps the
                    // layout's own texts, while default overwrites the name and description text
                    // views before showing.
                    case 1:
                        {
                            dialog = new Dialog(activity);
                            View view = LayoutInflater.from(activity)
                                    .inflate(com.ralterix.android.tools.base.R.layout.dialog_permission_tips, null);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A transparent window background lets only the inflated layout's
                                // own shape be visible.
                                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity,
                                        com.ralterix.android.tools.base.R.color.transparent)));
                            }
                            Window window1 = dialog.getWindow();
                            if (window1 != null) {
                                // A dim amount of 0 leaves the screen behind the tips dialog
                                // undarkened.
                                window1.setDimAmount(0.0F);
                            }
                            dialog.setContentView(view);
                            // The window attributes are read after show and written back with
                            // setAttributes, so the position, width and animation apply to the
                            // window already on screen.
                            dialog.show();
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                params = window2.getAttributes();
                            }
                            if (params != null) {
                                params.gravity = Gravity.TOP;
                            }
                            if (params != null) {
                                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                                Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                                // The width is the screen width minus 60 pixels in total, so a
                                // 1080-pixel-wide display gives a 1020-pixel dialog.
                                params.width = displayMetrics.widthPixels - 60;
                            }
                            if (params != null) {
                                params.windowAnimations = com.ralterix.android.tools.base.R.style.MyDialogAnimationCenter;
                            }
                            Window window3 = dialog.getWindow();
                            if (window3 == null) {
                                // Without a window the attributes are never applied, but dialog is
                                // still assigned and later handed to the callback.
                                break;
                            }
                            window3.setAttributes(params);
                            break;
                        }
                    default:
                        {
                            dialog = new Dialog(activity);
                            // Same construction as case 1, except that both text views get fixed
                            // strings before the dialog is shown.
                            View view = LayoutInflater.from(activity)
                                    .inflate(com.ralterix.android.tools.base.R.layout.dialog_permission_tips, null);
                            ((TextView) view.findViewById(com.ralterix.android.tools.base.R.id.tv_permission_name))
                                    .setText("\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650");
                            ((TextView) view.findViewById(com.ralterix.android.tools.base.R.id.tv_permission_description))
                                    .setText("\u68c0\u6d4bWiFi\u4fe1\u606f\u6743\u9650");
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity,
                                        com.ralterix.android.tools.base.R.color.transparent)));
                            }
                            Window window1 = dialog.getWindow();
                            if (window1 != null) {
                                window1.setDimAmount(0.0F);
                            }
                            dialog.setContentView(view);
                            dialog.show();
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                params = window2.getAttributes();
                            }
                            if (params != null) {
                                params.gravity = Gravity.TOP;
                            }
                            if (params != null) {
                                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                                Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                                params.width = displayMetrics.widthPixels - 60;
                            }
                            if (params != null) {
                                params.windowAnimations = com.ralterix.android.tools.base.R.style.MyDialogAnimationCenter;
                            }
                            Window window3 = dialog.getWindow();
                            if (window3 == null) {
                                break;
                            }
                            window3.setAttributes(params);
                            break;
                        }
                }
                // The request is built for the activity with the argument 8, and then
                // READ_PHONE_STATE is appended to its permission list.
                PermissionRequest permissionRequest = new PermissionRequest(activity, 8);
                // The contains check keeps READ_PHONE_STATE in the list only once, even if the
                // list already holds it.
                if (!permissionRequest.permissions.contains("android.permission.READ_PHONE_STATE")) {
                    permissionRequest.permissions.add("android.permission.READ_PHONE_STATE");
                }
                // The callback gets the tips dialog and the activity. This method keeps no
                // reference to the dialog after this point.
                permissionRequest.request(new OpenPermissionCallback(dialog, activity));
            } else if (!PermissionCompat.hasUsageAccess(activity)) {
                // The confirm button's action opens the usage-access settings through the
                // fragment's static helper. The Unit return satisfies the Kotlin function type.
                DialogUtils.showAppUsagePermissionDialog(activity,
                        () -> {
                            TrafficCalendarFragment.openUsageAccessSettings(activity);
                            return kotlin.Unit.INSTANCE;
                        });
            }
            // A null selection still triggers the permission step above, but it changes no range
            // and skips the refresh.
            if (calendar == null) {
                return;
            }
            // 获取选中日期的毫秒时间戳（当天00:00:00）
            java.lang.String dateStr = (((((calendar.getYear() + "-") + calendar.getMonth()) + "-") + calendar.getDay()));
            // If parse gives null, the calendar's own millisecond value is used instead.
            java.util.Date date = dateFormat.parse(dateStr);
            long selectedDayMillis = (date != null) ? date.getTime() : calendar.getTimeInMillis();
            // 更新时间范围
            fragment.yesterdayStart = selectedDayMillis - (86400 * 1000);
            fragment.yesterdayEnd = selectedDayMillis - 1000;
            fragment.todayStart = selectedDayMillis;
            // 结束时间为当前时间或当天结束
            if (calendar.isCurrentDay()) {
                fragment.nowMillis = java.lang.System.currentTimeMillis();
            } else {
                // 24*60*60*1000 − 1000 = 86,399,000, so a past or future day ends at its final
                // second, M + 86,399,000.
                fragment.nowMillis = selectedDayMillis + (((24 * 60) * 60) * 1000) - 1000;
            }
            // Refreshing only after all four fields are set means the reload never sees a mix of
            // old and new bounds.
            fragment.refreshTraffic();
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached. It only lets
            // the method compile without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from parse) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes with its own type
        // and without a throws clause. The RuntimeException return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
