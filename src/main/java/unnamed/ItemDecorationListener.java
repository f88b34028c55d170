/*
 * Marker interface that adds no members to RefreshListener.
 */
package unnamed;

public interface ItemDecorationListener extends RefreshListener {

}
