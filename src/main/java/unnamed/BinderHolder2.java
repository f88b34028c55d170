package unnamed;

import android.os.IBinder;

/**
 * The binder is public and never set here, so asBinder returns null until it is assigned.
 */
public final class BinderHolder2 implements RemoteService2 {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
