/*
 * Provides one shared instance built with size 5120, which is passed straight to OwnerRef.
 */
package unnamed;

public final class LargeBufferConfig extends OwnerRef {

    public static final LargeBufferConfig LARGE_BUFFER = new LargeBufferConfig(5120);

    public LargeBufferConfig(int size) {
        super(size);
    }
}
