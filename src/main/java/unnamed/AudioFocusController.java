/*
 * Requests lasting music-stream audio focus for a video view and relays later focus changes to the
 * main thread. requestFocus records a granted request in focusState and sets pausedByFocus when
 * the request is refused. onAudioFocusChange drops a change equal to the last recorded state,
 * posts the rest to the main-looper handler and then records it, so both methods read and write
 * the same focusState.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 音频焦点
 */
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Weak, so this controller alone does not keep the view reachable.
     */
    public final WeakReference viewRef;
    public final AudioManager audioManager;
    public boolean pausedByFocus = false;
    public boolean wasPlaying = false;
    public int focusState = AudioManager.AUDIOFOCUS_NONE;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public AudioFocusController(BaseVideoView videoView) {
        viewRef = new WeakReference(videoView);
        audioManager = (AudioManager) videoView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }


    public void requestFocus() {
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }
        if (audioManager == null) {
            return;
        }

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
            return;
        }
        pausedByFocus = true;
    }


    @Override
    public void onAudioFocusChange(final int focusChange) {
        if (focusState == focusChange) {
            return;
        }
        handler.post(new MultiTaskRunnable2(focusChange, 14, this));
        //记录上一次的状态
        focusState = focusChange;
    }
}
