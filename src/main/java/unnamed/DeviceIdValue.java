/*
 * Lazily computes one of several device-related values, chosen by a task number fixed at
 * construction. Task 0 reads a stored random identifier from SharedPreferences, or creates one.
 * Task 1 builds an x3 from a Context. Tasks 2 and 3 and the default case probe for certain vendor
 * packages or content providers. Task 4 compares a ROM setting with "1". Callers pass the needed
 * object, a SharedPreferences or a Context, as args[0].
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.bdtracker.x3;

import java.util.UUID;

public final class DeviceIdValue extends LazyValue {
    public final int taskId;

    public DeviceIdValue(int taskId) {
        super(2);
        this.taskId = taskId;
    }

    @Override
    public final Object compute(Object[] args) {
        int id = this.taskId;
        switch (id) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) args[0];
                String cdid = preferences.getString("cdid", "");
                // A missing or empty value triggers a new random UUID. It is written back so that
                // later calls return the same identifier.
                if (TextUtils.isEmpty(cdid)) {
                    cdid = UUID.randomUUID().toString();
                    HexUtils.putString(preferences, "cdid", cdid);
                }

                return cdid;
            }

            case 1:
                return new x3((Context) args[0]);

            case 2: {
                PackageManager packageManager = ((Context) args[0]).getPackageManager();
                boolean installed = true;
                try {
                    // A non-null result for the first package short-circuits the check and keeps
                    // installed true. Any exception from getPackageInfo sets it to false.
                    if (packageManager.getPackageInfo("com.huawei.hwid", 0) == null
                            && packageManager.getPackageInfo("com.huawei.hwid.tv", 0) == null
                            && packageManager.getPackageInfo("com.huawei.hms", 0) == null) {
                        installed = false;
                    }
                } catch (Throwable e) {
                    installed = false;
                }

                return installed;
            }

            case 3:
                try {
                    PackageManager packageManager = ((Context) args[0]).getPackageManager();
                    if (packageManager != null) {
                        // True only when the provider authority resolves. A null PackageManager or
                        // any exception falls through to false.
                        return packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
                    }
                } catch (Throwable ignored) {
                }

                return Boolean.FALSE;

            case 4:
                return "1".equals(RomSettings.getValue());

            default:
                try {
                    PackageInfo packageInfo = ((Context) args[0]).getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (packageInfo == null) {
                        return Boolean.FALSE;
                    }

                    long versionCode;
                    // From API 28 the long version code is read; older releases only expose the
                    // int field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        versionCode = packageInfo.getLongVersionCode();
                    } else {
                        versionCode = packageInfo.versionCode;
                    }

                    // Any installed version of at least 1 counts as present. A missing package
                    // returns false silently, while other failures are logged first.
                    return versionCode >= 1L;
                } catch (PackageManager.NameNotFoundException ignored) {
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }

                return Boolean.FALSE;
        }
    }

    /**
     * The second argument is not stored; this constructor behaves like the single-argument one.
     */
    public DeviceIdValue(int taskId, int extra) {
        super(2);
        this.taskId = taskId;
    }
}
