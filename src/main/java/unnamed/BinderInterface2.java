/*
 * Binder interface type that adds nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface2 extends IInterface {
}
