/*
 * Player contract in which createPlayer returns a VideoPlayer and releasePlayer releases one, and
 * both methods take a ReportParams argument.
 */
package com.bytedance.awemeopen.servicesapi.player;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.ReportParams;
import com.bytedance.awemeopen.VideoPlayer;

public interface AoPlayerService extends AoService {
    VideoPlayer createPlayer(ReportParams reportParams);
    void releasePlayer(ReportParams reportParams);
}
