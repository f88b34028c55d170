/*
 * Mutable holder grouping license credentials, app and user identifiers, an Android context and a
 * LicenseManager callback; it has no logic.
 */
package unnamed;

import android.content.Context;

import com.pandora.ttlicense2.LicenseManager;

public final class LicenseConfig {
    public String licenseKey;
    public String token;
    public String packageName;
    public Context applicationContext;
    public LicenseManager.Callback callback;
    public VodConfigInfo settings;
    public String deviceId;
    public String userId;
}
