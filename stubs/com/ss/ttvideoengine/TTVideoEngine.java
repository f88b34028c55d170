// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves: plays the
// first URL of its source with Android's MediaPlayer and reports prepare, render start, state
// changes, buffering, completion and errors to the VideoEngineCallback. The preload strategy,
// data loader and caches of the real engine have nothing behind them here.
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.Error;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private final Context context;
    private MediaPlayer player;
    private VideoEngineCallback callback;
    private VideoEngineInfoListener infoListener;
    private Surface surface;
    private boolean looping;
    private boolean prepared;
    private String url;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private String tag;
    private String subTag;

    /**
     * The type and options arguments are ignored by this stub, while the real engine sets itself
     * up from them.
     */
    public TTVideoEngine(Context context, int type, Map<String, Object> options) {
        this.context = context;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }

    /**
     * Engine options are dropped here; the real engine applies each key and value to its playback.
     */
    public void setIntOption(int key, int value) {
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
        this.infoListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void setStrategySource(StrategySource source) {
        url = source instanceof DirectUrlSource ? ((DirectUrlSource) source).firstUrl() : null;
        releasePlayer();
    }

    public boolean isplaybackUsedSR() {
        return false;
    }

    private void changeState(int state) {
        if (playbackState != state) {
            playbackState = state;
            if (callback != null) {
                callback.onPlaybackStateChanged(this, state);
            }
        }
    }

    private void fail(int code, String message) {
        changeState(PLAYBACK_STATE_ERROR);
        if (callback != null) {
            callback.onError(new Error("kTTVideoErrorDomainVideoOwnPlayer", code, message));
        }
    }

    public void play() {
        if (player != null && prepared) {
            player.start();
            changeState(PLAYBACK_STATE_PLAYING);
            return;
        }
        if (url == null) {
            fail(-499999, "no source");
            return;
        }
        try {
            player = new MediaPlayer();
            player.setLooping(looping);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (callback != null) {
                    callback.onPrepared(this);
                }
                mp.start();
                changeState(PLAYBACK_STATE_PLAYING);
                if (callback != null) {
                    callback.onRenderStart(this);
                }
            });
            player.setOnCompletionListener(mp -> {
                if (callback != null) {
                    callback.onCompletion(this);
                }
                if (!looping) {
                    changeState(PLAYBACK_STATE_STOPPED);
                }
            });
            player.setOnBufferingUpdateListener((mp, percent) -> {
                if (callback != null) {
                    callback.onBufferingUpdate(this, percent);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                fail(what, "MediaPlayer error " + what + "/" + extra);
                return true;
            });
            player.setDataSource(context, android.net.Uri.parse(url));
            if (callback != null) {
                callback.onPrepare(this);
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail(-499988, String.valueOf(e.getMessage()));
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        changeState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        if (player != null && prepared) {
            player.pause();
            player.seekTo(0);
        }
        changeState(PLAYBACK_STATE_STOPPED);
    }

    public void seekTo(int msec, SeekCompletionListener listener) {
        if (player != null && prepared) {
            player.seekTo(msec);
        }
        if (listener != null) {
            listener.onCompletion(player != null && prepared);
        }
    }

    public int getCurrentPlaybackTime() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public void release() {
        releasePlayer();
        changeState(PLAYBACK_STATE_STOPPED);
    }

    /**
     * This stub releases the player on the calling thread, while the real releaseAsync does the
     * release off the caller's thread.
     */
    public void releaseAsync() {
        release();
    }

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(text != null ? text.hashCode() : 0);
        }
    }

    /**
     * The global engine settings are ignored in this stub, unlike the real engine, which applies
     * them.
     */
    public static void setIntValue(int key, int value) {
    }

    public static void setStringValue(int key, String value) {
    }

    public static void enableEngineStrategy(int type, int scene) {
    }

    public static void setDataLoaderListener(DataLoaderListener listener) {
    }

    public static void startDataLoader(Context context) {
    }

    public static void addStrategySources(List<? extends StrategySource> sources) {
    }

    public static void setStrategySources(List<? extends StrategySource> sources) {
    }

    public static void clearAllCaches() {
    }
}
