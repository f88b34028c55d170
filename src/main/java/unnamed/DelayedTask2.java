/*
 * Abstract Runnable base that keeps a delay in milliseconds and a ManifestSdkInfo callback for its
 * subclasses.
 */
package unnamed;

public abstract class DelayedTask2 implements Runnable {
    public long delayMillis;
    public ManifestSdkInfo callback;

    public DelayedTask2(long delayMillis, ManifestSdkInfo callback) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }
}
