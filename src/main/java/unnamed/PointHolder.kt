package unnamed

import com.alrafen.news.bean.PointInfoBean

/**
 * The gold balance last answered by the server (kept for the screens between requests), the days
 * signed in a row and the sign-ins counted locally.
 */
object PointHolder {
    @JvmField var pointInfo = PointInfoBean()
    @JvmField var continuityDays: Int = 0
    @JvmField var signCount: Int = 0
}
