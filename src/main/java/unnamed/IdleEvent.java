package unnamed;

/**
 * Adds no members; INSTANCE is a shared CountdownEvent that has no state of its own.
 */
public final class IdleEvent implements CountdownEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
