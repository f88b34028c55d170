package com.bytedance.awemeopen.infra.plugs.okhttp

import com.bytedance.awemeopen.BdpHostRequest
import com.bytedance.awemeopen.HttpHeaders
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The short-video SDK's network service (the OkHttp client every AoNet call runs on) asks
 * open.douyin.com for the recommended feed; host.properties sends it to the local server, which
 * answers the feed page.
 */
@RunWith(RobolectricTestRunner::class)
class AwemeNetworkRouteTest {
    companion object {
        @JvmStatic @BeforeClass fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun feedRequestReachesLocalServer() {
        val request = BdpHostRequest("https://open.douyin.com/aweme/open/export_sdk/feed?count=2", "GET",
            false, false, false, HttpHeaders.EMPTY, null, 5000, 5000, 5000)
        val body = AoNetworkServiceOkHttpImpl().executeRequest(request).call.execute().body!!.string()
        assertTrue(body, body.contains("\"aweme_list\""))
    }
}
