/*
 * Wraps an upstream flow's collect. Each collection gets its own holder seeded with
 * FlowSymbols.nullState. That holder goes, with this flow and the downstream collector, into an I5
 * instance that upstream collects into.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class SafeCollectFlow(
    @JvmField val upstream: CollectableFlow,
) : CollectableFlow {

    @JvmField val context: Function1<*, *> = kotlinx.coroutines.flow.DbXmLKN.RANI2zTy
    @JvmField val bufferPolicy: Function2<*, *, *> = kotlinx.coroutines.flow.DbXmLKN.tDy

    override fun collect(collector: ValueCollector, continuation: CoroutineContinuation): Any? {
        // Created per call, so separate collections never share the held value.
        val previousValue = Ref.ObjectRef<Any?>()
        previousValue.element = FlowSymbols.nullState
        val distinctCollector = kotlinx.coroutines.flow.I5(this, previousValue, collector)
        val result = upstream.collect(distinctCollector, continuation)
        // The suspension marker passes through so the caller suspends; any other completion yields
        // Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
