package com.bytedance.awemeopen;

import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

/**
 * Supplies display text for a given AOBaseLoginType.
 */
public interface LoginTypeTextProvider extends ConfigMarker {

    String getLoginTypeText(final AOBaseLoginType loginType);
}
