/*
 * Stateless singleton state that compares equal to any IdleState2, hashes to one fixed value and
 * prints as "Idle".
 */
package unnamed;

public final class IdleState2 {
    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with the type-only equality above.
        return 213225451;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
