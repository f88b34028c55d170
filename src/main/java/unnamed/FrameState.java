/*
 * Mutable holder for one bitmap's size, speed and kept offset; seedRandom draws one number from a
 * fresh Random and discards it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Random;

public final class FrameState {

    public int width;
    public float speed;
    public Bitmap bitmap;
    public int height;
    public float offsetX; //用于保持偏移的位置
    public float offsetY; //用于保持偏移的位置

    public static void seedRandom() {
        Random rand = new Random();
        rand.nextInt(10);
    }
}
