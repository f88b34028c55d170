package unnamed;

/**
 * A successful ad server call; data is what the call produced.
 */
public final class Success implements RequestResult {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }
}
