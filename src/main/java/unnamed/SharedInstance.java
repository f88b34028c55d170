package unnamed;

/**
 * Adds no members; INSTANCE is a shared CountdownEvent that has no state of its own.
 */
public final class SharedInstance implements CountdownEvent {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
