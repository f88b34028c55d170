package unnamed

/** Shared formatting state; the base screens touch it so it is set up before their first use. */
object FormatterHolder {
    @JvmStatic fun ensureInitialized() {}
    @JvmStatic fun setup() {}
}
