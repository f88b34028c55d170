/*
 * Adapts TTVideoEngine to the VideoPlayer contract. setVideoModel releases any previous engine and
 * builds a new looping engine on the stored render surface. It takes the URL source from the cache
 * that preload fills, or from VideoSourceFactory on a miss, and then starts playback. A single
 * anonymous VideoEngineCallback forwards prepare, first frame, play and pause state, errors,
 * completion and buffering to the registered PlayerListener, tagging each with the current
 * request's key. pause, resume, stop and seekTo act on the latest engine and do nothing before the
 * first setVideoModel.
 */
package com.bytedance.awemeopen;

import android.graphics.Bitmap;
import android.view.Surface;
import android.widget.FrameLayout;

import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final
class TTVideoEnginePlayer implements VideoPlayer {

    public TTVideoEnginePlayer(ReportParams reportParams) {
    }

    /**
     * True until the first setVideoModel. Every later call first tells the listener the outgoing
     * item is paused, and only then switches engines.
     */
    public boolean firstPlayPending = true;
    /**
     * May be null. Every callback and setVideoModel check it before forwarding.
     */
    public PlayerListener listener;
    /**
     * Holds the live engine so that setVideoModel can release the previous one. The same holder is
     * passed to each VideoEngineInfoLogger.
     */
    public final PlayerHolder engineHolder = new PlayerHolder();
    /**
     * One callback object is reused by every engine this player creates. It reads currentRequest
     * when each event fires, not when the engine was built.
     */
    public final VideoEngineCallback engineCallback = new VideoEngineCallback() {

        @Override
        public void onPrepare(TTVideoEngine ttVideoEngine) {
            VideoEngineCallback.super.onPrepare(ttVideoEngine);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                ItemBatch request = TTVideoEnginePlayer.this.currentRequest;
                String playerId;
                // Because the key is read at event time, events arriving after a switch carry the
                // newest request's key. A missing request or key gives an empty id.
                if (request == null || (playerId = request.key) == null) {
                    playerId = "";
                }
                sink.onPlayPrepare(playerId);
            }
        }

        @Override
        public void onPrepared(TTVideoEngine ttVideoEngine) {
            VideoEngineCallback.super.onPrepared(ttVideoEngine);
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            VideoEngineCallback.super.onRenderStart(engine);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                ItemBatch request = TTVideoEnginePlayer.this.currentRequest;
                String playerId;
                if (request == null || (playerId = request.key) == null) {
                    playerId = "";
                }
                sink.onRenderFirstFrame(playerId, null);
            }
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int playBackState) {
            VideoEngineCallback.super.onPlaybackStateChanged(engine, playBackState);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                // Only states 1 and 2 are forwarded, as playing and paused. Any other state value
                // reaches the listener as nothing.
                if (playBackState == 1) {
                    sink.onPlaying();
                } else if (playBackState == 2) {
                    sink.onPaused();
                }
            }
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            Intrinsics.checkNotNullParameter(error, "error");
            VideoEngineCallback.super.onError(error);
            AoLogger.e("AoTTVideoEnginePlayer", error);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                // Errors are forwarded with an empty player id and the engine's error code and
                // description. The error is also logged.
                sink.onPlayFailed("", error.code, error.description);
            }
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            Intrinsics.checkNotNullParameter(engine, "engine");
            VideoEngineCallback.super.onCompletion(engine);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                ItemBatch request = TTVideoEnginePlayer.this.currentRequest;
                String playerId;
                if (request == null || (playerId = request.key) == null) {
                    playerId = "";
                }
                // Completion reaches the listener through onPlayInfo. The info carries retryCount
                // 1 and a ready flag taken from the engine's isplaybackUsedSR.
                FetchState fetchState = new FetchState();
                fetchState.retryCount = 1;
                fetchState.ready = engine.isplaybackUsedSR();
                sink.onPlayInfo(playerId, fetchState);
            }
        }

        @Override
        public void onBufferStart(int bufferType, int reason, int infoType) {
            VideoEngineCallback.super.onBufferStart(bufferType, reason, infoType);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                ItemBatch request = TTVideoEnginePlayer.this.currentRequest;
                String playerId;
                if (request == null || (playerId = request.key) == null) {
                    playerId = "";
                }
                sink.onBuffering(playerId, true);
            }
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            Intrinsics.checkNotNullParameter(engine, "engine");
            VideoEngineCallback.super.onBufferingUpdate(engine, percent);
            PlayerListener sink = TTVideoEnginePlayer.this.listener;
            if (sink != null) {
                ItemBatch request = TTVideoEnginePlayer.this.currentRequest;
                String playerId;
                if (request == null || (playerId = request.key) == null) {
                    playerId = "";
                }
                // The first value is duration times percent over 100, e.g. 10000 and 40 give 4000.
                sink.onBufferedPercent(playerId, engine.getDuration() * percent / 100, percent);
            }
        }
    };

    @Override
    public void setVideoModel(ItemBatch request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // The first call has no previous item to pause. After that, the outgoing item is reported
        // paused before its engine is replaced.
        if (firstPlayPending) {
            firstPlayPending = false;
        } else {
            PlayerListener sink = listener;
            if (sink != null) {
                sink.onPaused();
            }
        }
        PlayerHolder holder = engineHolder;
        VideoEngineCallback videoEngineCallback = engineCallback;
        Intrinsics.checkNotNullParameter(videoEngineCallback, "videoEngineCallback");
        // The looper option goes into the engine constructor, while looping playback is turned on
        // separately just below.
        HashMap optionsMap = new HashMap<>();
        optionsMap.put("enable_looper", Boolean.TRUE);
        TTVideoEngine ttVideoEngine = holder.player;
        if (ttVideoEngine != null) {
            // The old engine is released asynchronously before a new one is built. The holder then
            // points only at the new engine.
            ttVideoEngine.releaseAsync();
        }
        ttVideoEngine = new TTVideoEngine(AoContext.getApplication(), 0, optionsMap);
        ttVideoEngine.setLooping(true);
        ttVideoEngine.setTag("awemeOpen");
        ttVideoEngine.getPlaybackState();
        ttVideoEngine.setIntOption(160, 1);
        ttVideoEngine.setVideoEngineInfoListener(new VideoEngineInfoLogger(holder, videoEngineCallback));
        ttVideoEngine.setSubTag("awemeOpen");
        ttVideoEngine.setVideoEngineCallback(videoEngineCallback);
        ttVideoEngine.setVideoEngineInfoListener(new VideoEngineInfoLogger(holder, videoEngineCallback));
        holder.player = ttVideoEngine;

        engine = ttVideoEngine;
        // Uses whatever setRenderTarget stored last, which may still be null. resume applies
        // renderSurface again before playing.
        ttVideoEngine.setSurface(renderSurface);
        // Stored only after the new engine is wired up. Callbacks and getPlayerId read the key
        // from here.
        currentRequest = request;
        String playId = request.key;
        Intrinsics.checkNotNullParameter(playId, "playId");
        // Items preloaded earlier are found here by key. A hit builds the source from the stored
        // URL info, and a miss asks VideoSourceFactory to build one.
        VideoUrlInfo videoUrlInfo = TemplateCache.cache.get(playId);
        DirectUrlSource directUrlSource;
        if (videoUrlInfo == null) {
            directUrlSource = VideoSourceFactory.INSTANCE.buildSource(request);
        } else {
            DirectUrlSource.Builder builder = new DirectUrlSource.Builder().setVid(videoUrlInfo.vid);
            DirectUrlSource.UrlItem.Builder urlItemBuilder = new DirectUrlSource.UrlItem.Builder();
            String codec = videoUrlInfo.codec;
            // unknown or missing codecs fall back to h265
            String str = "h265";
            if (codec != null) {
                switch (codec) {
                    case "h264":
                        str = "h264";
                        break;
                    case "h266":
                        str = "h266";
                        break;
                    default:
                        break;
                }
            }
            directUrlSource = builder.addItem(urlItemBuilder.setEncodeType(str).setUrl(videoUrlInfo.getPlayUrl())
                    .setCacheKey(TTVideoEngine.computeMD5(videoUrlInfo.getPlayUrl())).build()).build();
            Intrinsics.checkNotNullExpressionValue(directUrlSource, "DirectUrlSource.Builder(\u2026   )\n            .build()");
        }
        TTVideoEngine currentEngine = engine;
        if (currentEngine != null) {
            currentEngine.setStrategySource(directUrlSource);
        }
        TTVideoEngine playingEngine = engine;
        if (playingEngine != null) {
            playingEngine.play();
        }
    }

    public TTVideoEngine engine;

    public Surface renderSurface;

    public ItemBatch currentRequest;

    @Override
    public void preload(List<ItemBatch> preloadList, boolean append, String sceneId) {
        Intrinsics.checkNotNullParameter(preloadList, "preloadList");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        ArrayList<StrategySource> sources = new ArrayList<StrategySource>();
        for (ItemBatch request : preloadList) {
            // The negated append flag goes into selectUrl. Requests for which selectUrl returns
            // null are skipped and are not cached.
            VideoRequest videoRequest = BitrateSelector.INSTANCE.selectUrl(request, !append);
            if (videoRequest != null) {
                VideoUrlInfo videoUrlInfo = new VideoUrlInfo(videoRequest.vid, videoRequest.tags, videoRequest.title, request.timestamp);
                // Caching by request key lets a later setVideoModel for the same item reuse this
                // URL info.
                TemplateCache.cache.put(request.key, videoUrlInfo);
                DirectUrlSource.Builder builder = new DirectUrlSource.Builder().setVid(videoUrlInfo.vid);
                DirectUrlSource.UrlItem.Builder urlItemBuilder = new DirectUrlSource.UrlItem.Builder();
                String codec = videoUrlInfo.codec;
                String str = "h265";
                if (codec != null) {
                    switch (codec) {
                        case "h264":
                            str = "h264";
                            break;
                        case "h266":
                            str = "h266";
                            break;
                        default:
                            break;
                    }
                }
                sources.add(builder.addItem(urlItemBuilder.setEncodeType(str).setUrl(videoUrlInfo.getPlayUrl())
                        .setCacheKey(TTVideoEngine.computeMD5(videoUrlInfo.getPlayUrl())).build()).build());
            }
        }
        // Appending calls the static addStrategySources. Otherwise the batch is passed to the
        // static setStrategySources. Both calls are made on the engine class, not on this player's
        // engine.
        if (append) {
            TTVideoEngine.addStrategySources(sources);
        } else {
            TTVideoEngine.setStrategySources(sources);
        }
    }

    @Override
    public void release() {
        TTVideoEngine ttVideoEngine = engine;
        if (ttVideoEngine != null) {
            ttVideoEngine.releaseAsync();
        }
        // clearAllCaches is a static call, so it is not limited to this player's engine.
        TTVideoEngine.clearAllCaches();
    }

    @Override
    public void reset() {
        TTVideoEngine ttVideoEngine = engine;
        if (ttVideoEngine != null) {
            // Unlike release, this releases synchronously and leaves the caches and the engine
            // field as they are.
            ttVideoEngine.release();
        }
    }

    @Override
    public void setRenderTarget(Surface surface) {
        // Only stores the surface. It takes effect at the next setVideoModel or resume.
        renderSurface = surface;
    }

    @Override
    public void pause() {
        TTVideoEngine ttVideoEngine = engine;
        if (ttVideoEngine != null) {
            ttVideoEngine.pause();
        }
    }

    @Override
    public void resume() {
        TTVideoEngine ttVideoEngine = engine;
        if (ttVideoEngine != null) {
            // Reapplying the surface before play lets a target changed while paused take effect.
            ttVideoEngine.setSurface(renderSurface);
            ttVideoEngine.play();
        }
    }

    @Override
    public void stop() {
        TTVideoEngine ttVideoEngine = engine;
        if (ttVideoEngine != null) {
            ttVideoEngine.stop();
        }
    }

    @Override
    public void seekTo(long position) {
        TTVideoEngine ttVideoEngine = engine;
        if (ttVideoEngine != null) {
            // The long position is narrowed to int, and the seek result is ignored through the
            // shared empty listener.
            ttVideoEngine.seekTo((int) position, EmptySeekListener.INSTANCE);
        }
    }

    @Override
    public long getCurrentPosition() {
        TTVideoEngine ttVideoEngine = engine;
        // Reports 0 until the first setVideoModel creates an engine. getDuration below follows the
        // same rule.
        return ttVideoEngine != null ? ttVideoEngine.getCurrentPlaybackTime() : 0L;
    }

    @Override
    public long getDuration() {
        TTVideoEngine ttVideoEngine = engine;
        return ttVideoEngine != null ? ttVideoEngine.getDuration() : 0L;
    }

    @Override
    public void setVideoLayout(FrameLayout view) {

    }

    @Override
    public String getPlayerType() {
        // A fixed type string, whatever engine or request is current.
        return "ttvideoengine_0";
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPlayerId() {
        // Falls back to an empty string when there is no current request or it has no key.
        ItemBatch request = currentRequest;
        if (request != null) {
            String key = request.key;
            if (key != null) {
                return key;
            }
        }
        return "";
    }

    @Override
    public void startLoadThumbs() {

    }

    @Override
    public Bitmap getProgressThumb(long progress) {
        return null;
    }

    @Override
    public void bindSurface(Surface surface, ItemBatch req) {
        Surface outSurface = surface;
        ItemBatch request = req;
        Intrinsics.checkNotNullParameter(outSurface, "surface");
        Intrinsics.checkNotNullParameter(request, "request");

        AoLogger.d("AoTTVideoEnginePlayer", "TTVideoEngine preRender");

    }
}
