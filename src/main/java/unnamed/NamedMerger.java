/*
 * Contract for a named object that merges two raw lists.
 */
package unnamed;

import java.util.List;

public interface NamedMerger {
    public String getName();

    public void merge(List current, List merged);
}
