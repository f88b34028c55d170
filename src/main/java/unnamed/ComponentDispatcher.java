/*
 * Packs many unrelated single-method callbacks into one class. Each method either forwards
 * straight to a static helper or constructor, or uses the variant fixed at construction to pick
 * one of several targets. The variant is never changed, so an instance must be built with the
 * number that fits the interface it is used through. Values not listed in a method's switch fall
 * to that method's default branch.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.alrafen.news.ui.activity.SearchActivity;

import java.util.List;
import java.util.Map;

public final class ComponentDispatcher implements Interpolator, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, Id3Decoder.FramePredicate, ChunkExtractor.Factory, HlsExtractorFactory, HlsPlaylistTracker.Factory, StringPredicate, CacheKeyFactory, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, ClickCallback {
    /**
     * Read by fromBundle, evaluate, accept, createProgressiveMediaExtractor and getInterpolation;
     * their cases use 0 to 5, 8, 9, 10, 11, 14, 16, 17 and 18.
     */
    public final int variant;

    public ComponentDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Variant 8 restores audio attributes, 9 device info, 16 an ad playback state and 17 an ad
        // group; any other value, such as 12, falls to the VideoSize restorer.
        switch (variant) {
            case 8:
                return AudioAttributes.RANI2zTy(bundle);
            case 9:
                return DeviceInfo.RANI2zTy(bundle);
            case 16:
                return AdPlaybackState.RANI2zTy(bundle);
            case 17:
                return AdPlaybackState.AdGroup.RANI2zTy(bundle);
            default:
                return VideoSize.RANI2zTy(bundle);
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Variant 14 sends the five ints to the Mp3Extractor check; every other value uses the
        // Id3Decoder one.
        switch (variant) {
            case 14:
                return Mp3Extractor.tDy(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.RANI2zTy(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final void release() {
        // Ignores the variant and delegates to a static method of the interface itself.
        DrmSessionManager.DrmSessionReference.I5();
    }

    @Override
    public final void onClick() {
        int flag = SearchActivity.DEFAULT_FLAG;
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map responseHeaders, ExtractorInput playlistItemIndices) {
        // Ignores the variant and passes every argument, in the same order, to the
        // MediaParser-based HLS helper.
        return MediaParserHlsMediaChunkExtractor.RANI2zTy(uri, format, list, timestampAdjuster, responseHeaders, playlistItemIndices);
    }

    @Override
    public final boolean test(String str) {
        // Delegates to a static HttpDataSource method regardless of variant.
        return HttpDataSource.RANI2zTy(str);
    }

    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        // The cast throws ClassCastException unless the object is a DRM event dispatcher.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) obj;
        // Variant 10 reports keys restored, 11 keys removed, and any other value reports keys
        // loaded.
        switch (variant) {
            case 10:
                dispatcher.drmKeysRestored();
                break;
            case 11:
                dispatcher.drmKeysRemoved();
                break;
            default:
                dispatcher.drmKeysLoaded();
                break;
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format playlist, boolean firstSegmentTimestampIsOne, List variants, TrackOutput overriddenBandwidth) {
        // Variant 18 selects the bundled extractor; every other variant gets the MediaParser one,
        // with all five arguments passed through unchanged.
        switch (variant) {
            case 18:
                return BundledChunkExtractor.RANI2zTy(primaryTrackType, playlist, firstSegmentTimestampIsOne, variants, overriddenBandwidth);
            default:
                return MediaParserChunkExtractor.RANI2zTy(primaryTrackType, playlist, firstSegmentTimestampIsOne, variants, overriddenBandwidth);
        }
    }

    @Override
    public final void invoke(Object listener, ExoFlags flags) {
        // A listener of any type other than AnalyticsListener throws ClassCastException here.
        AnalyticsCollector.vqAXsI1xN((AnalyticsListener) listener, flags);
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.tDy(dataSpec);
    }

    @Override
    public final float getInterpolation(float input) {
        // Variants 0 through 5 each map to a distinct static Transition method; 6, anything larger
        // and any negative value use tDy, so no variant makes this throw.
        switch (variant) {
            case 0:
                return Transition.RANI2zTy(input);
            case 1:
                return Transition.X3utnJzBtc(input);
            case 2:
                return Transition.PaLFc(input);
            case 3:
                return Transition.DbXmLKN(input);
            case 4:
                return Transition.I5(input);
            case 5:
                return Transition.QIyHVVD9N(input);
            default:
                return Transition.tDy(input);
        }
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // Returns the static MaskableFrameLayout result unchanged.
        return MaskableFrameLayout.RANI2zTy(cornerSize);
    }

    @Override
    public final int countLength(Editable text) {
        return TextInputLayout.tDy(text);
    }

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        // Builds a new tracker on each call; nothing is cached.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }
}
