package unnamed

/**
 * App-usage timing shared by the process observer and the withdraw gate: the time the current
 * foreground session started (0 while none is timed) and the usage needed before a first withdraw.
 */
object JumpRouter {
    @JvmField var resumeTimeMillis: Long = 0L

    /** 15 minutes of accumulated use. */
    @JvmStatic fun requiredUseTime(): Long = 15 * 60 * 1000L
}
