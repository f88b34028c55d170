/*
 * Releases a MediaPlayer on its own thread once started; any exception from release() is printed,
 * not rethrown.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser extends Thread {
    public final MediaPlayer mediaPlayer;

    public MediaPlayerReleaser(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        try {
            this.mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
