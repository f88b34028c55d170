package vendor.deviceid;

public class StubTask implements Runnable {
    // Always fails with a NullPointerException.
    @Override
    public final void run() {
        throw null;
    }
}
