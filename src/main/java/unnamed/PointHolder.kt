package unnamed

import com.alrafen.news.bean.PointInfoBean

/**
 * The gold balance last answered by the server (kept for the screens between requests), the days
 * signed in a row and the sign-ins counted locally.
 */
object PointHolder {
    @JvmField var pointInfo = PointInfoBean()
    // Other names the screens use for the same balance.
    @JvmStatic var info: PointInfoBean get() = pointInfo; set(value) { pointInfo = value }
    @JvmStatic var pointInfoBean: PointInfoBean get() = pointInfo; set(value) { pointInfo = value }
    @JvmField var continuityDays: Int = 0
    @JvmField var signCount: Int = 0
    @JvmField var taskCenterData = com.alrafen.news.bean.TaskCenterData()
}
