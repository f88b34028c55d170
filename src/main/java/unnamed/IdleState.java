/*
 * An idle marker: any IdleState equals any other, the hashCode is constant to match, and INSTANCE
 * is the shared copy.
 */
package unnamed;

public final class IdleState implements State {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public String toString() {
        return "Idle";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdleState)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return -378329326;
    }


}
