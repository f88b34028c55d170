package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.login.AOLoginType;

/**
 * Supplies display text for a given AOLoginType.
 */
public interface LoginTypeTextProvider extends ConfigMarker {

    String getLoginTypeText(final AOLoginType loginType);
}
