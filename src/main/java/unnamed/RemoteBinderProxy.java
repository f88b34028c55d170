/*
 * Wraps an IBinder into an object and runs a remote call on it that may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public interface RemoteBinderProxy {

    Object wrapBinder(IBinder iBinder);

    Object transact(Object binder) throws RemoteException;

}
