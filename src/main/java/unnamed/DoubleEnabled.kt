package unnamed

/** The global switch for doubling a reward: on for channel code 003 (ViewClickUtils.isEnabled, which stays out of the build). */
val isDoubleEnabled: Boolean
    get() = ConfigConstants2.code == "003"
