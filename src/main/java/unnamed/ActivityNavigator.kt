package unnamed

import android.content.Context
import android.content.Intent
import com.ralterix.android.tools.netlib.CheckEnum
import com.ralterix.android.tools.netlib.IpActivity
import com.ralterix.android.tools.netlib.PingLibActivity
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity
import com.ralterix.android.tools.netlib.TestSpeedEnum
import com.ralterix.android.tools.netlib.TestSpeedLibActivity
import com.ralterix.android.tools.netlib.WiFiSafeActivity
import com.ralterix.android.tools.netlib.found.FoundCitySpActivity
import com.ralterix.android.tools.netlib.found.FoundRouterActivity
import com.ralterix.android.tools.netlib.found.FoundRouterTimeActivity
import com.ralterix.android.tools.netlib.found.FoundUserSpActivity

/**
 * The companion objects of the netlib screens, merged into one class and told apart by [id]:
 * [navigate] opens the screen of that id, passing the status-bar dark-font flag as "darkID".
 */
class ActivityNavigator(val id: Int, val flags: Int) {

    fun navigate(context: Context, darkID: Boolean) {
        val screen = when (id) {
            19 -> WiFiSafeActivity::class.java
            21 -> FoundUserSpActivity::class.java
            22 -> FoundCitySpActivity::class.java
            23 -> FoundRouterActivity::class.java
            25 -> PingRoundnessLibActivity::class.java
            else -> FoundRouterTimeActivity::class.java
        }
        context.startActivity(Intent(context, screen).putExtra("darkID", darkID))
    }

    /** Opens the ping test: [type] 1 the round-chart screen, else the plain one; [url] the address to ping (null: the default). */
    fun startPing(context: Context, url: String?, type: Int, darkID: Boolean) {
        val screen = if (type == 1) PingRoundnessLibActivity::class.java else PingLibActivity::class.java
        context.startActivity(Intent(context, screen).putExtra("url", url).putExtra("darkID", darkID))
    }

    companion object {
        /** Opens the phone-number ([type] PHONE) or IP lookup in its own layout ([layoutResID] null), status bar font dark as [darkID]. */
        @JvmStatic
        fun startTest(context: Context, type: CheckEnum, layoutResID: Int?, darkID: Boolean) {
            context.startActivity(Intent(context, IpActivity::class.java).putExtra("type", type).putExtra("darkID", darkID))
        }

        /** Opens the speed test of [type] with its defaults (the callers' decompiled default-arguments call: [title] null, [defaultsMask]). */
        @JvmStatic
        fun startTestSpeed(context: Context, type: TestSpeedEnum, title: String?, defaultsMask: Int) {
            TestSpeedLibActivity.startTestSpeed(context, type, title = title)
        }
    }
}
