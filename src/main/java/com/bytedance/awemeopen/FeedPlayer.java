/*
 * Collect and un-collect actions on feed items. collect and unCollect report through a callback
 * that takes an AoCodeResult. isCollected and getCollectCount query the current state, and
 * CollectListener instances can be added and removed to follow changes.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import com.bytedance.awemeopen.infra.support.AoCodeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FeedPlayer extends ConfigMarker {

    void unCollect(@NonNull Context ctx, @NonNull Aweme aweme, int loopCount, @NonNull Function1<AoCodeResult<String>, Unit> block1);

    void collect(@NonNull Context ctx, @NonNull Aweme aweme, int loopCount, @NonNull Function1<AoCodeResult<String>, Unit> block1);

    void addCollectListener(@NonNull CollectListener listener1);

    boolean isCollected(@NonNull Aweme aweme);

    public abstract long getCollectCount(@NonNull Aweme aweme);

    void removeCollectListener(@NonNull CollectListener listener1);
}
