/*
 * Declares an empty interface extending IInterface, adding no members.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
