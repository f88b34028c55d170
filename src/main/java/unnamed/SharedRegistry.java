/*
 * Holds a static logger, listener list and observer array; observers starts empty and is volatile,
 * so every reassignment is visible to all threads.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SharedRegistry {
    public static final MultiLogger logger = new MultiLogger();
    public static final ArrayList listeners = new ArrayList();
    public static volatile LogTree[] observers = new LogTree[0];
}
