package unnamed;

/**
 * Declares no members; implementing it adds only the type.
 */
public interface MarkerInterface5 {
}
