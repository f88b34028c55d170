/*
 * Permission checker that handles four special permissions itself and passes every other
 * permission to PermissionChecker. The four are overlay drawing, GET_INSTALLED_APPS,
 * NOTIFICATION_SERVICE and, below Android 13, POST_NOTIFICATIONS. checkPermission reads the live
 * state from system APIs, and needsPermissionSettings returns true only for GET_INSTALLED_APPS.
 * createPermissionIntent builds the settings Intent to open; its MIUI variants nest the standard
 * settings intent as a sub intent.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public abstract class SpecialPermissionChecker extends PermissionChecker {
    @Override // unnamed.PermissionChecker
    public boolean checkPermission(Context context, String str) {
        // Overlay access is read with Settings.canDrawOverlays, not with a runtime permission
        // check.
        if (PermissionUtils.isSamePermission(str, "android.permission.SYSTEM_ALERT_WINDOW")) {
            return Settings.canDrawOverlays(context);
        }
        if (PermissionUtils.isSamePermission(str, "com.android.permission.GET_INSTALLED_APPS")) {
            return PermissionHelper.isGetInstalledAppsGranted(context);
        }
        if (PermissionUtils.isSamePermission(str, "android.permission.NOTIFICATION_SERVICE")) {
            // Notification access is the app-wide notifications-enabled switch from
            // NotificationManager.
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
        // Android 13 以下用通知开关判断
        if (!PermissionHelper.isAndroidTiramisuOrLater() && PermissionUtils.isSamePermission(str, "android.permission.POST_NOTIFICATIONS")) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
        // Any other permission falls back to the base checker.
        return super.checkPermission(context, str);
    }

    /**
     * Returns true only for a GET_INSTALLED_APPS permission that is not granted. Every other
     * permission, including the overlay and notification ones, gives false.
     */
    public boolean needsPermissionSettings(Activity activity, String str) {
        if (PermissionUtils.isSamePermission(str, "android.permission.SYSTEM_ALERT_WINDOW")) {
            return false;
        }
        if (PermissionUtils.isSamePermission(str, "com.android.permission.GET_INSTALLED_APPS")) {
            if (PermissionHelper.isGetInstalledAppsPermissionDefined(activity)) {
                // When isGetInstalledAppsPermissionDefined holds, the result is true only if
                // checkSelfPermission is not 0 (PERMISSION_GRANTED) and no rationale should be
                // shown. For example, a denied permission that has a rationale gives false.
                return (activity.checkSelfPermission("com.android.permission.GET_INSTALLED_APPS") == 0 || PermissionUtils.shouldShowRationale(activity, "com.android.permission.GET_INSTALLED_APPS")) ? false : true;
            }
            // Otherwise, on MIUI, checkAppOpsField is called first, and the result is true only
            // with MIUI optimization on and the permission not granted. Off MIUI, the method falls
            // through to false.
            if (CrashReportHelper.isMiui()) {
                PermissionHelper.checkAppOpsField();
                return CrashReportHelper.isMiuiOptimized() && !PermissionHelper.isGetInstalledAppsGranted(activity);
            }
        } else {
            if (PermissionUtils.isSamePermission(str, "android.permission.NOTIFICATION_SERVICE")) {
                return false;
            }
            if (!PermissionHelper.isAndroidTiramisuOrLater() && PermissionUtils.isSamePermission(str, "android.permission.POST_NOTIFICATIONS")) {
                return false;
            }
            PermissionUtils.isSamePermission(str, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE");
        }
        return false;
    }

    /**
     * Picks a settings screen for each permission. On MIUI, the standard settings intent is put
     * under the sub_intent_key extra of the intent that unwrapSubIntent returns.
     */
    @Override // unnamed.PermissionChecker
    public Intent createPermissionIntent(Activity activity, String str) {
        if (PermissionUtils.isSamePermission(str, "android.permission.SYSTEM_ALERT_WINDOW")) {
            Intent intent;
            // 运行在 Android 11/ MIUI 上
            if (PermissionHelper.isAndroidROrLater() &&
                    CrashReportHelper.isMiui() &&
                    CrashReportHelper.isMiuiOptimized()) {
                // 构建 miui 的特殊意图
                intent = PermissionHelper.buildMiuiPermissionIntent(activity);

                // 原本的意图作为子意图
                Intent subIntent = PermissionHelper.buildPermissionSettingsIntent(activity, null);
                // If no MIUI intent is built, the standard settings intent is used directly.
                if (intent == null) {
                    intent = subIntent;
                } else {
                    PermissionHelper.unwrapSubIntent(intent).putExtra("sub_intent_key", subIntent);
                }
            } else {
                // Off MIUI, without MIUI optimization, or below Android 11, the system overlay
                // screen for this package is used. If no activity resolves it, the generic
                // settings intent is used instead.
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(PermissionUtils.getPackageUri(activity));
                if (!PermissionUtils.canResolveIntent(activity, intent)) {
                    intent = PermissionHelper.buildPermissionSettingsIntent(activity, null);
                }
            }
            return intent;
        }
        if (PermissionUtils.isSamePermission(str, "com.android.permission.GET_INSTALLED_APPS")) {
            Intent intent;
            // 小米需要特殊处理
            if (CrashReportHelper.isMiui()) {
                // Unlike the overlay case, no Android version check applies here. MIUI without
                // optimization gets a null special intent, so only the standard one is returned.
                if (CrashReportHelper.isMiuiOptimized()) {
                    intent = PermissionHelper.buildMiuiPermissionIntent(activity);
                } else {
                    intent = null;
                }
                // 原本的意图作为子意图
                Intent subIntent = PermissionHelper.buildPermissionSettingsIntent(activity, null);
                if (intent == null) {
                    intent = subIntent;
                } else {
                    PermissionHelper.unwrapSubIntent(intent).putExtra("sub_intent_key", subIntent);
                }
            } else {
                // Non-MIUI devices get only the standard settings intent.
                intent = PermissionHelper.buildPermissionSettingsIntent(activity, null);
            }
            return intent;
        }
        if (PermissionUtils.isSamePermission(str, "android.permission.NOTIFICATION_SERVICE")) {
            // Both notification cases open the same notification settings intent.
            return PermissionHelper.buildNotificationSettingsIntent(activity);
        }
        if (!PermissionHelper.isAndroidTiramisuOrLater() && PermissionUtils.isSamePermission(str, "android.permission.POST_NOTIFICATIONS")) {
            return PermissionHelper.buildNotificationSettingsIntent(activity);
        }
        // Every other permission uses the base checker's intent.
        return super.createPermissionIntent(activity, str);
    }
}
