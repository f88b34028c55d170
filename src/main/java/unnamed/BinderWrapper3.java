/*
 * Implements RemoteInterface by returning the IBinder stored in its public field, which is null
 * until set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper3
        implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
