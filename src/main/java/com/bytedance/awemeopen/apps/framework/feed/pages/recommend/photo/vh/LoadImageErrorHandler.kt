/*
 * Acts as a throwable handler whose invoke renders the throwable's stack trace to a string and
 * returns nothing.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.vh

import com.bytedance.awemeopen.infra.util.ActivityUtil

object LoadImageErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.stackTraceToString()
    }
}
