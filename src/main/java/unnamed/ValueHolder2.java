package unnamed;

public interface ValueHolder2 {
    /**
     * Only a getter is declared, so implementations decide how the value is produced.
     */
    String getValue();
}
