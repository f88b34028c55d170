/*
 * Holds a shared static logger; logError hands tag, message and exception to it with a first
 * argument of 1, and does nothing while no logger is set.
 */
package unnamed;

public abstract class ErrorLogger3 {
    public static ErrorLogger2 logger;
    public boolean enabled;
    public Thread.UncaughtExceptionHandler uncaughtHandler;

    public static void logError(String tag, String message, Throwable exception) {
        ErrorLogger2 errorLogger = logger;
        if (errorLogger != null) {
            errorLogger.log(1, tag, message, exception);
        }
    }
}
