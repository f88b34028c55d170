package unnamed;

import android.os.IBinder;

public final class BinderProxy3 implements BinderInterface {
    public IBinder binder;

    /**
     * Returns null until binder is assigned.
     */
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
