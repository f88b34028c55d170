/*
 * Returns whatever binder was last assigned to its public field, which is null until set.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHolder implements BinderInterface2 {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
