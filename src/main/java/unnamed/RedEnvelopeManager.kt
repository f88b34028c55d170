package unnamed

/**
 * The host screen the red-envelope screens report to (withdraw, reward-received event): the host's
 * MainActivity sets itself here while it lives.
 */
object RedEnvelopeManager {
    @JvmField
    var listener: Any? = null
}
