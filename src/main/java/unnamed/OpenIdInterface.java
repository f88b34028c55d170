/*
 * Adds no methods to IInterface, so only asBinder is declared.
 */
package unnamed;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
