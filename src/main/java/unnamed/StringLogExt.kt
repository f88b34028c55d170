package unnamed

/** Logs this text at error level through the app's logger. */
fun String.error() = Logger.e(this)
