package com.ralterix.android.tools.netlib

import android.net.ConnectivityManager
import com.ralterix.android.tools.common.NetworkUtil2
import com.ralterix.android.tools.common.SignalProbe
import com.ralterix.android.tools.downloader.DownloaderManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.NetSpeedResult

/**
 * The internet speed test (the app's own controller, written from its callers). startTest waits
 * 2 s, then reports through backData(result, code): 7 the network type, 8 the delay, 1/2/3 a
 * download sample / the download average / a failed download, 4/5/6 the same for the upload, and 9
 * the end. One test runs at a time; clearing running stops it at its next sample.
 */
class SpeedTestController {
    @JvmField var result: NetSpeedResult? = null
    @JvmField var running = false
    var sessionId = ""
    private val scope = MainScope()

    fun startTest(backData: (NetSpeedResult, Int) -> Unit) {
        scope.launch { startAfterDelay(this@SpeedTestController, backData) }
    }

    /** Step 1 the network type and delay, 3 the download, 4 the upload. */
    fun reportStep(step: Int, backData: (NetSpeedResult, Int) -> Unit) {
        if (result == null) result = NetSpeedResult()
        val downloader = DownloaderManager.lazyInstance.value
        when (step) {
            1 -> {
                val info = (NetworkUtil2.connectivityManagerProvider.value as ConnectivityManager).activeNetworkInfo
                result!!.netType = when {
                    info == null || !info.isConnected -> 0
                    info.type == ConnectivityManager.TYPE_ETHERNET -> 9
                    else -> info.type
                }
                backData(result!!, 7)
                SignalProbe.measure(testUrl(), 3, NextSpeedCallback(this, backData))
            }
            3 -> downloader.download(testUrl(), SpeedTestListener(0, this, backData))
            4 -> downloader.upload(testUrl(), SpeedTestListener(1, this, backData))
        }
    }

    /** After the download: the upload follows 2 s later. */
    fun onDownloadComplete(backData: (NetSpeedResult, Int) -> Unit) {
        scope.launch { reportAfterDelay(this@SpeedTestController, backData) }
    }

    companion object {
        /** The file the test transfers: the setting speedTestUrl, else a file of the app's host. */
        fun testUrl(): String {
            val koin = GlobalContext.getOrNull()
            return koin?.getProperty<String>("speedTestUrl")
                ?: ((koin?.getProperty<String>("host") ?: "http://127.0.0.1:18080/") + "media/speedtest.png")
        }

        @JvmStatic
        val instance: SpeedTestController by lazy(SpeedTestControllerFactory)
    }
}
