package unnamed;

public final class FailureRecord {
    public final Throwable error;
    public final Object extra;
    public final Object value;

    /**
     * Argument order differs from field order: value comes before extra.
     */
    public FailureRecord(Throwable error, Object value, Object extra) {
        this.error = error;
        this.value = value;
        this.extra = extra;
    }
}
