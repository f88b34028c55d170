package unnamed;

/**
 * Progress of one timed transfer of the speed test: onSpeed with each sample (bytes per second),
 * onFinish once at the end (false when it failed).
 */
public interface SpeedProgressListener {
    void onSpeed(long bytesPerSecond);

    void onFinish(boolean success);
}
