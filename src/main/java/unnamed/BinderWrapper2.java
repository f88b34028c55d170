/*
 * Exposes a stored IBinder as an IInterface; asBinder() returns iBinder as it stands, null until
 * assigned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper2 implements IInterface {
    public IBinder iBinder;

    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }
}
