/*
 * Video container view that forwards playback commands to a custom IAoPlayer and optionally
 * renders into a Surface from a pluggable surface source. When a source is set, prepare and resume
 * wait for its surface if it is not ready yet, registering callbacks that finish the work later.
 * Without a source, the player gets this view as its layout and a null render target. fitSize
 * resizes the view from the video dimensions and a measured container size, using a replaceable
 * size source and calculator. setCustomPlayer must come before any playback call, because
 * getPlayer throws otherwise.
 */
package com.bytedance.awemeopen.infra.base.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.awemeopen.AlignedSizeCalculator;
import com.bytedance.awemeopen.BasePlayerView;
import com.bytedance.awemeopen.FeedCallback;
import com.bytedance.awemeopen.ImageScaleConfig;
import com.bytedance.awemeopen.SizeProvider;
import com.bytedance.awemeopen.SpecFactory;
import com.bytedance.awemeopen.SurfaceConsumer;
import com.bytedance.awemeopen.SurfaceListener;
import com.bytedance.awemeopen.ViewSizeProvider;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AoVideoView extends FrameLayout implements FeedCallback {

  private static final String TAG = "AoVideoView";
  public static final Companion Companion = new Companion();
  /**
   * Set only through setCustomPlayer; playback calls read it through getPlayer.
   */
  private IAoPlayer customPlayer;
  /**
   * Null means the player draws into this view directly instead of into a surface.
   */
  private BasePlayerView surfaceSource;
  private SizeProvider sizeSource;
  private SpecFactory sizeCalculator;

  public AoVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // By default the view measures itself and uses the aligned calculator; setScaleContainer,
    // setScaleSizeSource and setSizeCalculator replace these.
    sizeSource = new ViewSizeProvider(this);
    sizeCalculator = new AlignedSizeCalculator();
  }

  private IAoPlayer getPlayer() {
    IAoPlayer player = this.getCustomPlayer();
    if (player == null) {
      throw new IllegalStateException("you should set custom player first");
    } else {
      return player;
    }
  }

  /**
   * Passes the video width and height together with the measured container size to the calculator,
   * applies the resulting size as centred layout params and returns the scale type the calculator
   * chose.
   */
  public ImageView.ScaleType fitSize(int width, int height) {
    Size size = sizeSource.getSize();
    ImageScaleConfig scaleConfig = sizeCalculator.createLayout(width, height, size.getWidth(),
        size.getHeight());
    Size layoutSize = scaleConfig.size;
    LayoutParams params = new FrameLayout.LayoutParams(layoutSize.getWidth(), layoutSize.getHeight());
    params.gravity = Gravity.CENTER;
    setLayoutParams(params);
    return scaleConfig.scaleType;
  }

  public long getCurrentPosition() {
    return this.getPlayer().getCurrentPosition();
  }

  public IAoPlayer getCustomPlayer() {
    return this.customPlayer;
  }

  public long getDuration() {
    return this.getPlayer().getDuration();
  }

  public PlayState getPlayState() {
    return this.getPlayer().getPlayState();
  }

  /**
   * Returns the source's current surface, or null if there is none. In that case the callback is
   * registered to receive the surface when it arrives; with no source at all, null is returned and
   * nothing is registered.
   */
  public final Surface getVideoPreRenderSurface(final Function1<? super Surface, kotlin.Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    BasePlayerView source = this.surfaceSource;
    Surface surface = null;
    // no surface yet: hand it to the callback once it is ready
    if ((source != null ? source.getSurface() : null) == null) {
      BasePlayerView currentSource = this.surfaceSource;
      if (currentSource != null) {
        currentSource.setPreRenderCallback(new PreRenderAdapter(callback));
      }
    }
    BasePlayerView currentSource = this.surfaceSource;
    return currentSource != null ? currentSource.getSurface() : surface;
  }

  public void pause() {
    this.getPlayer().pause();
  }

  public void prepare(final PlayRequest request) {
    AoLogger.i("AoVideoView", "prepare:", request.toString());
    BasePlayerView surfaceSource = this.surfaceSource;

    if (surfaceSource != null) {
      // With a surface source, the layout route is cleared so the player renders only into the
      // surface.
      getPlayer().setVideoLayout(null);
      if (surfaceSource.getSurface() != null) {
        getPlayer().setRenderTarget(surfaceSource.getSurface());
        getPlayer().prepare(request);
      } else {
        // The deferred path calls getPlayer when the surface arrives, so it uses whatever player
        // is set at that moment and throws if it has been cleared.
        surfaceSource.setPrepareCallback(new SurfaceConsumer() {
          @Override
          public void setSurface(Surface surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
            getPlayer().setRenderTarget(surface);
            getPlayer().prepare(request);
          }
        });
      }
    } else {
      // Without a surface source, the player is given this view and a null surface.
      getPlayer().setVideoLayout(this);
      getPlayer().setRenderTarget((Surface) null);
      getPlayer().prepare(request);
    }
  }

  public void release() {
    this.getPlayer().release();
  }

  public void resume() {
    BasePlayerView source = this.surfaceSource;
    if (source != null) {
      Surface surface = source.getSurface();
      if (surface != null) {
        // A surface that exists but is no longer valid is treated like a missing one, so resuming
        // waits for the resume callback.
        if (surface.isValid()) {
          getPlayer().setRenderTarget(source.getSurface());
          this.getPlayer().resume();
          return;
        }
      }

      source.setResumeCallback((SurfaceListener)(new SurfaceListener() {
        @Override
        public void onSurfaceReady(Surface surface) {
          Intrinsics.checkNotNullParameter(surface, "surface");
          getPlayer().setRenderTarget(surface);
          getPlayer().resume();
        }
      }));
    } else {
      this.getPlayer().resume();
    }
  }

  public void seekTo(long position) {
    this.getPlayer().seekTo(position);
  }

  public void setCustomPlayer(IAoPlayer customPlayer) {
    this.customPlayer = customPlayer;
  }

  public void setPlayStatusListener(PlayStatusListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.getPlayer().setPlayStatusListener(listener);
  }

  public void setScaleContainer(ViewGroup container) {
    Intrinsics.checkNotNullParameter(container, "container");
    this.sizeSource = new ViewSizeProvider(container);
  }

  public void setScaleSizeSource(SizeProvider source) {
    Intrinsics.checkNotNullParameter(source, "source");
    this.sizeSource = source;
  }

  public void setSizeCalculator(SpecFactory calculator) {
    Intrinsics.checkNotNullParameter(calculator, "calculator");
    this.sizeCalculator = calculator;
  }

  /**
   * Child views are always removed first, so passing null leaves the view empty and switches
   * prepare to the layout route.
   */
  public void setSurfaceSource(BasePlayerView surfaceSource) {
    this.removeAllViews();
    this.surfaceSource = surfaceSource;
    if (surfaceSource != null) {
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      params.gravity = Gravity.CENTER;
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The source creates its own view, which fills this container, centred.
      View view = surfaceSource.createView(context);
      this.addView(view, params);
    }

  }

  public void stop() {
    this.getPlayer().stop();
  }

  public static final class Companion {
  }
}
