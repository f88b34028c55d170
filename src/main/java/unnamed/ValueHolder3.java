/*
 * Wraps one arbitrary value, comparing and hashing by that value; a null value hashes to 0.
 */
package unnamed;

public final class ValueHolder3 {
    public final Object value;
    public static final FailedState FAILED = new FailedState();

    public ValueHolder3(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ValueHolder3 && RuntimeChecks.areEqual(this.value, ((ValueHolder3) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        Object current = this.value;
        // A held 5 prints as Value(5); a TerminalState prints through its own toString.
        return current instanceof TerminalState ? current.toString() : "Value(" + current + ')';
    }
}
