/*
 * Holds per-instance retry, tag and timeout settings, plus one shared buffer size set to 65536
 * when the class loads.
 */
package unnamed;

import android.os.Build;

public final class AdConfig {
    public static int bufferSize;
    public int retryLimit;
    public String tag;
    public int timeoutMs;

    static {
        bufferSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 65536 : 65536;
    }
}
