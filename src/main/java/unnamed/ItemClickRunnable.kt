package unnamed

/** Runs the callback set on it: a tapped troubleshooting entry, handed to ExecutorHolder's executor. */
class ItemClickRunnable : Runnable {
    var callback: (() -> Unit)? = null

    override fun run() {
        callback?.invoke()
    }
}
