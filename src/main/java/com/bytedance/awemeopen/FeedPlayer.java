package com.bytedance.awemeopen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import kotlin.jvm.functions.Function1;

/**
 * preparePlay and startPlay take the same context, aweme, loop count and callback. Listeners are
 * added and removed by instance.
 */
public interface FeedPlayer extends ConfigMarker {

    void preparePlay(@NonNull Context ctx, @NonNull Aweme aweme, int loopCount, @NonNull Function1 block1);

    void startPlay(@NonNull Context ctx, @NonNull Aweme aweme, int loopCount, @NonNull Function1 block1);

    void addPlayListener(@NonNull CollectListener listener1);

    boolean isPlayable(@NonNull Aweme aweme);

    public abstract long getPlayDuration(@NonNull Aweme aweme);

    void removePlayListener(@NonNull CollectListener listener1);
}
