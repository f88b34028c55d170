package unnamed

import android.net.ConnectivityManager
import com.ralterix.android.tools.common.NetworkUtil2

/** Whether the device has a connected network of any kind (the troubleshooting grid's check). */
object NetworkChecker {
    @JvmStatic
    fun isConnected(): Boolean =
        (NetworkUtil2.connectivityManagerProvider.value as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
