/*
 * An interface that adds no methods of its own to Multimap.
 */
package unnamed;

public interface AdStateObserver extends Multimap {}
