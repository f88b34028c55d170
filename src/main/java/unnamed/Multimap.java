/*
 * Declares a multimap contract: several values per key, with map, value and entry views.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface Multimap {
    public void clear();
    public int size();

    Collection get(Object key);

    public boolean put(Object key, Object value);
    public boolean remove(Object key, Object value);


    public Map asMap();
    public Collection values();

    public abstract Collection entries();

}
