package unnamed;

/**
 * Receives a log message and its throwable (either may be null); NoOpLogger drops both.
 */
public interface LogListener {
    void log(String msg, Throwable t);
}
