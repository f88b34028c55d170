package unnamed

/**
 * The app's reward-point scale, called as calculatePoint(points, 6) wherever a reward amount is
 * sent or shown (float packets, medals, storm slots, the reward centre, the video tab). This app
 * (scale 6) uses the server's points one to one.
 */
object RewardPointUtil {
    @JvmStatic
    fun calculatePoint(point: Int, scale: Int): Int = point
}
