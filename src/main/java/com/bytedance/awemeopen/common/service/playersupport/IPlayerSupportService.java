package com.bytedance.awemeopen.common.service.playersupport;

import com.bytedance.awemeopen.BaseService;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.infra.base.player.PlayRequest;

public interface IPlayerSupportService extends BaseService {
    /**
     * Maps one Aweme to the PlayRequest the player takes.
     */
    PlayRequest convertAwemeToPlayRequest(Aweme p0);
}
