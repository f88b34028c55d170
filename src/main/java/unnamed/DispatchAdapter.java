/*
 * Serves two unrelated interfaces through one integer kind. As a Bundleable.Creator it picks which
 * ExoPlayer type's static fromBundle restores the Bundle, and as an OkHttp
 * HttpLoggingInterceptor.Logger it picks where each log line goes. The same kind means different
 * things in each method; for example, kind 0 restores an ExoPlaybackException but logs through
 * AdLog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.alrafen.callshow.net.RetrofitFactory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DispatchAdapter implements Bundleable.Creator, HttpLoggingInterceptor.Logger {
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 0 through 13 map in order to the listed types. Kind 14, or any other value
        // including a negative one, falls to Timeline.Window.
        switch (this.kind) {
            case 0:
                return ExoPlaybackException.fromBundle(bundle);
            case 1:
                return HeartRating.fromBundle(bundle);
            case 2:
                return MediaItem.fromBundle(bundle);
            case 3:
                return MediaItem.ClippingProperties.fromBundle(bundle);
            case 4:
                return MediaItem.LiveConfiguration.fromBundle(bundle);
            case 5:
                return MediaMetadata.fromBundle(bundle);
            case 6:
                return PercentageRating.fromBundle(bundle);
            case 7:
                return PlaybackParameters.fromBundle(bundle);
            case 8:
                return Player.PositionInfo.fromBundle(bundle);
            case 9:
                return Rating.fromBundle(bundle);
            case 10:
                return StarRating.fromBundle(bundle);
            case 11:
                return ThumbRating.fromBundle(bundle);
            case 12:
                return Timeline.fromBundle(bundle);
            case 13:
                return Timeline.Period.fromBundle(bundle);
            default:
                return Timeline.Window.fromBundle(bundle);
        }
    }

    @Override
    public void log(String str) {
        // Kind 0 rejects a null message and logs under the "CJAdSdk.AdHttp" tag. Kind 1 rejects
        // null and writes to the Android log at priority 6 (Log.ERROR). Kind 2 and any other value
        // forward the message to the RetrofitFactory.log of two different packages.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "message");
                AdLog.info("CJAdSdk.AdHttp", str);
                return;
            case 1:
                GlobalSettings globalSettings = GlobalSettings.DEFAULT;
                Intrinsics.checkNotNull(str);
                Log.println(6, "RetrofitFactory", str);
                return;
            case 2:
                RetrofitFactory.log(str);
                return;
            default:
                com.alrafen.news.net.RetrofitFactory.log(str);
                return;
        }
    }
}
