/*
 * Makes the status bar transparent and switches it to dark icons on different ROMs.
 * applyStatusBarMode picks a strategy on its first call and stores it in the shared static
 * currentType, so later calls skip detection. The MIUI strategy sets a MIUI window flag through
 * reflection. The Flyme strategy first applies the plain Android one and then sets a Meizu flag
 * through reflection. The plain Android strategy uses the insets controller or the
 * light-status-bar visibility flag. setTransparentStatusBar is separate: it handles cutouts and
 * lays content out under a transparent bar.
 */
package com.ralterix.android.ad.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CutoutAttachListener;
import unnamed.DeviceProps;
import unnamed.LayoutHelper;

public abstract class StatusBarHelper {

    /**
     * Shared by all activities. It stays Default until the first applyStatusBarMode call stores
     * the strategy that worked.
     */
    public static StatusBarHelper$StatusBarType currentType = StatusBarHelper$StatusBarType.Default;


    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // When DeviceProps.variantSix is true and the SDK is below O, the method returns and the
        // window is left unchanged.
        if ((Boolean) DeviceProps.variantSix.get() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // 全面屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                if (!ViewCompat.isAttachedToWindow(decorView)) {
                    //尚未附加到窗口时，等附加后再处理
                    decorView.addOnAttachStateChangeListener(new CutoutAttachListener(window));
                } else {
                    WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                    // Cutout layout is set only when the attached window reports a display cutout;
                    // otherwise the attributes are left as they are.
                    if (rootWindowInsets != null && rootWindowInsets.getDisplayCutout() != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        LayoutHelper.layoutInCutout(attributes);
                        window.setAttributes(attributes);
                    }
                }
            }
        }
        // OR-ing keeps the existing visibility flags and adds the layout flags, so content is
        // drawn behind the status bar.
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        // A translucent status flag would keep a scrim over the bar. The system also applies
        // setStatusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flags must
        // be set before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 打开状态栏暗色文字
     */
    public static boolean setMiuiDarkMode(Window window) {
        // Becomes true only if every reflective step succeeds. On a ROM without the MIUI class,
        // the exception leaves it false.
        boolean result = false;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing the flag as both value and mask sets just that bit and leaves the other
                // extra flags alone.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                result = true;
            } catch (Exception ignored) {}
        }
        return result;
    }

    /**
     * 设置状态栏为深色文字（原生 Android）
     */
    public static void setAndroid6DarkMode(Window window) {
        // SDK above R means API 31 or later, where the insets controller is used instead of the
        // visibility flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            if (null != controller) {
                //实现黑色字体模式
                controller.setAppearanceLightStatusBars(true);
            }
        } else {
            View view = window.getDecorView();
            int visibility = view.getSystemUiVisibility();
            //该flag代表设置Activity的status bar上icon、字体的颜色为黑色（深色）
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(visibility);
        }
        DeviceProps.ensureLoaded();
        // On MIUI v9 the MIUI flag is set too, in addition to the standard light status bar.
        if ("v9".equals(DeviceProps.miuiVersion)) {
            setMiuiDarkMode(window);
        }
    }

    /**
     * 修改 状态栏 字体颜色 Flyme
     *
     * @param window 需要修改的Activity window
     * @return 成功执行返回true
     */
    public static boolean setFlymeDarkMode(Window window) {
        if (window == null) return false;
        // The standard dark-text mode is applied first, whatever the Flyme outcome.
        setAndroid6DarkMode(window);
        DeviceProps.ensureLoaded();
        boolean isOldFlyme = false;
        if (DeviceProps.displayId != null && !DeviceProps.displayId.equals("")) {
            try {
                Pattern flymeVersion = Pattern.compile("(\\d+\\.){2}\\d");
                Matcher matcher = flymeVersion.matcher(DeviceProps.displayId);
                if (matcher.find()) {
                    String versionString = matcher.group();
                    if (versionString.length() > 0) {
                        String[] vStrings = versionString.split("\\.");
                        if (vStrings.length >= 1) {
                            isOldFlyme = Integer.parseInt(vStrings[0]) < 7;
                        }
                    }
                }
            } catch (Throwable ignored) {

            }
        }
        if ((Boolean) DeviceProps.variantOne.get() && isOldFlyme) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so null is passed as the receiver.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // OR-ing keeps the other Meizu flags on the attributes and adds the dark-icon bit.
                meizuFlags.setInt(lp, value | bit);
                window.setAttributes(lp);
            } catch (Exception ignored) {
                // When reflection fails, the result is false, even though the standard mode was
                // already applied at the top.
                return false;
            }
        } else if (!DeviceProps.isMiui()) {
            // False here sends applyStatusBarMode on to the plain Android strategy. When
            // DeviceProps.isMiui() is true, the method returns true without setting a Flyme flag.
            return false;
        }
        return true;
    }

    /**
     * 根据系统(ROM)类型设置状态栏深色文字，首次调用时识别 MIUI、Flyme 或原生 Android 并记住结果
     */
    public static void applyStatusBarMode(Activity activity) {
        if (activity == null) return;
        // Detection runs only while the type is still Default. After that, one of the branches
        // below repeats the stored strategy.
        if (StatusBarHelper.currentType == StatusBarHelper$StatusBarType.Default) {
            DeviceProps.ensureLoaded();
            "v9".equals(DeviceProps.miuiVersion);

            DeviceProps.ensureLoaded();
            // Only MIUI v5 to v8 try the MIUI flag first. v9 gets its MIUI flag inside
            // setAndroid6DarkMode.
            if ("v5".equals(DeviceProps.miuiVersion) || "v6".equals(DeviceProps.miuiVersion) || "v7".equals(DeviceProps.miuiVersion) || "v8".equals(DeviceProps.miuiVersion)) {
                if (setMiuiDarkMode(activity.getWindow())) {
                    StatusBarHelper.currentType = StatusBarHelper$StatusBarType.Miui;
                    return;
                }
            }

            // setFlymeDarkMode also returns true when DeviceProps.isMiui() is true, so in that
            // case Flyme is the type recorded.
            if (setFlymeDarkMode(activity.getWindow())) {
                StatusBarHelper.currentType = StatusBarHelper$StatusBarType.Flyme;
                return;
            }

            // This is the fallback when neither of the strategies above reported success.
            setAndroid6DarkMode(activity.getWindow());
            StatusBarHelper.currentType = StatusBarHelper$StatusBarType.Android6;
        } else if (StatusBarHelper.currentType == StatusBarHelper$StatusBarType.Miui) {
            setMiuiDarkMode(activity.getWindow());
        } else if (StatusBarHelper.currentType == StatusBarHelper$StatusBarType.Flyme) {
            setFlymeDarkMode(activity.getWindow());
        } else if (StatusBarHelper.currentType == StatusBarHelper$StatusBarType.Android6) {
            setAndroid6DarkMode(activity.getWindow());
        }
    }

}
