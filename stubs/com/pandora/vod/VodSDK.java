// Stand-in for the TTSDK VOD entry (com.pandora.vod.VodSDK), which no registry serves: the player
// set-up calls init(LicenseSetup) by reflection; the MediaPlayer-backed engine stand-in needs nothing.
package com.pandora.vod;

import unnamed.LicenseSetup;

public final class VodSDK {
    private static LicenseSetup setup;

    public static void init(LicenseSetup licenseSetup) {
        setup = licenseSetup;
    }
}
