/*
 * Holds one frame's duration, height, path, checksum and label, fixed at construction, plus a
 * bitmap field that stays writable and starts null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFrame {
    public final int duration;
    public final int height;
    public final String path;
    public final String checksum;
    public final String label;

    public Bitmap bitmap;

    public BitmapFrame(int duration, int height, String path, String checksum, String label) {
        this.duration = duration;
        this.height = height;
        this.path = path;
        this.checksum = checksum;
        this.label = label;
    }
}
