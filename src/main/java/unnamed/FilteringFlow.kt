/*
 * Wraps an upstream CoroutineEvaluator. Each onEach call hands upstream a collector built from the
 * value and operation, and maps the upstream result to either COROUTINE_SUSPENDED or Unit.VALUE.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class FilteringFlow(
    val upstream: CoroutineEvaluator,
    val operation: FlowOperation,
    val kind: Int
) : CoroutineEvaluator {
    /**
     * A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends. Any other
     * upstream result is replaced by Unit.VALUE.
     */
    override fun onEach(value: ValueCollector, upstreamCb: LoadMoreListener): Any? {
        val done = Unit.VALUE
        when (kind) {
            0 -> {
                // A new BooleanRef is made for every onEach call, so collections do not share this
                // flag.
                val continueFlag = Ref.BooleanRef()
                val result = upstream.onEach(kotlinx.coroutines.flow.OClwxoWS(continueFlag, value, operation), upstreamCb)
                return if (result === COROUTINE_SUSPENDED) result else done
            }

            else -> {
                val result = upstream.onEach(kotlinx.coroutines.flow.vqAXsI1xN(value, operation), upstreamCb)
                return if (result === COROUTINE_SUSPENDED) result else done
            }
        }
    }
}
