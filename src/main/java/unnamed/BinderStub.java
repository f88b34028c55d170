/*
 * Abstract base that joins a platform Binder with IInterface and holds one transaction-code
 * constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {

    public static final int transactionCode = 0;

}
