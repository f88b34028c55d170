/*
 * Adds no members to MarkerBase; implementers carry only its type tag.
 */
package unnamed;

public interface ContentMarker extends MarkerBase {
}
