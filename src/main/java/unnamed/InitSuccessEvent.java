package unnamed;

/** Posted on AdCoreManager.initBus when the ad SDK (GroMore) started. */
public final class InitSuccessEvent {
    public static final InitSuccessEvent instance = new InitSuccessEvent();
}
