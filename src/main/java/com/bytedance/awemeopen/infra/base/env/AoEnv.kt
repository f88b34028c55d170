/*
 * Exposes host-supplied identity values through an AoHostService that is looked up once, lazily.
 * Each property getter asks the service again on every read rather than caching. The local-test
 * flag comes from the channel value, and the SDK version string is trimmed to three parts.
 */
package com.bytedance.awemeopen.infra.base.env

import com.bytedance.awemeopen.ServiceManager
import com.bytedance.awemeopen.infra.base.debug.AoDebug
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.servicesapi.context.AoHostService

object AoEnv {


    val aoHostService: AoHostService by lazy { ServiceManager.getInst().getService(AoHostService::class.java) }

    @JvmStatic
    val appId: String
        get() {
            return aoHostService.getAccessKey()
        }

    /**
     * Channel is the host's region string; isLocalTest compares against it.
     */
    @JvmStatic
    val channel: String
        get() {
            return aoHostService.getRegion()
        }


    @JvmStatic
    val deviceId: String
        get() {
            return aoHostService.getBdDeviceId()
        }

    /** The host app's version name: callers send it as host_version and ao-host-version. */
    @JvmStatic
    val region: String
        get() {
            return aoHostService.getVersionName()
        }

    @JvmStatic
    val appName: String
        get() {
            return aoHostService.getAppName()
        }

    @JvmStatic
    fun rewriteUrl(url: String): String? {
        // Null when the host supplies no host info.
        return aoHostService.getHostInfo()?.resolve(url)
    }

    @JvmStatic
    fun isLocalTestOrDebug(): Boolean {
        // Local test is checked first, so on that channel this call does not trigger AoDebug's
        // one-time debug check.
        return isLocalTest() || AoDebug.isDebug()
    }

    @JvmStatic
    fun isLocalTest(): Boolean {
        return channel == "local_test"
    }

    /**
     * Returns the first three dot-separated parts of the SDK version name, without any suffix.
     */
    @JvmStatic
    fun getSdkVersionName3Digit(): String {
        var version = "1.0.9.43-rc.23"
        try {
            version = version.split("-").first().split(".").take(3).joinToString(".")
        } catch (e: Exception) {
            // On failure the full, untrimmed string is returned.
            AoLogger.e("", "getSdkVersionName3Digit error")
        }
        return version
    }
}
