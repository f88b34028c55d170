package unnamed

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * The app's runtime-permission request (made through PermissionX): callers fill [permissions], then
 * [request] asks for them and reports the granted and the denied ones to the callback.
 */
class PermissionRequest(private val activity: FragmentActivity, @Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val permissions: MutableList<String> = ArrayList()

    fun request(callback: PermissionCallback) {
        PermissionX.init(activity).permissions(permissions).request { allGranted, granted, denied ->
            if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), allGranted)
            if (denied.isNotEmpty()) callback.onDenied(ArrayList(denied), false)
        }
    }
}
