/*
 * Binder interface type that adds no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface3 extends IInterface{}
