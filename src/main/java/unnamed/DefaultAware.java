package unnamed;

public interface DefaultAware extends StreamCallback, JobHandle {
    /**
     * Interface fields are implicitly public static final and shared by all implementers.
     */
    ChannelConfig defaultChannel = ChannelConfig.DEFAULT;
}
