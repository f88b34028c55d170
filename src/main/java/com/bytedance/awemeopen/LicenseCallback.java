/*
 * Forwards license load results from LicenseManager to the LoadCallback7 held by the owning
 * ReportParams. Update and retry events are accepted but do nothing.
 */
package com.bytedance.awemeopen;

import com.pandora.ttlicense2.LicenseManager;

public final class LicenseCallback implements LicenseManager.Callback {
    public final ReportParams owner;

    public LicenseCallback(ReportParams ownerLicenseService) {
        this.owner = ownerLicenseService;
    }

    @Override
    public void onLicenseUpdateSuccess(String licenseUri, String licenseId) {
    }

    @Override
    public void onLicenseUpdateError(String licenseUri, Exception e, boolean retry) {
    }

    @Override
    public void onLicenseUpdateRetry(String licenseUri) {
    }

    @Override
    public void onLicenseLoadSuccess(String licenseUri, String licenseId) {
        // The callback is read from the owner at each event, so one set later is still reached; if
        // it is null, nobody is told.
        LoadCallback7 callback = owner.owner;
        if (callback != null) {
            callback.onLoadSuccess();
        }
    }

    @Override
    public void onLicenseLoadError(String licenseUri, Exception info, boolean retry) {
        // Errors that will be retried are not reported, so onError fires only for a final load
        // failure.
        if (!retry) {
            LoadCallback7 callback = owner.owner;
            if (callback != null) {
                callback.onError(info);
            }
        }
    }

    @Override
    public void onLicenseLoadRetry(String licenseUri) {
    }
}
