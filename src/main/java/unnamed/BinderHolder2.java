/*
 * Exposes a mutable IBinder through IInterface; asBinder returns whatever binder currently holds,
 * which may be null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder2 implements IInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
