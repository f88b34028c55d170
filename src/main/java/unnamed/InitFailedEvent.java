package unnamed;

/** Posted on AdCoreManager.initBus when the ad SDK (GroMore) failed to start: its code and message. */
public final class InitFailedEvent {
    public final int code;
    public final String msg;

    public InitFailedEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
