/*
 * Static wrappers that each forward one framework call on WebSettings, AudioFocusRequest,
 * AudioManager, Color or Configuration, so callers reach these APIs through one class. Each method
 * only delegates or assigns a field, and none keeps state.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.webkit.WebSettings;

/**
 * Framework compatibility utils
 */
public abstract class AndroidCompatUtils {

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    /**
     * Wraps the given focus gain value in a new builder; the caller finishes and builds the
     * request.
     */
    public static AudioFocusRequest.Builder newFocusRequestBuilder(int audioFocus) {
        return new AudioFocusRequest.Builder(audioFocus);
    }

    /**
     * Reads component index 0 of the color's model; what that component holds depends on the
     * color's color space.
     */
    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static void noOp() {
        // no impl
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
