/*
 * Produces the music line shown for a feed item and reports through an optional callback whether
 * the item has music. A mapped display title on the item comes first. Otherwise the music title
 * and author are formatted, sometimes with an origin-sound suffix. Without music, a default label
 * and the author's nickname are used.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MusicTitleHelper {
    public static final MusicTitleHelper INSTANCE = new MusicTitleHelper();

    public final String getMusicTitle(Context context, MusicInfo music, User authorInfo, Aweme aweme, MusicTitleCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(aweme, "aweme");

        String title;
        if(music != null) {
            // A non-empty mapping title is used as it is. The fallback to "" only guards the
            // second getter call.
            if(!TextUtils.isEmpty(aweme.getMusicDisplayMappingTitle())) {
                title = aweme.getMusicDisplayMappingTitle();
                if(title == null) {
                    title = "";
                }
            } else {
                ImageModel playUrl = music.getPlayUrl();
                List<String> urlList = playUrl != null ? playUrl.getUrlList() : null;

                // The suffix needs all of these: the item is not an ad, there is a matched sound
                // with a non-empty display title, the status is not 0, there is at least one play
                // URL, and the author is non-null with isGovMediaVip false. If any one fails, the
                // plain formatted title is used.
                if(!aweme.isAd() && music.getMatchedPgcSound() != null) {
                    VideoMeta pgcSound = music.getMatchedPgcSound();
                    if(!TextUtils.isEmpty(pgcSound != null ? pgcSound.getDisplayTitle() : null) && music.getStatus() != 0 && urlList != null && urlList.size() > 0 && authorInfo != null && !authorInfo.isGovMediaVip()) {
                        StringBuilder sb = new StringBuilder();
                        // Example: title T, author A and display title D give the formatted T/A
                        // string followed by "（", the origin label, "：", D and "）".
                        sb.append(context.getResources().getString(R.string.aos_music_title_with_music, music.getTitle(), music.getAuthor())).append("（");
                        sb.append(context.getResources().getString(R.string.aos_sound_title_origin)).append("：");
                        VideoMeta originSound = music.getMatchedPgcSound();
                        sb.append(originSound != null ? originSound.getDisplayTitle() : null).append("）");
                        title = sb.toString();
                    } else {
                        title = context.getResources().getString(R.string.aos_music_title_with_music, music.getTitle(), music.getAuthor());
                    }
                } else {
                    title = context.getResources().getString(R.string.aos_music_title_with_music, music.getTitle(), music.getAuthor());
                }
            }

            if(callback != null) {
                callback.onHasMusic();
            }
        } else {
            title = context.getResources().getString(R.string.aos_music_title,
                    context.getResources().getString(R.string.aos_music_info_default), authorInfo == null ? "" : authorInfo.getNickname());
            if(callback != null) {
                callback.onNoMusic();
            }
        }

        // The result is never null; a null string becomes "".
        return title != null ? title : "";
    }

    public interface MusicTitleCallback {
        void onHasMusic();

        void onNoMusic();
    }

}
