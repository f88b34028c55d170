package unnamed

import com.alrafen.news.bean.ReceiveGoldData

/**
 * The gold balance last answered by the server (kept for the screens between requests), the days
 * signed in a row and the sign-ins counted locally.
 */
object PointHolder {
    @JvmField var pointInfo = ReceiveGoldData()
    @JvmField var continuityDays: Int = 0
    @JvmField var signCount: Int = 0
}
