/*
 * Contract with one method that converts an Aweme into a PlayRequest for the player layer.
 */
package com.bytedance.awemeopen.common.service.playersupport;

import com.bytedance.awemeopen.ConfigMarker;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.infra.base.player.PlayRequest;

public interface IPlayerSupportService extends ConfigMarker {
    PlayRequest convertAwemeToPlayRequest(Aweme aweme);
}
