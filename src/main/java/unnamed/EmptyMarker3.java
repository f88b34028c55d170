/*
 * Marker interface with no members, adding only a distinct type on top of EmptyTag.
 */
package unnamed;

public interface EmptyMarker3 extends EmptyTag {
}
