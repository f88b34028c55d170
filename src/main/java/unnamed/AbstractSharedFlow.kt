/*
 * Hands out and reclaims collector slots for a shared flow, with all bookkeeping guarded by
 * synchronized on this object. allocateSlot creates or grows the slot array as needed and scans
 * round-robin from nextIndex for a slot whose tryAllocate succeeds. freeSlot lowers the count and
 * resumes the continuations returned by the slot's resolve. Both touch the optional
 * subscription-count holder only after leaving the lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Result

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null // allocated when needed
    var nCollectors = 0 // number of allocated (not free) slots
    var nextIndex = 0 // oracle for the next free slot index

    var _subscriptionCount: IntReplayBuffer? = null // created lazily by subscriptionCount

    val subscriptionCount: IntReplayBuffer
        get() = synchronized(this) {
            _subscriptionCount ?:IntReplayBuffer().apply {
                _subscriptionCount = this
                setInitialValue(nCollectors)
            }
        }

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        var slot: IntReplayBuffer?
        return synchronized(this) {
            val curSlots = slots.let { slots ->
                when {
                    slots == null -> createSlotArray().also { this.slots = it }
                    // A full array doubles, e.g. size 4 with 4 collectors becomes size 8; the new
                    // cells stay null until the scan fills them.
                    nCollectors >= slots.size -> slots.copyOf(2 * slots.size).also { this.slots = it }
                    else -> slots
                }
            }
            var index = nextIndex
            var curSlot: S
            outer@ while (true) {
                curSlot = curSlots[index] ?: createSlot().also { curSlots[index] = it }
                index++
                if (index >= curSlots.size) index = 0
                if (curSlot.tryAllocate(this)) break@outer
            }
            // The next search starts just after the slot taken, spreading reuse around the array.
            nextIndex = index
            nCollectors++
            slot = _subscriptionCount
            curSlot
        }.also {
            slot?.incrementLatest(1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        var countFlow: IntReplayBuffer?
        var collections: Array<Continuation<Unit>?>
        synchronized(this) {
            nCollectors--
            countFlow = _subscriptionCount
            if (nCollectors == 0) nextIndex = 0
            collections = (slot as AbstractSharedFlowSlot<Any>).resolve(this)
        }
        // Resumed after the lock is released, so resumed code never runs while holding it.
        for (continuation in collections) {
            continuation?.resumeWith(Result.success(Unit))
        }
        countFlow?.incrementLatest(-1)
    }
}
