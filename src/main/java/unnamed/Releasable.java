/*
 * Declares dispose as a single release hook for implementers.
 */
package unnamed;

public interface Releasable {
    void dispose();
}
