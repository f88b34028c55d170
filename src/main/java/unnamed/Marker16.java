/*
 * Declares no members, so implementing it only adds a type to check.
 */
package unnamed;

public interface Marker16 {}
