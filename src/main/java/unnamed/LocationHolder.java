/*
 * Mutable holder that pairs a dt location with a string tag.
 */
package unnamed;

import com.loc.dt;

public final class LocationHolder {
    public dt location;
    public String tag;
}
