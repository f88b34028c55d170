/*
 * Abstract Binder that also implements IInterface; its only member is the constant defaultCode,
 * zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStubBase extends Binder implements IInterface {

    public static final int defaultCode = 0;
}
