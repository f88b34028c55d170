/*
 * Holds a parsed animation's frame range, frame rate, layers, markers and image assets, and
 * answers queries over them. findMarker and getDurationMs only read fields. getScaledImageAssets
 * resizes the image assets for the current display density and saves that density in scale, so
 * later calls at the same density skip the work.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnimationComposition {
    public boolean enabled;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public LongSparseArray layerMap;
    public Map imageAssets;
    public Map characters;
    public float scale;
    public List markers;
    public SparseArrayCompat idLayers;
    public Map layers;
    public List layerList;
    public final StateHolder stateHolder = new StateHolder();
    public final HashSet warnings = new HashSet();
    public int warningCount = 0;

    public final Marker findMarker(String markerName) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = (Marker) this.markers.get(i);
            String name = marker.name;
            // Matches names case-insensitively, and also matches a stored name once a trailing
            // carriage return is removed, so "Intro\r" matches "intro". Returns the first match in
            // list order, or null if none matches.
            if (name.equalsIgnoreCase(markerName) || (name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(markerName))) {
                return marker;
            }
        }
        return null;
    }

    public final float getDurationMs() {
        // Frames divided by frames per second, then converted to milliseconds, with the long cast
        // dropping any fraction: frames 0 to 50 at 30 fps give 1666.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final void addWarning(String str) {
        TagReporter.recordTag(str);
        // Warnings are kept in a set, so repeated text is stored only once; warningCount is not
        // changed here.
        this.warnings.add(str);
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LottieComposition:\n");
        Iterator it = this.layerList.iterator();
        while (it.hasNext()) {
            stringBuilder.append(((Layer) it.next()).describe("\t"));
        }
        return stringBuilder.toString();
    }

    public final Map getScaledImageAssets() {
        float density = PathUtils.getDensity();
        if (density != this.scale) {
            for (Map.Entry<String, BitmapFrame> entry : (Set<Map.Entry<String, BitmapFrame>>) this.imageAssets.entrySet()) {
                BitmapFrame bitmapFrame = (BitmapFrame) entry.getValue();
                // The resize factor is the old scale over the current density: scale 2 and density
                // 3 turn a 300 px wide asset into 200 px.
                float f = this.scale / density;
                int i = (int) (bitmapFrame.width * f);
                int i2 = (int) (bitmapFrame.height * f);
                BitmapFrame bitmapFrame2 = new BitmapFrame(i, i2, bitmapFrame.path, bitmapFrame.checksum, bitmapFrame.label);
                Bitmap bitmap = bitmapFrame.bitmap;
                // Only an asset that already holds a bitmap gets a scaled copy; any other asset
                // gets only the new width and height.
                if (bitmap != null) {
                    bitmapFrame2.bitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
                }
                this.imageAssets.put((String) entry.getKey(), bitmapFrame2);
            }
        }
        this.scale = density;
        return this.imageAssets;
    }
}
