/*
 * An empty interface. It declares no methods and serves only as a type.
 */
package unnamed;

public interface AdSignal {}
