/*
 * Declares Marker7, an empty interface with no methods to implement.
 */
package unnamed;

public interface Marker7 {
}
