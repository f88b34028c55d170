/*
 * Plain holder for an initialized flag, an ArraySet of pending keys and a HashMap of values.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class StateHolder {

    public boolean initialized = false;
    public final ArraySet pendingKeys = new ArraySet();
    public final HashMap valueMap = new HashMap();
}
