/*
 * Exposes a settable IBinder field as the RemoteService binder, which stays null until it is
 * assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 implements RemoteService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
