/*
 * Feeds Android location callbacks into the LocationTracker held in target and does nothing while
 * target is null. New fixes go to the static LocationTracker.onLocation. A disabled gps provider
 * or a status of 0 sets the tracker's lastGpsTime and gpsStatus to 0. Every callback swallows any
 * Throwable, so a failure in the tracker never propagates out of the callback.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class GpsLocationListener implements LocationListener {
    public LocationTracker target;

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        try {
            LocationTracker tracker = this.target;
            if (tracker != null) {
                LocationTracker.onLocation(tracker, location);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        try {
            LocationTracker tracker = this.target;
            // The provider name is compared without regard to case, so "GPS" and "gps" both reset;
            // other providers are ignored.
            if (tracker != null && "gps".equalsIgnoreCase(provider)) {
                tracker.lastGpsTime = 0L;
                tracker.gpsStatus = 0;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        try {
            LocationTracker tracker = this.target;
            // Status 0 resets the tracker for any provider name, unlike onProviderDisabled, which
            // checks for gps.
            if (tracker != null && status == 0) {
                tracker.lastGpsTime = 0L;
                tracker.gpsStatus = 0;
            }
        } catch (Throwable ignored) {
        }
    }
}
