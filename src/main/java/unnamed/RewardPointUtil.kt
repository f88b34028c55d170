package unnamed

/**
 * A gold count as the screens show it and the float packages claim it: the whole count, as the
 * server credits it. The second argument is the field width the callers name (4 in a sign cell,
 * 6 elsewhere); it does not change the count.
 */
object RewardPointUtil {
    @JvmStatic fun calculatePoint(amount: Int, digits: Int): Int = amount
}
