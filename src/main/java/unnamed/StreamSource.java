/*
 * Combines DrawableListener and SourceListener into one type and adds no members.
 */
package unnamed;

public interface StreamSource extends DrawableListener, SourceListener {
}
