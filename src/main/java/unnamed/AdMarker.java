/*
 * An empty marker interface. It declares no methods, so implementing it only adds a type.
 */
package unnamed;

public interface AdMarker {}
