/*
 * Computes one device fact from objArr[0], chosen by kind: a persisted random id, an m wrapper
 * around a Context, or whether a given vendor package, provider or system property is present. The
 * package and provider checks catch lookup failures and report false instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Build;
import android.text.TextUtils;

import ca.da.da.m;

import java.util.UUID;

public final class DeviceIdLookup extends LazyValue {
    public final int kind;

    public DeviceIdLookup(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * The second int is ignored, so this builds the same object as the one-argument constructor.
     */
    public DeviceIdLookup(int i, int i2) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object getOrCompute(Object[] objArr) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                // Case 0 expects SharedPreferences. A missing or empty "cdid" gets a new random
                // UUID, saved with apply() so later calls return the same id.
                SharedPreferences sharedPreferences = (SharedPreferences) objArr[0];
                String string = sharedPreferences.getString("cdid", "");
                if (TextUtils.isEmpty(string)) {
                    string = UUID.randomUUID().toString();
                    sharedPreferences.edit().putString("cdid", string).apply();
                }
                return string;
            case 1:
                return new m((Context) objArr[0]);
            case 2: {
                boolean z2 = false;
                PackageManager packageManager = ((Context) objArr[0]).getPackageManager();
                try {
                    // Flag 128 is PackageManager.GET_META_DATA. A missing package throws
                    // NameNotFoundException, which is caught and leaves the result false.
                    PackageInfo packageInfo2 = packageManager.getPackageInfo("com.huawei.hwid", 128);
                    if (packageInfo2 == null) {
                        z = false;
                    }
                    z2 = z;
                } catch (Throwable unused) {
                }
                return Boolean.valueOf(z2);
            }
            case 3:
                try {
                    Context context = (Context) objArr[0];
                    // A null Context falls through to Boolean.FALSE. resolveContentProvider
                    // returns null when no provider has that authority, which gives false.
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        ProviderInfo providerInfo = null;
                        if (packageManager != null) {
                            providerInfo = packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
                        }
                        if (providerInfo == null) {
                            z = false;
                        }
                        return Boolean.valueOf(z);
                    }
                } catch (Exception unused2) {
                }
                return Boolean.FALSE;
            case 4:
                // This is true only when get() returns exactly "1"; null or any other text gives
                // false.
                return "1".equals(SystemProperties2.get());
            default:
                try {
                    PackageInfo packageInfo3 = ((Context) objArr[0]).getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (packageInfo3 == null) {
                        z = false;
                    }
                    if (z) {
                        // getLongVersionCode exists from API 28, and older releases use the int
                        // versionCode. Any installed version of 1 or more counts as present.
                        return Boolean.valueOf((Build.VERSION.SDK_INT >= 28 ? packageInfo3.getLongVersionCode() : (long) packageInfo3.versionCode) >= 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Boolean.FALSE;
        }
    }
}
