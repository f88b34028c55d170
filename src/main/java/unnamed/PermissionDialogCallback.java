/*
 * Acts as a shared callback in which kind selects the behavior and target and extra hold the
 * objects it acts on. As a ListenerSet event, it hands an analytics listener to
 * AnalyticsCollector.XuE6 along with the collector and player from target and extra. As a
 * permission result callback, it closes the request dialog. When all permissions are granted, it
 * either runs an agree callback after a network and GPS check or saves a bundled image resource;
 * otherwise it may show a toast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ralterix.android.tools.common.NetworkUtil2;
import com.ralterix.android.tools.common.SystemServices;
import com.ralterix.android.tools.netlib.NetworkSafeFragment;
import com.alrafen.news.R;
import com.alrafen.news.ad.base.AdBaseActivity;
import com.alrafen.news.ui.tab.mine.MineFragment;
import com.alrafen.news.util.DialogUtils;
import com.alrafen.news.util.DrawableImageSaver;

import java.util.ArrayList;

public final class PermissionDialogCallback implements ListenerSet.IterationFinishedEvent, ActionCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PermissionDialogCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object listener, ExoFlags flags) {
        // target and extra must hold a collector and a player; values of other types throw
        // ClassCastException.
        AnalyticsCollector collector = (AnalyticsCollector) target;
        Player player = (Player) extra;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsCollector.XuE6(collector, player, analyticsListener, flags);
    }

    @Override
    public final void onResult(ArrayList deniedList, ArrayList grantedList, boolean allGranted) {
        // For kinds 1 and 4, target is the dialog and extra is the second object. The default
        // branch, taken for any other kind, reverses that order.
        int index = kind;
        Object ctx = extra;
        Object owner = target;
        switch (index) {
            case 1: {
                Dialog dialog = (Dialog) owner;
                DqYUDH2S callback = (DqYUDH2S) ctx;
                int stable = NetworkSafeFragment.stable;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$agree");
                dialog.dismiss();
                // When permission is denied, nothing follows the dismissal. When it is granted,
                // the callback runs only if the network is available and the GPS provider is
                // enabled; otherwise a toast asks the user to check WiFi and GPS.
                if (allGranted) {
                    if (NetworkUtil2.isNetworkAvailable()
                            && ((LocationManager) SystemServices.locationManager.getValue())
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        callback.invoke();
                    } else {
                        ToastUtils3.showToast("请检查WiFi、GPS是否打开");
                    }
                }
                break;
            }
            case 4: {
                Dialog dialog = (Dialog) owner;
                Fragment fragment = (MineFragment) ctx;
                int stable = MineFragment.stable;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                if (allGranted) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    DrawableImageSaver saver = new DrawableImageSaver(context);
                    saver.save(R.drawable.ic_qr_code);
                } else {
                    ToastUtils3.showToast("请授予存储权限");
                }
                break;
            }
            default: {
                AdBaseActivity activity = (AdBaseActivity) owner;
                Dialog dialog = (Dialog) ctx;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Any dialog held in DialogUtils.currentDialog is closed first, whatever the
                // outcome.
                Dialog prevDialog = DialogUtils.currentDialog;
                if (prevDialog != null) {
                    prevDialog.dismiss();
                }
                if (allGranted) {
                    new DrawableImageSaver(activity).save(R.mipmap.iv_qw_qr);
                    dialog.dismiss();
                }
                if (!allGranted) {
                    // The request dialog stays open on denial. The toast saying storage permission
                    // is off appears only when the system would not show a rationale.
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!showRationale) {
                        ToastUtils3.showToast("未开启该应用存储权限，无法保存图片");
                        break;
                    }
                }
                break;
            }
        }
    }
}
