/*
 * Abstract base that only holds a mutable extras map, null until assigned.
 */
package unnamed;

import java.util.Map;

public abstract class ExtraHolder {
    public Map extras;
}
