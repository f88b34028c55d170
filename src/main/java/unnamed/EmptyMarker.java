package unnamed;

/**
 * Marker interface with no members; implementing it adds no behavior.
 * Declares no members, so implementing it only tags a type.
 */
public interface EmptyMarker {
}
