package unnamed;

import android.os.Binder;

/**
 * Abstract Binder base; defaultCode is zero, shared by all subclasses.
 */
public abstract class ServiceStubBase extends Binder implements BinderInterface {

    public static final int defaultCode = 0;
}
