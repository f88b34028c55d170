package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteService2 {

    /**
     * Always 0. It is assigned in a static block, so other classes read it at run time.
     */
    public static final int TRANSACTION_FIRST;

    static {
        TRANSACTION_FIRST = 0;
    }
}
