/*
 * Abstract Binder that implements RemoteIdentityInterface and exposes a zero DEFAULT_VALUE
 * constant.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub2 extends Binder implements RemoteIdentityInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
