/*
 * Holds an optional exception and two shared instances. Those instances exist only when
 * QueueNode.disableSharedInstances is false at class load.
 */
package unnamed;

public final class Result2 {
    public final Throwable exception;
    public static Result2 FALSE_RESULT;
    public static Result2 TRUE_RESULT;

    static {
        // With sharing disabled, both shared fields stay null.
        if (!QueueNode.disableSharedInstances) {
            FALSE_RESULT = new Result2(false, null);
            TRUE_RESULT = new Result2(true, null);
        } else {
            FALSE_RESULT = null;
            TRUE_RESULT = null;
        }
    }

    public Result2(boolean isSuccess, Throwable exception) {
        this.exception = exception;
    }
}
