// Stand-in for the TTSDK licence manager (com.pandora.ttlicense2.LicenseManager), which no registry
// serves: addLicense loads the licence file a "file://" (or plain path) URI names and reports to the
// callback that it loaded when the file exists and can be read, else a load error (no retry).
// Nothing is fetched or updated over the network.
package com.pandora.ttlicense2;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

public final class LicenseManager {
    public interface Callback {
        void onLicenseUpdateSuccess(String licenseUri, String licenseId);

        void onLicenseUpdateError(String licenseUri, Exception e, boolean retry);

        void onLicenseUpdateRetry(String licenseUri);

        void onLicenseLoadSuccess(String licenseUri, String licenseId);

        void onLicenseLoadError(String licenseUri, Exception e, boolean retry);

        void onLicenseLoadRetry(String licenseUri);
    }

    private static LicenseManager instance;
    private Context context;

    public static synchronized void init(Context context) {
        getInstance().context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    public void addLicense(String licenseUri, Callback callback) {
        if (callback == null) {
            return;
        }
        String path = licenseUri == null ? "" : licenseUri.startsWith("file://") ? licenseUri.substring(7) : licenseUri;
        File file = new File(path);
        if (file.isFile() && file.canRead()) {
            callback.onLicenseLoadSuccess(licenseUri, file.getName());
        } else {
            callback.onLicenseLoadError(licenseUri, new FileNotFoundException(path), false);
        }
    }
}
