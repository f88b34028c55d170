package unnamed

/** Told when a SmoothCheckBox is checked or unchecked. */
fun interface CheckedStateListener {
    fun onCheckedChanged(isChecked: Boolean)
}
