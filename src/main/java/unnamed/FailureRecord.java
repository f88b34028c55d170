package unnamed;

public final class FailureRecord {
    public final Throwable error;
    public final Object extra;
    public final Object value;

    /**
     * Argument order differs from field order: obj becomes value and obj2 becomes extra.
     */
    public FailureRecord(Throwable error, Object obj, Object obj2) {
        this.error = error;
        this.value = obj;
        this.extra = obj2;
    }
}
