/*
 * Robolectric tests of the SDK's network path to the local server, which is started once for the
 * class. One test runs a request for an open.douyin.com feed URL through the OkHttp network
 * service and checks that a feed page comes back. The other initialises the SDK with its own app
 * id, builds a call through AoNet without running it, and reads that id from the built OkHttp
 * request.
 */
package com.bytedance.awemeopen.infra.plugs.okhttp

import com.bytedance.android.douyin_sdk.DouyinSdk
import com.bytedance.android.douyin_sdk.SdkInitConfig
import com.bytedance.awemeopen.BdpHostRequest
import com.bytedance.awemeopen.HostNetCall
import com.bytedance.awemeopen.HttpHeaders
import com.bytedance.awemeopen.infra.base.net.AoFromSource
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.bytedance.awemeopen.infra.base.net.AoNetRequest
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // The URL names open.douyin.com, yet the body check below passes only if the local server
        // answered.
        val request = BdpHostRequest("https://open.douyin.com/aweme/open/export_sdk/feed?count=2", "GET",
            false, false, false, HttpHeaders.EMPTY, null, 5000, 5000, 5000)
        // execute() runs the call synchronously on the test thread; body!! throws if the response
        // has no body.
        val body = AoNetworkServiceOkHttpImpl().executeRequest(request).call.execute().body!!.string()
        assertTrue(body, body.contains("\"aweme_list\""))
    }

    @Test
    fun sdkRequestCarriesTheHostsAppId() {
        // The id aw1 differs from the "1" used in other tests, so the values checked below can
        // only come from this initialisation.
        DouyinSdk.getInstance().initialize(SdkInitConfig.Builder(RuntimeEnvironment.getApplication(), "aw1", "news", "1.0", 1).build())
        // The cast to HostNetCall reaches the OkHttp request the call built; nothing is sent.
        val call = AoNet.newCall(AoNetRequest.Builder("https://open.douyin.com/aweme/open/export_sdk/feed?count=2", AoFromSource.default_).build()) as HostNetCall
        assertEquals("aw1", call.okHttpCall.okRequest.header("ao-app-id"))
        // The app id goes into both the ao-app-id header and the aid query parameter.
        assertEquals("aw1", call.okHttpCall.okRequest.url.queryParameter("aid"))
    }
}
