package unnamed

/**
 * Gold of a floating red packet: the drawn amount shared out over the packet's parts.
 */
object RewardPointUtil {
    @JvmStatic fun calculatePoint(amount: Int, parts: Int): Int = amount / parts
}
