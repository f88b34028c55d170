/*
 * Factory function object that builds a new DouyinSdkHelper on every call.
 */
package com.alrafen.news.util

internal object DouyinSdkHelperCompanionInstance2 : () -> DouyinSdkHelper {
    override fun invoke(): DouyinSdkHelper {
        return DouyinSdkHelper()
    }

}
