/*
 * Adapts the host-injected AoLiveInjection, fetched from AwemeOpenEESdkInitCenter on each call, to
 * the AoLiveService interface. getLiveInfo parses a live JSON payload into a TagInfo.
 * createLiveView wraps a cover view in a LivePreviewController that starts and stops playback on
 * show, hide and lifecycle events. The skipAutoEnter flag is shared state: release sets it, and
 * the next preview created reads it to turn auto-enter off once, then clears it.
 */
package com.bytedance.awemeopen.awemesdk.ee.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.TagInfo;
import com.bytedance.awemeopen.LivePreviewController;
import com.bytedance.awemeopen.servicesapi.livepreview.AoLiveService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AoLiveSaasService implements AoLiveService {

    /**
     * One release suppresses auto-enter for the next preview built; that creation resets the flag
     * to false.
     */
    public boolean skipAutoEnter;

    public AoLiveSaasService() {
    }

    @Override
    public boolean isLiving() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getLiveInjection().isLiveSupport();
    }

    @Override
    public void startLive(Context context, long l, Bundle bundle) {
        AwemeOpenEESdkInitCenter.INSTANCE.getLiveInjection().enterLiveRoom(context, l, new Bundle());
    }

    @Override
    public void release() {
        this.skipAutoEnter = true;
    }

    @Override
    public boolean isLiveSupported() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getLiveInjection().isLiveSupport();
    }

    @Override
    public TagInfo getLiveInfo(String rawDataString) {
        TagInfo baseCardInfo = new TagInfo();
        // Any parse error is swallowed, so malformed input yields an empty TagInfo, and a failure
        // partway keeps whatever fields were already set.
        try {
            JSONObject jsonObject = new JSONObject(rawDataString);
            JSONObject ownerJsonObject = jsonObject.optJSONObject("owner");
            JSONObject streamUrlJsonObject = jsonObject.optJSONObject("stream_url");
            if (ownerJsonObject != null) {
                // Title gets the owner's open id, subtitle the nickname and description the
                // signature.
                baseCardInfo.title = (ownerJsonObject.optString("user_open_id"));
                baseCardInfo.subtitle = (ownerJsonObject.optString("nickname"));
                ownerJsonObject.optInt("gender");
                baseCardInfo.description = (ownerJsonObject.optString("signature"));
                JSONArray urlListJSONArray = null;
                JSONObject avatarJsonObject = ownerJsonObject.optJSONObject("avatar_thumb");
                if (avatarJsonObject != null) {
                    urlListJSONArray = avatarJsonObject.optJSONArray("url_list");
                }

                // labels stays null when the owner has no avatar_thumb or url_list, and becomes an
                // empty list when url_list is empty.
                ArrayList<String> stringList = null;
                if (urlListJSONArray != null) {
                    stringList = new ArrayList<>();
                    int size = urlListJSONArray.length();

                    for (int i = 0; i < size; ++i) {
                        String url = urlListJSONArray.getString(i);
                        stringList.add(url);
                    }
                }

                baseCardInfo.labels = stringList;
            }

            if (streamUrlJsonObject != null) {
                streamUrlJsonObject.optInt("stream_orientation");
            }
        } catch (Exception ignored) {
        }
        return baseCardInfo;
    }

    @Override
    public LivePreviewController createLiveView(final Context context) {
        return new LivePreviewController() {

            // Created once per controller in the initializer block below, before any lifecycle
            // method can run.
            AoLivePreviewCoverView coverView;

            {
                Bundle bundle = new Bundle();

                // Dislike is always off here, matching canShowDislike returning false.
                bundle.putBoolean("live_preview_cover_view_can_show_dislike", false);
                // Consumes the flag: the first preview after release gets auto-enter false, and
                // later ones get true.
                if (AoLiveSaasService.this.skipAutoEnter) {
                    bundle.putBoolean("live_preview_cover_view_auto_enter", false);
                    AoLiveSaasService.this.skipAutoEnter = false;
                } else {
                    bundle.putBoolean("live_preview_cover_view_auto_enter", true);
                }

                coverView = AwemeOpenEESdkInitCenter.INSTANCE.getLiveInjection().makePreviewCoverView(context, bundle);
            }

            // playing means the controller is shown; pause and stop release only while shown, and
            // start and resume replay only when shown and a URL is known.
            boolean playing;
            String liveUrl;

            @Override
            public void onShow() {
                // Playback begins here only if updatePreview already supplied a URL; otherwise it
                // waits for a later start or resume.
                playing = true;
                if (liveUrl != null) {
                    coverView.play(liveUrl);
                }
            }

            @Override
            public void onHide() {
                // Hiding always releases, and clearing playing keeps later pause or stop calls
                // from releasing again.
                playing = false;
                coverView.release();
            }

            @Override
            public void onCreate() {

            }

            @Override
            public View getView() {
                return coverView.getView();
            }

            @Override
            public void onStart() {
                if (playing && liveUrl != null) {
                    coverView.play(liveUrl);
                }
            }

            @Override
            public void onResume() {
                if (playing && liveUrl != null) {
                    coverView.play(liveUrl);
                }
            }

            @Override
            public void onPause() {
                if (playing) {
                    coverView.release();
                }
            }

            @Override
            public void onStop() {
                if (playing) {
                    coverView.release();
                }
            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void onAttach() {
            }

            @Override
            public void onDetach() {
            }

            @Override
            public void updatePreview(String url, String coverUrl, JSONObject params) {
                // A null url keeps the previous one; storing a URL does not itself start playback.
                if (url != null) {
                    liveUrl = url;
                }
            }

            @Override
            public boolean canShowDislike() {
                return false;
            }
        };
    }
}
