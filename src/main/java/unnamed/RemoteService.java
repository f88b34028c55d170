/*
 * Empty Android IInterface subtype; implementers still have to supply asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
