package unnamed;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        // Returns null until remote is assigned; nothing in this class assigns it.
        return remote;
    }
}
