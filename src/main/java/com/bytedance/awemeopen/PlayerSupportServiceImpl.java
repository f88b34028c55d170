/*
 * Turns a feed item into a player request. One play item is built for each bit-rate entry that has
 * a play address. If that yields none, the video's main play address becomes the only item. The
 * request then gets the item id as play id, super-resolution on, an audio flag for two item types,
 * and the duration, thumbnails and URL expiry of the video when one exists.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Video;
import com.bytedance.awemeopen.common.service.playersupport.IPlayerSupportService;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.infra.base.player.PlayRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSupportServiceImpl implements IPlayerSupportService, Recyclable {
    @Override
    public PlayRequest convertAwemeToPlayRequest(Aweme aweme) {
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        ArrayList<PlayItem> playList = new ArrayList<>();
        // 所有可选清晰度（码率）
        Video awemeVideo = aweme.getVideo();
        if (awemeVideo != null) {
            List<BitRate> bitRates = awemeVideo.getBitRate();
            if (bitRates != null) {
                // Bit-rate entries without a play address are skipped.
                for (BitRate bitRate : bitRates) {
                    ImageModel playAddr = bitRate.getPlayAddr();
                    if (playAddr != null) {
                        String uri = playAddr.getUri();
                        PlayItem playItem = new PlayItem(uri);
                        List<String> urlList = playAddr.getUrlList();
                        // The play address's URL list is used first; the bit rate's own list is
                        // used only when that one is null.
                        if (urlList == null) {
                            urlList = bitRate.getUrlList();
                        }
                        playItem.urlList = urlList;
                        playItem.width = playAddr.getWidth();
                        playItem.height = playAddr.getHeight();
                        String playUrl = bitRate.getPlayUrl();
                        // A null play URL throws here, which aborts the whole conversion.
                        Intrinsics.checkNotNullParameter(playUrl, "<set-?>");
                        playItem.urlKey = playUrl;
                        playItem.qualityType = bitRate.getQualityType();
                        playItem.dataSize = playAddr.getDataSize();
                        String gearName = bitRate.getGearName();
                        // A null gear name throws the same way.
                        Intrinsics.checkNotNullParameter(gearName, "<set-?>");
                        playItem.gearName = gearName;
                        playItem.bitRate = bitRate.getBitRate();
                        String fileHash = playAddr.getFileHash();
                        if (fileHash == null) {
                            // A missing hash becomes an empty string, so fileHash is never null.
                            fileHash = "";
                        }
                        playItem.fileHash = fileHash;
                        // The codec is h265 only when the flag equals 1; any other value gives
                        // h264.
                        playItem.codecType = bitRate.isH265Enabled() == 1 ? "h265" : "h264";
                        playList.add(playItem);
                    }
                }
            }
        }
        // The fallback also runs when the video or its bit-rate list is absent.
        if (playList.size() == 0) {
            // 用视频的主播放地址兜底
            Video awemeVideoBackup = aweme.getVideo();
            if (awemeVideoBackup != null) {
                ImageModel playAddr = awemeVideoBackup.getPlayAddr();
                if (playAddr != null) {
                    String uri = playAddr.getUri();
                    AoLogger.i("PlayerSupportService", "use backup url:", uri);
                    PlayItem playItem = new PlayItem(uri);
                    playItem.urlList = playAddr.getUrlList();
                    playItem.width = playAddr.getWidth();
                    playItem.height = playAddr.getHeight();
                    // The fallback keys the item by its URI, while the main path uses the bit
                    // rate's play URL; a null URI throws here.
                    Intrinsics.checkNotNullParameter(uri, "<set-?>");
                    playItem.urlKey = uri;
                    playItem.dataSize = playAddr.getDataSize();
                    String fileHash = playAddr.getFileHash();
                    if (fileHash == null) {
                        fileHash = "";
                    }
                    playItem.fileHash = fileHash;
                    // Here the codec comes from the play address's own flag.
                    playItem.codecType = playAddr.isH265 ? "h265" : "h264";
                    playList.add(playItem);
                }
            }
        }
        // When both paths found nothing, the request is built with an empty list.
        PlayRequest playRequest = new PlayRequest(playList);
        playRequest.setUseSuperResolution(true);
        playRequest.setPlayId(aweme.getAid());
        // Marked as audio when the item type is 2 or the images type.
        playRequest.setAudio(aweme.getAwemeType() == 2 || aweme.getAwemeType() == Aweme.TYPE_IMAGES);
        Video video = aweme.getVideo();
        if (video != null) {
            playRequest.setVideoDuration(video.getVideoLength());
            playRequest.setVideoThumbs(video.getVideoThumbs());
            // Non-positive expiry values become -1. Example: 0 gives -1, and 3600 stays 3600.
            playRequest.setUrlExpireTime(video.getCdnUrlExpired() > 0 ? video.getCdnUrlExpired() : -1);
        }
        return playRequest;
    }

    @Override
    public void onRecycle() {
    }
}
