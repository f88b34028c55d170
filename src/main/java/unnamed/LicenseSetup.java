package unnamed;

import android.content.Context;

import com.pandora.ttlicense2.LicenseManager;

/**
 * The checked player set-up built from a LicenseConfig: the app id is the config's token, the
 * channel its userId; the license key, its callback, the VOD settings and the context are taken over.
 */
public final class LicenseSetup {
    public final Context applicationContext;
    public final String appId;
    public final String appChannel;
    public final String licenseKey;
    public final LicenseManager.Callback callback;
    public final VodConfigInfo settings;
    public final String deviceId;
    public final String packageName;

    public LicenseSetup(LicenseConfig config) {
        this.applicationContext = config.applicationContext;
        this.appId = config.token;
        this.appChannel = config.userId;
        this.licenseKey = config.licenseKey;
        this.callback = config.callback;
        this.settings = config.settings;
        this.deviceId = config.deviceId;
        this.packageName = config.packageName;
    }

    @Override
    public String toString() {
        return "LicenseSetup{appId='" + appId + "', appChannel='" + appChannel + "', licenseKey='" + licenseKey
            + "', settings=" + settings + '}';
    }
}
