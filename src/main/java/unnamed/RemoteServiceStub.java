/*
 * Abstract Binder base that is also an IInterface, with TRANSACTION_FIRST set to 0 in a static
 * block.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements IInterface {

    public static final int TRANSACTION_FIRST;

    static {
        TRANSACTION_FIRST = 0;
    }
}
