/*
 * Runs one permission request for an Activity from a fragment with no view, and hands the outcome
 * to a ResultDispatcher. launchRequest reserves a free request code, stores it with the permission
 * list in the arguments and adds the fragment. onAttach locks the screen orientation. In onResume,
 * each ungranted special-access permission opens a settings screen; if none does, dispatchRequest
 * asks the system. After a settings screen returns, onActivityResult posts this fragment as a
 * delayed Runnable that calls dispatchRequest. onRequestPermissionsResult rechecks some results,
 * frees the code, removes the fragment and reports the granted and denied lists.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class PermissionRequestFragment extends Fragment implements Runnable {
    
    /**
     * Request codes held by fragments still waiting for a result. It is static and shared by all
     * instances: launchRequest adds a code and onRequestPermissionsResult removes it, so fragments
     * that are open at the same time get different codes.
     */
    public static final ArrayList PENDING_REQUEST_CODES = new ArrayList<>();
    /**
     * Set true only by launchRequest; an instance without it removes itself in onResume.
     */
    public boolean active;
    /**
     * Orientation the activity asked for before attach. Only when it was unspecified does onAttach
     * lock the orientation and onDetach unlock it.
     */
    public int savedOrientation;
    /**
     * Lets onResume start the request once, even though the fragment resumes again after a
     * settings screen closes.
     */
    public boolean started;
    /**
     * Makes onActivityResult schedule the follow-up request at most once.
     */
    public boolean resultHandled;
    public PermissionCallback rationaleListener; // 权限回调接口
    /**
     * Receives the outcome; onRequestPermissionsResult clears it before dispatch, so a second
     * result finds null and returns early.
     */
    public ResultDispatcher permissionCallback;

    /**
     * Public no-argument constructor, as the framework needs to re-create fragments; such an
     * instance keeps active false.
     */
    public PermissionRequestFragment() {
    }

    /**
     * Used by launchRequest; the int argument is ignored.
     */
    public PermissionRequestFragment(int i) {
    }
    
    /**
     * 请求权限
     */
    public static void launchRequest(Activity activity, ArrayList permissions, ResultDispatcher pendingDispatcher, PermissionCallback rationaleListener) {
        PermissionRequestFragment fragment = new PermissionRequestFragment(0);
        int requestCode;
        Random random = new Random();
        do {
            // 限定请求码的范围在 0 ~ 255 之间
            requestCode = (int) random.nextInt((int) Math.pow(2, 8));
        } while (PENDING_REQUEST_CODES.contains(requestCode));
        // The code is reserved before the fragment is added, so a second launch cannot draw it
        // while this one is pending.
        PENDING_REQUEST_CODES.add(requestCode);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        if (permissions instanceof ArrayList) {
            bundle.putStringArrayList("request_permissions", (ArrayList) permissions);
        } else {
            bundle.putStringArrayList("request_permissions", new ArrayList<>(permissions));
        }
        fragment.setArguments(bundle);
        // The callbacks live only in fields and not in the arguments Bundle, so the instance is
        // retained to keep them across configuration changes.
        fragment.setRetainInstance(true);
        // Marks this as a launched instance; onResume checks it.
        fragment.active = true;
        fragment.rationaleListener = rationaleListener;
        fragment.permissionCallback = pendingDispatcher;
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager != null) {
            // commitAllowingStateLoss lets the request start even after the activity has saved its
            // state; the fragment is tagged with its toString.
            fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
        }
    }
    
    /**
     * Requests perms, a subset of permissions, through a new fragment. Its dispatcher is a
     * WheelDialogCallback bound to this fragment, and its listener is an ActivityHolder carrying
     * the activity, the leftovers, the full list and this fragment's code. Example: permissions
     * [CAMERA, ACCESS_BACKGROUND_LOCATION] with perms [CAMERA] leaves subPermissions
     * [ACCESS_BACKGROUND_LOCATION].
     */
    public final void requestSplit(Activity activity, ArrayList permissions, ArrayList perms, int requestCode) {
        ArrayList subPermissions = new ArrayList<>(permissions);
        Iterator iterator = perms.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            subPermissions.remove(s);
        }
        launchRequest(activity, perms, new WheelDialogCallback(this),
                new ActivityHolder(this, activity, subPermissions, permissions, requestCode));
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called when a settings screen opened by onResume returns. It delivers nothing itself; it
        // only schedules run, which makes the normal request.
        Activity activity = getActivity();
        Bundle arguments = getArguments();
        if (activity == null || arguments == null || this.resultHandled) {
            return;
        }
        if (requestCode == arguments.getInt("request_code")) {
            ArrayList permissions = arguments.getStringArrayList("request_permissions");
            // 如果权限为空，则不回调任何监听方法
            if (permissions == null || permissions.isEmpty()) {
                return;
            }
            // Set before posting, so a repeated activity result cannot queue a second request.
            resultHandled = true;
            // 根据系统版本和机型延迟一段时间后再发起权限请求
            long delayMillis = 300L;
            // On ROMs that are neither EMUI nor EMUI-compatible, the delay is 1000 ms when
            // needsExtendedDelay holds, the device runs Android R or later and
            // battery-optimisation exemption is among the permissions; otherwise it is 200 ms on R
            // or later and 300 ms before. On EMUI or compatible ROMs it is 500 ms below API 26 and
            // 300 ms otherwise. Example: EMUI on API 25 waits 500 ms.
            long defaultDelayMillis = PermissionHelper.isAndroidROrLater() ? 200L : 300L;
            if (TextUtils.isEmpty(RomUtils.getSystemProperty("ro.build.version.emui")) && !RomUtils.isEmuiCompatibleRom()) {
                delayMillis = RomUtils.needsExtendedDelay() && PermissionHelper.isAndroidROrLater()
                        && PermissionUtils.containsPermission(permissions, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                        ? 1000L : defaultDelayMillis;
            } else if (Build.VERSION.SDK_INT < 26) {
                delayMillis = 500L;
            }
            // The Runnable posted is this fragment; run checks isAdded because the fragment may be
            // removed during the wait.
            PermissionUtils.mainHandler.postDelayed(this, delayMillis);
        }
    }
    
    /**
     * {@link Fragment}
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Any explicit orientation is left untouched, and onDetach leaves it too.
        this.savedOrientation = activity.getRequestedOrientation();
        if (this.savedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }
        // 按当前的屏幕方向固定 Activity 的方向
        try {
            // Locks the orientation the activity currently shows, for example portrait becomes
            // PORTRAIT or REVERSE_PORTRAIT; any other configuration value leaves it unlocked.
            switch (activity.getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    activity.setRequestedOrientation(PermissionUtils.isReverseLandscape(activity) ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    activity.setRequestedOrientation(PermissionUtils.isReverseLandscape(activity) ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                default:
                    break;
            }
        } catch (IllegalStateException e) {
            // A failure to lock is only printed, and the request goes ahead unlocked.
            e.printStackTrace();
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the rationale listener is dropped here; permissionCallback is cleared when a result
        // is delivered.
        this.rationaleListener = null;
    }
    @Override
    public final void onDetach() {
        super.onDetach();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Undoes onAttach only when the original orientation was unspecified, so an orientation
        // the app set itself is never reset.
        if (this.savedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                // 由于这里已经重写设置了竖屏或横屏模式，所以这里要强制恢复之前的方向
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 如果权限为空，则不回调任何监听方法
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // 如果回调结果为空，则不回调任何监听方法
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        Bundle arguments = getArguments();
        Activity activity = getActivity();
        if (activity == null || arguments == null) {
            return;
        }
        // A null dispatcher means the result was already delivered or the instance was not made by
        // launchRequest.
        if (this.permissionCallback == null) {
            return;
        }
        // 如果不是这个 Fragment 发起的权限申请，则不会回调结果，并且不让后面的代码继续执行
        if (requestCode != arguments.getInt("request_code")) {
            return;
        }
        // 回调前置空，避免重复回调
        PermissionCallback rationaleListener = this.rationaleListener;
        this.rationaleListener = null;
        ResultDispatcher permissionCallback = this.permissionCallback;
        this.permissionCallback = null;
        // 部分权限的结果以重新检查的结果为准
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (PermissionHelper.isSpecialAccessPermission(permission)) {
                grantResults[i] = PermissionCompat.checkPermissionResult(activity, permission);
            } else if (PermissionUtils.isSamePermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                grantResults[i] = PermissionCompat.checkPermissionResult(activity, permission);
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 34 && (PermissionUtils.isSamePermission(permission, "android.permission.READ_MEDIA_IMAGES")
                        || PermissionUtils.isSamePermission(permission, "android.permission.READ_MEDIA_VIDEO"))) {
                    grantResults[i] = PermissionCompat.checkPermissionResult(activity, permission);
                } else if (PermissionHelper.isAndroidTiramisuOrLater() && activity.getApplicationInfo().targetSdkVersion >= 33
                        && PermissionUtils.isSamePermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    grantResults[i] = PermissionCompat.checkPermissionResult(activity, permission);
                } else if (PermissionHelper.getPermissionMinSdk(permission) > sdkInt) {
                    grantResults[i] = PermissionCompat.checkPermissionResult(activity, permission);
                }
            }
        }
        // requestList is indexed in step with grantResults, so index i names the same permission
        // in both.
        ArrayList requestList = PermissionUtils.toList(permissions);
        
        // Integer.valueOf makes remove match the code by value; remove with a plain int would
        // treat it as an index.
        PENDING_REQUEST_CODES.remove(Integer.valueOf(requestCode));
        // 关闭 Fragment
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager != null) {
            // Removing the fragment leads to onDetach, which restores the orientation.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        // 获取已经被授予的权限列表
        ArrayList allowedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                allowedList.add(requestList.get(i));
            }
        }
        // Equal sizes mean every entry was PERMISSION_GRANTED. The success call then gets true,
        // and requestAll follows.
        if (allowedList.size() == requestList.size()) {
            // 判断请求的权限是否全部都已授予，如果是，就执行授予权限的回调
            permissionCallback.deliverSuccess(activity, requestList, allowedList, true, rationaleListener);
            permissionCallback.requestAll(activity, requestList);
            return;
        }
        // 获取已经被拒绝的权限列表
        ArrayList deniedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedList.add(requestList.get(i));
            }
        }
        // True if the activity should show a rationale for at least one denied permission; the
        // scan stops at the first hit.
        boolean somePermissionsRationale = false;
        Iterator deniedIterator = deniedList.iterator();
        while (deniedIterator.hasNext()) {
            String denyPermission = (String) deniedIterator.next();
            if (PermissionCompat.impl.shouldShowRationale(activity, denyPermission)) {
                somePermissionsRationale = true;
                break;
            }
        }
        
        // 执行拒绝授予权限的回调
        permissionCallback.deliverFailure(activity, requestList, deniedList, somePermissionsRationale, rationaleListener);
        
        // 判断请求的授权是否有些已经被同意了，如果是，就执行授予权限的回调
        if (!allowedList.isEmpty()) {
            permissionCallback.deliverSuccess(activity, requestList, allowedList, false, rationaleListener);
        }
        permissionCallback.requestAll(activity, requestList);
    }
    /**
     * {@link Fragment}
     */
    @Override
    public final void onResume() {
        super.onResume();
        // An instance not started by launchRequest has no callbacks, so it removes itself and does
        // nothing else.
        if (!this.active) {
            // 直接移除当前的 Fragment
            FragmentManager fm = getActivity().getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            return;
        }
        if (this.started) return;
        this.started = true;
        boolean used = false;
        Bundle arguments = getArguments();
        Activity activity = getActivity();
        if (arguments == null || activity == null) {
            return;
        }
        List requestPermissions = arguments.getStringArrayList("request_permissions");
        if (requestPermissions == null || requestPermissions.isEmpty()) {
            return;
        }
        Iterator requestIterator = requestPermissions.iterator();
        // Skips permissions that are not special-access or are already granted, and skips
        // MANAGE_EXTERNAL_STORAGE below Android R. Every other permission gets its own settings
        // screen.
        while (requestIterator.hasNext()) {
            String perm = (String) requestIterator.next();
            if (!PermissionHelper.isSpecialAccessPermission(perm) || PermissionCompat.impl.isPermissionGranted(activity, perm)) {
                continue;
            }
            if (!PermissionHelper.isAndroidROrLater()) {
                if (PermissionUtils.isSamePermission(perm, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    continue;
                }
            }
            ArrayList permList = PermissionUtils.toList(new String[]{perm});
            // 选出用于跳转到设置页面的 Intent
            Intent specialIntent;
            if (permList.isEmpty()) {
                specialIntent = PermissionHelper.getAppDetailsIntent(activity, null);
            } else {
                boolean containsSpecial = false;
                Iterator permIterator = permList.iterator();
                while (permIterator.hasNext()) {
                    if (PermissionHelper.isSpecialAccessPermission((String) permIterator.next())) {
                        containsSpecial = true;
                        break;
                    }
                }
                if (containsSpecial) {
                    int size = permList.size();
                    if (size == 1) {
                        specialIntent = PermissionCompat.impl.getPermissionIntent(activity, (String) permList.get(0));
                    } else if (size == 2 && !PermissionHelper.isAndroidTiramisuOrLater()
                            && PermissionUtils.containsPermission(permList, "android.permission.NOTIFICATION_SERVICE")
                            && PermissionUtils.containsPermission(permList, "android.permission.POST_NOTIFICATIONS")) {
                        specialIntent = PermissionCompat.impl.getPermissionIntent(activity, "android.permission.NOTIFICATION_SERVICE");
                    } else if (size == 3 && PermissionHelper.isAndroidROrLater()
                            && PermissionUtils.containsPermission(permList, "android.permission.MANAGE_EXTERNAL_STORAGE")
                            && PermissionUtils.containsPermission(permList, "android.permission.READ_EXTERNAL_STORAGE")
                            && PermissionUtils.containsPermission(permList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        specialIntent = PermissionCompat.impl.getPermissionIntent(activity, "android.permission.MANAGE_EXTERNAL_STORAGE");
                    } else {
                        specialIntent = PermissionHelper.getAppDetailsIntent(activity, null);
                    }
                } else if (permList.size() == 1) {
                    specialIntent = PermissionCompat.impl.getPermissionIntent(activity, (String) permList.get(0));
                } else {
                    specialIntent = PermissionHelper.getAppDetailsIntent(activity, permList);
                }
            }
            int requestCode = getArguments().getInt("request_code");
            // Each screen is started with this fragment's request code, so its return reaches
            // onActivityResult, whose code check passes.
            PermissionHelper.startActivityWithFallback(new PermissionFragmentHolder(this), specialIntent, requestCode);
            used = true;
        }
        // If no settings screen was opened, the system request is made at once; otherwise it waits
        // for onActivityResult.
        if (!used) {
            this.dispatchRequest();
        }
    }
    /**
     * {@link Runnable}
     */
    @Override
    public final void run() {
        // The delayed post can fire after the fragment is removed; isAdded stops the request in
        // that case.
        if (!isAdded()) {
            return;
        }
        dispatchRequest();
    }
    /**
     * 分发权限请求
     */
    public final void dispatchRequest() {
        Activity activity = getActivity();
        Bundle arguments = getArguments();
        if (activity == null || arguments == null) {
            return;
        }
        int requestCode = arguments.getInt("request_code");
        ArrayList permissions = arguments.getStringArrayList("request_permissions");
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        // 后台传感器权限与其他权限分开申请
        if (PermissionHelper.isAndroidTiramisuOrLater() && permissions.size() >= 2) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")) {
                ArrayList perms = new ArrayList<>(permissions);
                // Example: [CAMERA, BODY_SENSORS_BACKGROUND] gives perms [CAMERA] for the new
                // fragment.
                perms.remove("android.permission.BODY_SENSORS_BACKGROUND");
                requestSplit(activity, permissions, perms, requestCode);
                return;
            }
        }
        // 后台定位权限与其他权限分开申请
        if (PermissionHelper.isAndroidQOrLater() && permissions.size() >= 2) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                ArrayList perms = new ArrayList<>(permissions);
                perms.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requestSplit(activity, permissions, perms, requestCode);
                return;
            }
        }
        // 媒体位置权限与读取外部存储权限分开申请
        if (PermissionHelper.isAndroidQOrLater() && PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION")) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                ArrayList perms = new ArrayList<>(permissions);
                perms.remove("android.permission.ACCESS_MEDIA_LOCATION");
                requestSplit(activity, permissions, perms, requestCode);
                return;
            }
        }
        // The system replies through onRequestPermissionsResult with this code. toArray allocates
        // a larger array when the one passed is too small, so all permissions are sent.
        requestPermissions((String[]) permissions.toArray(new String[permissions.size() - 1]), requestCode);
    }
}
