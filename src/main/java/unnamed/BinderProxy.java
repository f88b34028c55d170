/*
 * Returns whatever binder is stored in the public remote field as this interface's binder,
 * including null if remote was never set.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
