package com.alrafen.news.net

import android.os.Looper
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DebugLog

/**
 * The app's own client against the local server, through RequestInterceptor, ResponseBodyConverter
 * and the request-key encryption both ways: the tourist account App registered at start signs in
 * for the day, the point info then shows that gold, and a second sign-in the same day is refused.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRoundTripTest {
    companion object {
        @JvmStatic @BeforeClass fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun signInShowsInPointInfo() = runBlocking {
        for (i in 0 until 50) {
            if (DebugLog.getLoginInfo() != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sign = getApi().doSign()
        assertEquals(200, sign.code)
        assertEquals(sign.data!!.point, getApi().pointInfo(hashMapOf()).data!!.point)
        assertEquals("今日已签到", getApi().doSign().msg)
    }
}
