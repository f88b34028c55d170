/*
 * Runnable that reports a finished decoder initialization to an ExoPlayer renderer event
 * dispatcher. Kind 0 treats the target as an audio dispatcher and any other kind as a video
 * dispatcher. Either way the decoder name, the initialized timestamp and the initialization
 * duration go to a static helper on that dispatcher class.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderInitializedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long initializedTimestampMs;
    public final String decoderName;
    public final long initializationDurationMs;

    /**
     * The parameter order differs from the field order: the string is the decoder name, the first
     * long is the timestamp and the second is the duration.
     */
    public DecoderInitializedTask(Object object, String str, long lng, long lng2, int i) {
        this.kind = i;
        this.target = object;
        this.decoderName = str;
        this.initializedTimestampMs = lng;
        this.initializationDurationMs = lng2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.OClwxoWS((AudioRendererEventListener.EventDispatcher)object, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                break;
            }
            default: {
                // The cast throws ClassCastException if a non-zero kind is paired with a target
                // that is not a video dispatcher.
                VideoRendererEventListener.EventDispatcher.X3utnJzBtc((VideoRendererEventListener.EventDispatcher)object, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                break;
            }
        }
    }
}
