package unnamed

/** Cool-down defaults of the floating red packets: the same 600 s as DeviceUtils.coolDownTimeA/B. */
object FloatPackageDefaults {
    @JvmField
    val COOL_DOWN_TIME: Long = 600L

    @JvmField
    val COOL_DOWN_TIME_A: Long = 600L

    @JvmField
    val COOL_DOWN_TIME_B: Long = 600L
}
