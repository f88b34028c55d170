/*
 * Abstract Binder base implementing RemoteService, with TRANSACTION_FIRST fixed at 0.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteCallbackStub extends Binder implements RemoteService {

    public static final int TRANSACTION_FIRST;

    static {
        TRANSACTION_FIRST = 0;
    }

}
