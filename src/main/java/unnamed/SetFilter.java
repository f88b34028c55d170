/*
 * Filters path names against a set. Mode 0 accepts names missing from the set, and any other mode
 * accepts names present in it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class SetFilter extends AbstractSetFilter {
    public final int mode;

    public SetFilter(HashSet set, HashMap map, int i) {
        // The superclass always receives 1, whatever mode this filter uses.
        super(set, map, 1);
        this.mode = i;
    }

    @Override // unnamed.AbstractSetFilter
    public final boolean accepts(HashSet localFilterFiles, String pathName) {
        int i = this.mode;
        if (i == 0) {
            return !localFilterFiles.contains(pathName);
        }
        return localFilterFiles.contains(pathName);
    }

    @Override // unnamed.AbstractSetFilter
    public final boolean accepts(String pathName) {
        int i = this.mode;
        if (i == 0) {
            return !this.filterFiles.contains(pathName);
        }
        return this.filterFiles.contains(pathName);
    }
}
