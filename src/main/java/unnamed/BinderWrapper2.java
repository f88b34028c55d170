package unnamed;

import android.os.IBinder;

/**
 * iBinder is public and unset by default, so asBinder returns null until assigned.
 */
public final class BinderWrapper2 implements BinderInterface {
    public IBinder iBinder;

    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }
}
