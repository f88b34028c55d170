package unnamed;

public abstract class EventVerifyInit {
    public static final int state;

    static {
        // Always 0; the block runs for the side effect of the reflective call below.
        state = 0;
        // Creates the EventVerify instance when that class is on the classpath.
        try {
            Class.forName("com.bytedance.applog.et_verify.EventVerify").getMethod("inst").invoke(null);
        } catch (Exception e) {
        } finally {
            // Runs whether the reflective call succeeded or threw.
            int ignored = AppLogState.value;
        }
    }

}
