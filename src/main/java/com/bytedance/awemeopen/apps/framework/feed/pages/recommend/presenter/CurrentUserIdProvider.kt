/*
 * Supplies the signed-in user's secUid from the cached login token, or an empty string when no
 * valid token is cached.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter

import com.bytedance.awemeopen.AoLoginHelper

internal object CurrentUserIdProvider : () -> String {
    override fun invoke(): String =
            AoLoginHelper.INSTANCE.validCachedToken?.secUid ?: ""
}
