package unnamed

/** Told when a SmoothCheckBox is checked or unchecked, and when it is reset. */
interface CheckedStateListener {
    fun onCheckedChanged(isChecked: Boolean)

    fun onReset() {}
}
