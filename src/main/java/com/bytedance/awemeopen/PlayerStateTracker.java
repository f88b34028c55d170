/*
 * Tracks which feed item and player controller are current across pages, and relays player status
 * to registered TokenListeners. Pages register items through putAweme and controllers through
 * registerController, each keyed by a page string in an insertion-ordered map. removePage falls
 * back to the last remaining entry. The status callbacks ignore their playId and report the aid
 * held by currentAweme at that moment. All state is static, so every caller shares it.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Video;
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener;
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateTracker implements PlayStatusListener {

    public static final PlayerStateTracker instance = new PlayerStateTracker();
    /**
     * Insertion order matters because removePage takes the new current item from the last
     * remaining entry. Putting an existing page again keeps its original position.
     */
    public static LinkedHashMap<String, Aweme> awemeMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, PlayerController> controllerMap = new LinkedHashMap<>();
    public static final ArrayList<TokenListener> listeners = new ArrayList<>();
    /**
     * Set by putAweme and by removePage. It may be null, and then listeners receive a null aid.
     */
    public static Aweme currentAweme;
    public static PlayerController currentController;

    @Override
    public void onPlayPrepare(String playId) {

    }

    @Override
    public void onRenderFirstFrame(String playId, String source) {

    }

    @Override
    public void onPlaying() {
        // Sends onFailureCode with the current aid and video duration. Each value is null when
        // there is no current item or no video.
        for (TokenListener listener : listeners) {
            Aweme current = currentAweme;
            String aid = current != null ? current.getAid() : null;
            Aweme current2 = currentAweme;
            Video video = current2 != null ? current2.getVideo() : null;
            listener.onFailureCode(aid, video != null ? video.getDuration() : null);
        }
    }

    @Override
    public void onPaused() {
        // A pause is reported to each listener as onSuccess with the current aid.
        for (TokenListener listener : listeners) {
            Aweme current = currentAweme;
            listener.onSuccess(current != null ? current.getAid() : null);
        }
    }

    @Override
    public void onBuffering(String playId, boolean value) {

    }

    @Override
    public void onBufferedPercent(String playId, long position, int percent) {

    }

    @Override
    public void onPlayCompleted(String playId, PlayerStatusInfo playerStatusInfo) {
        Intrinsics.checkNotNullParameter(playerStatusInfo, "playerStatusInfo");
        // Completion is reported as onFailure with the current aid. The status info is only
        // null-checked.
        for (TokenListener listener : listeners) {
            Aweme current = currentAweme;
            listener.onFailure(current != null ? current.getAid() : null);
        }
    }

    @Override
    public void onPlayFailed(String playId, int errorCode, String errorInfo) {

    }

    public final void putAweme(String page, Aweme aweme) {
        Intrinsics.checkNotNullParameter(page, "page");
        // A null aweme is ignored entirely: no map change, no change to the current item and no
        // listener call.
        if (aweme != null) {
            awemeMap.put(page, aweme);
            currentAweme = aweme;
            Iterator<TokenListener> iterator = listeners.iterator();

            while (iterator.hasNext()) {
                TokenListener listener = iterator.next();
                listener.onCancel(aweme.getAid());
            }
        }
    }

    /**
     * Unlike putAweme, this notifies no listener.
     */
    public final void registerController(String page, PlayerController playerController) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(playerController, "playerController");
        controllerMap.put(page, playerController);
        currentController = playerController;
    }

    /**
     * Example: pages p1 then p2 are registered, and p2 is removed, so p1's item and controller
     * become current again. Removing an unknown page still recomputes both current values from the
     * maps' last entries.
     */
    public final void removePage(String page) {
        Intrinsics.checkNotNullParameter(page, "page");
        awemeMap.remove(page);
        Set<Map.Entry<String, Aweme>> awemeEntries = awemeMap.entrySet();
        // The new current comes from the entry CollectionsKt.lastOrNull returns for the remaining set. A
        // null result clears currentAweme.
        Map.Entry entry = (Map.Entry) CollectionsKt.lastOrNull((Iterable) awemeEntries);
        currentAweme = entry != null ? (Aweme) entry.getValue() : null;
        controllerMap.remove(page);
        Set<Map.Entry<String, PlayerController>> controllerEntries = controllerMap.entrySet();
        Map.Entry controllerEntry = (Map.Entry) CollectionsKt.lastOrNull((Iterable) controllerEntries);
        currentController = controllerEntry != null ? (PlayerController) controllerEntry.getValue() : null;
    }
}
