package unnamed;

/**
 * Declares no members of its own beyond nxHVDb4j.
 */
public interface BaseMarker extends nxHVDb4j {
}
