/*
 * Runs one numbered step of the staged network check shown by RemoveObstaclesActivity, with the
 * branch chosen by `step`. Every step reads or changes only the activity's own view and config
 * fields. Step 0 reveals the answer and check containers and posts step 1. Step 1 reports whether
 * the active network is connected Wi-Fi, and step 2 reports SSID, RSSI, link speed and IP. Steps 3
 * to 6 each settle one result row, and step 6 then either asks the view model for a report or
 * posts step 7. Step 7 starts one probe per configured URL, and any other step value scrolls the
 * page to the bottom.
 */
package com.ralterix.android.tools.netlib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ralterix.android.tools.common.SignalProbe;
import com.ralterix.android.tools.common.WifiUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObstaclesStepRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 to 7 have their own work, and any other value falls to the
     * scroll-to-bottom default.
     */
    public final int step;
    /**
     * Owner of every view, config and type field the steps read; a step that is posted later
     * reuses this same activity.
     */
    public final RemoveObstaclesActivity activity;

    public RemoveObstaclesStepRunnable(RemoveObstaclesActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starts true and is lowered only in step 1's checks; the other steps never read it.
        boolean wifiConnected = true;
        switch (this.step) {
            case 0:
                // Throws a NullPointerException before any view is touched if the activity
                // reference is null; each case repeats this guard.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View view = activity.answer1Container;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = activity.checkContainer;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                // Step 1 is chained from here only when answer1Container exists, because it is the
                // view used to post; with no container the sequence stops after step 0.
                View view3 = activity.answer1Container;
                if (view3 != null) {
                    view3.postDelayed(new RemoveObstaclesStepRunnable(activity, 1), 500);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the spinning indicator on the first result icon; the callback is expected
                // to replace it once the Wi-Fi answer is known.
                RemoveObstaclesActivity.startRotateAnimation(activity, activity.item1ResultImage);
                // Built before the check so the boolean result can be handed to it synchronously
                // on this same thread.
                RemoveObstaclesActivity.ConnectionCallback connectionCallback = new RemoveObstaclesActivity.ConnectionCallback(activity);
                // Reports true only when a connectivity service exists, there is an active
                // network, it is connected, and its type is ConnectivityManager.TYPE_WIFI. A
                // connected mobile network therefore reports false.
                Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (systemService == null || !(systemService instanceof ConnectivityManager)) {
                    wifiConnected = false;
                } else {
                    NetworkInfo networkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected() || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                        wifiConnected = false;
                    }
                }
                connectionCallback.invoke(Boolean.valueOf(wifiConnected));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RemoveObstaclesActivity.startRotateAnimation(activity, activity.item2Result8Image);
                RemoveObstaclesActivity.startRotateAnimation(activity, activity.item2Result9Image);
                RemoveObstaclesActivity.startRotateAnimation(activity, activity.item2Result10Image);
                RemoveObstaclesActivity.startRotateAnimation(activity, activity.item2Result11Image);
                RemoveObstaclesActivity.WifiInfoCallback wifiInfoCallback = new RemoveObstaclesActivity.WifiInfoCallback(activity);
                // Reads the current Wi-Fi connection through the shared lazily created WifiManager
                // and fails fast with a null check if the platform returns no info.
                WifiInfo connectionInfo = ((WifiManager) WifiUtil.wifiManagerProvider.getValue()).getConnectionInfo();
                Intrinsics.checkNotNullExpressionValue(connectionInfo, "getConnectionInfo(...)");
                String ssid = connectionInfo.getSSID();
                Intrinsics.checkNotNullExpressionValue(ssid, "getSSID(...)");
                // Boxed so it can be passed as an object argument to the four-argument callback.
                Integer rssi = connectionInfo.getRssi();
                String linkSpeed = connectionInfo.getLinkSpeed() + "Mbps";
                int ipAddress = connectionInfo.getIpAddress();
                // getIpAddress packs the IPv4 address with the first octet in the lowest byte, so
                // it is unpacked low byte first; 0x0100A8C0 becomes 192.168.0.1. The unsigned
                // shift and the mask of 255 keep each octet within 0 to 255 even when the top bit
                // is set.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(ipAddress & 255).append(".");
                stringBuffer.append((ipAddress >>> 8) & 255).append(".");
                stringBuffer.append((ipAddress >>> 16) & 255).append(".");
                stringBuffer.append((ipAddress >>> 24) & 255);
                String ipAddressText = stringBuffer.toString();
                Intrinsics.checkNotNullExpressionValue(ipAddressText, "toString(...)");
                // Hands all four values to the activity callback in one call; the spinners started
                // above are left for later steps to stop.
                wifiInfoCallback.invoke(ssid, rssi, linkSpeed, ipAddressText);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Steps 3 to 6 follow the same pattern for one row each: recolour the text, set
                // its fixed status label, stop the spinner and show the Yse icon. Step 3 differs
                // only in its label text.
                TextView textView = activity.item2Result8Text;
                if (textView != null) {
                    RemoveObstaclesConfig removeObstaclesConfig = activity.mConfig;
                    if (removeObstaclesConfig != null) {
                        // mConfig must be assigned before this step runs; it is only checked when
                        // the text view exists, and a missing value throws an
                        // uninitialized-property exception.
                        textView.setTextColor(removeObstaclesConfig.getColorYse());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                }
                TextView textView2 = activity.item2Result8Text;
                if (textView2 != null) {
                    textView2.setText("已认证");
                }
                // The animation is cleared before the image is swapped so the final icon is not
                // left rotating.
                ImageView imageView6 = activity.item2Result8Image;
                if (imageView6 != null) {
                    imageView6.clearAnimation();
                }
                // Returning from inside this branch ends the step; the else branch returns as
                // well, so there is no fall-through into the next case.
                ImageView imageView7 = activity.item2Result8Image;
                if (imageView7 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig2 = activity.mConfig;
                    if (removeObstaclesConfig2 != null) {
                        imageView7.setImageResource(removeObstaclesConfig2.getYseIconResId());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView3 = activity.item2Result9Text;
                if (textView3 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig3 = activity.mConfig;
                    if (removeObstaclesConfig3 != null) {
                        textView3.setTextColor(removeObstaclesConfig3.getColorYse());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                }
                TextView textView4 = activity.item2Result9Text;
                if (textView4 != null) {
                    textView4.setText("正常");
                }
                ImageView imageView8 = activity.item2Result9Image;
                if (imageView8 != null) {
                    imageView8.clearAnimation();
                }
                ImageView imageView9 = activity.item2Result9Image;
                if (imageView9 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig4 = activity.mConfig;
                    if (removeObstaclesConfig4 != null) {
                        imageView9.setImageResource(removeObstaclesConfig4.getYseIconResId());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                } else {
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView5 = activity.item2Result10Text;
                if (textView5 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig5 = activity.mConfig;
                    if (removeObstaclesConfig5 != null) {
                        textView5.setTextColor(removeObstaclesConfig5.getColorYse());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                }
                TextView textView6 = activity.item2Result10Text;
                if (textView6 != null) {
                    textView6.setText("正常");
                }
                ImageView imageView10 = activity.item2Result10Image;
                if (imageView10 != null) {
                    imageView10.clearAnimation();
                }
                ImageView imageView11 = activity.item2Result10Image;
                if (imageView11 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig6 = activity.mConfig;
                    if (removeObstaclesConfig6 != null) {
                        imageView11.setImageResource(removeObstaclesConfig6.getYseIconResId());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                } else {
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView7 = activity.item2Result11Text;
                if (textView7 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig7 = activity.mConfig;
                    if (removeObstaclesConfig7 != null) {
                        textView7.setTextColor(removeObstaclesConfig7.getColorYse());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                }
                TextView textView8 = activity.item2Result11Text;
                if (textView8 != null) {
                    textView8.setText("正常");
                }
                ImageView imageView12 = activity.item2Result11Image;
                if (imageView12 != null) {
                    imageView12.clearAnimation();
                }
                ImageView imageView13 = activity.item2Result11Image;
                if (imageView13 != null) {
                    RemoveObstaclesConfig removeObstaclesConfig8 = activity.mConfig;
                    if (removeObstaclesConfig8 != null) {
                        imageView13.setImageResource(removeObstaclesConfig8.getYseIconResId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                }
                // Step 6 is the last row to settle and also decides what runs next, based on the
                // function type's ordinal.
                RemoveObstaclesFunction removeObstaclesFunction = activity.mType;
                int ordinal;
                if (removeObstaclesFunction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mType");
                    throw null;
                } else if ((ordinal = removeObstaclesFunction.ordinal()) != 4 && ordinal != 5 && ordinal != 6 && ordinal != 7) {
                    // types 4..7 go on to the speed test in step 7; the others run the view model test (8 is the default-argument mask)
                    activity.getViewModel().buildSpeedReport(true, activity.signalStrength, activity.itemCount, new ArrayList<>(), new RemoveObstaclesActivity.ResultTextCallbackB(activity));
                    return;
                } else {
                    // For ordinals 4 to 7 the speed test waits 1000 ms before starting, and it is
                    // posted only when answer2Container exists; a null container silently skips
                    // step 7.
                    View view4 = activity.answer2Container;
                    if (view4 != null) {
                        view4.postDelayed(new RemoveObstaclesStepRunnable(activity, 7), 1000);
                        return;
                    }
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reveals the second answer area and scrolls so that it is in view before the
                // probes start reporting.
                View view5 = activity.answer2Container;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                }
                activity.scrollToBottom();
                RemoveObstaclesViewModel viewModel = activity.getViewModel();
                RemoveObstaclesFunction removeObstaclesFunction2 = activity.mType;
                if (removeObstaclesFunction2 != null) {
                    // One callback instance is shared by every per-URL result callback, so all
                    // probe results end up in the same place.
                    kotlin.jvm.functions.Function1 speedListCallback = new RemoveObstaclesActivity.SpeedListCallback(activity);
                    // The ordinal selects which configured URL list from the view model is probed:
                    // 4 is web, 5 game, 6 video and 7 stream.
                    int ordinal2 = removeObstaclesFunction2.ordinal();
                    ArrayList<RemoveObstaclesTestSpeedBean> testSpeedList;
                    if (ordinal2 == 4) {
                        testSpeedList = viewModel.getConfig().getTestSpeedWebList();
                    } else if (ordinal2 == 5) {
                        testSpeedList = viewModel.getConfig().getTestSpeedGameList();
                    } else if (ordinal2 == 6) {
                        testSpeedList = viewModel.getConfig().getTestSpeedVideoList();
                    } else if (ordinal2 == 7) {
                        testSpeedList = viewModel.getConfig().getTestSpeedStreamList();
                    } else {
                        // Any other type gets an empty list, so the loop below starts no probes
                        // and no callback fires.
                        testSpeedList = new ArrayList<>();
                    }
                    // A shared accumulator that every result callback receives, so results from
                    // separate probes are collected into one list.
                    ArrayList arrayList = new ArrayList<>();
                    for (RemoveObstaclesTestSpeedBean testSpeed : testSpeedList) {
                        String url = testSpeed.getUrl();
                        // Each callback gets its own bean, plus the shared accumulator, the full
                        // request list and the activity callback, which allows it to relate one
                        // result to the whole batch.
                        TestSpeedResultCallback resultCallback = new TestSpeedResultCallback(testSpeed, arrayList, testSpeedList, speedListCallback);
                        // Starts one probe per URL without waiting, so the probes run side by side
                        // and their results may arrive in any order.
                        SignalProbe.INSTANCE.measure(url, 1, resultCallback);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mType");
                throw null;
            default:
                // Covers every step value outside 0 to 7 and only scrolls; a missing scroll view
                // makes this a no-op.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NestedScrollView nestedScrollView = activity.nestedScrollView;
                if (nestedScrollView != null) {
                    // View.FOCUS_DOWN scrolls the NestedScrollView to its bottom edge.
                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                return;
        }
    }
}
