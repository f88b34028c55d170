/*
 * Interface pairing binder wrapping with a transact call that may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public interface RemoteCallAdapter {

    Object wrapBinder(IBinder iBinder);

    Object transact(Object obj) throws RemoteException;
}
