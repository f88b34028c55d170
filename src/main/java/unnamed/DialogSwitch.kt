package unnamed

/** Whether the reward centre's sign dialog is switched off; nothing in the app switches it off, so it always shows. */
object DialogSwitch {
    @JvmStatic
    fun isDisabled(): Boolean = false
}
