/*
 * Prints each uncaught throwable to standard output and ignores which thread threw it.
 */
package unnamed;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        System.out.println(e);
    }
}
