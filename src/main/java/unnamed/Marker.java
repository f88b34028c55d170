package unnamed;

/**
 * Empty interface with no methods; it serves only as a type.
 * Declares no members, so implementing it only tags a type.
 */
public interface Marker {
}
