/*
 * Combines TabMarker and SourceContract into one type without adding members.
 */
package unnamed;

public interface TabSource extends TabMarker, SourceContract {
}
