/*
 * Fills four text views with device facts: the brand, the OS release, a CPU ABI label read from a
 * system property, and the wall-clock time the device booted. Each view is looked up through
 * getView and skipped when either the root view or the view itself is missing. getCPUABI runs a
 * shell command and waits for its output, so initView blocks while that command runs.
 */
package com.ralterix.android.tools.device;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.base.BaseViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.text.StringsKt;

public final class DeviceInfoFragment extends BaseFragment<BaseViewModel<?>> {

  @Override
  public int getLayoutId() {
    return R.layout.fragment_device_info;
  }

  @Override
  public void initView() {

    TextView bandTv = null;
    View contentView = getView();
    if (contentView != null) {
      bandTv = contentView.findViewById(R.id.must_band_tv);
    }
    if (bandTv != null) {
      bandTv.setText(Build.BRAND);
    }
    TextView versionTv = null;
    contentView = getView();
    if (contentView != null) {
      versionTv = contentView.findViewById(R.id.must_version_tv);
    }
    if (versionTv != null) {
      versionTv.setText(Build.VERSION.RELEASE);
    }
    TextView startTv = null;
    contentView = getView();
    if (contentView != null) {
      startTv = contentView.findViewById(R.id.must_start_tv);
    }
    if (startTv != null) {
      String abi;
      try {
        abi = getCPUABI();
      } catch (IOException e) {
        // An IOException from running getprop is rethrown unchecked, so it leaves initView and no
        // ABI text is set.
        throw sneakyThrow(e);
      }
      startTv.setText(abi);
    }
    // Boot time = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    TextView systemTv = null;
    contentView = getView();
    if (contentView != null) {
      systemTv = contentView.findViewById(R.id.must_system_tv);
    }
    if (systemTv != null) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long currentTimeMillis = System.currentTimeMillis();
      // No locale is given, so the default locale's formatting applies. For example, a current
      // time of 1,000,000,000 ms and 400,000 ms since boot give a boot instant of 999,600,000 ms.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String currentTime = sdf.format(new Date(currentTimeMillis - elapsedRealtime));
      systemTv.setText(currentTime);
    }
  }

  @Override
  public void initDataObserver() {}

  private String getCPUABI() throws IOException {
    // Only the first line of output is read, and the process is destroyed in the finally block
    // even if reading throws.
    java.lang.Process p = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");

    String text;
    try (BufferedReader bufferedReader =
        new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      text = bufferedReader.readLine();
    } finally {
      p.destroy();
    }

    // These are case-sensitive substring checks in this order. x86_64 must come before x86 because
    // "x86_64" contains "x86". Any other value, including armeabi itself, falls through to
    // "armeabi".
    if (StringsKt.contains(text, "x86_64", false)) {

      return "x86_64";
    } else if (StringsKt.contains(text, "x86", false)) {

      return "x86";
    } else if (StringsKt.contains(text, "armeabi-v7a", false)) {

      return "armeabi-v7a";
    } else if (StringsKt.contains(text, "arm64-v8a", false)) {

      return "arm64-v8a";
    } else {
      return "armeabi";
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast performs no check and the original checked exception propagates.
    // Callers write throw sneakyThrow(e) so the compiler sees that the path ends there.
    throw (T) thrown;
  }
}
