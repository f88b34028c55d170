/*
 * Static wrappers over Android O-level APIs: a transient audio-focus request builder and a
 * download notification channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class SystemApiHelper {
    public static AudioFocusRequest.Builder newAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Turns off delayed focus gain and returns the same builder for chaining.
     */
    public static AudioFocusRequest.Builder withDelayedFocusGainDisabled(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    /**
     * The channel uses default importance; disableBadge can then turn off its launcher badge
     * before it is registered.
     */
    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel("111111", "channel_appdownloader", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
