/*
 * Passes location fixes to a LocationDispatcher by posting a BackgroundTask, carrying the
 * dispatcher and the fix, to the dispatcher's handler. Processing therefore runs on that handler's
 * thread, not on the callback's thread. The provider and status callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;

public final class HandlerLocationListener implements LocationListener {
    public LocationDispatcher target;

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        try {
            LocationDispatcher dispatcher = this.target;
            if (dispatcher != null) {
                // Failures while posting are reported to ErrorLogger2 with "cl" and "olcc"; the
                // outer catch absorbs anything else silently.
                try {
                    Handler handler = dispatcher.handler;
                    // Without a handler the fix is dropped, not queued.
                    if (handler != null) {
                        handler.post(new BackgroundTask(dispatcher, location));
                    }
                } catch (Throwable th) {
                    ErrorLogger2.logError("cl", "olcc", th);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
