/*
 * Handles cancellation of a continuation that may be reusable. For a reusable one it first checks
 * the shared state with compare-and-set. If the continuation is claimed, the cancellation token is
 * stored there and handling stops. If a Throwable is already stored, it also stops. Otherwise the
 * state is cleared and the continuation is cancelled.
 */
package unnamed

class ResumeCancelHandler(@JvmField val continuation: TimeRecord) : BaseEventHandler() {

    override operator fun invoke(cause: Throwable?) {
        val job = getJob()
        val token = continuation.getCancellationCause(job)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedRef
            // Postpone the cancellation while the reusable continuation is claimed
            loop@ while (true) {
                val updater = DispatchedRef.reusableStateUpdater
                val state = updater.get(dispatched)
                val claimed = ContinuationSymbols.CLAIMED
                if (state == claimed) {
                    do {
                        if (updater.compareAndSet(dispatched, claimed, token)) {
                            return
                        }
                    } while (updater.get(dispatched) === claimed)
                    continue
                }
                if (state is Throwable) {
                    return
                }
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break@loop
                    }
                } while (updater.get(dispatched) === state)
            }
        }
        continuation.cancel(token)
        if (!continuation.isReusable()) continuation.detachChild()
    }
}
