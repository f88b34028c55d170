package unnamed

/** Whether the user holds VIP (no ads); nothing in the app grants it, so it stays false. */
object VipChecker {
    @JvmField var isVip: Boolean = false
}
