package unnamed

/**
 * The screen that runs the start-up work flow: it asks for the privacy agreement and proceeds the
 * chain once the user agreed.
 */
interface FlowCallback {
    fun showPrivacyDialog(chain: LaunchChain)
}
