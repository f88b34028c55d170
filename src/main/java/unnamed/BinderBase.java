/*
 * Abstract Binder base that also implements RemoteServiceInterface and gives subclasses
 * FIRST_TRANSACTION as 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderBase extends Binder implements RemoteServiceInterface {
    public static final int FIRST_TRANSACTION = 0;
}
