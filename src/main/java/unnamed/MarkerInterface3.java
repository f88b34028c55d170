/*
 * Marker interface adding no members to kotlinx.coroutines.Job.
 */
package unnamed;

public interface MarkerInterface3 extends kotlinx.coroutines.Job {
}
