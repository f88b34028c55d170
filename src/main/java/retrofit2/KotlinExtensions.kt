package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CoroutineDispatchers
import unnamed.TaskRunnable

/**
 * Returning COROUTINE_SUSPENDED means this call never completes inline. The coroutine stays
 * suspended until the continuation handed to the dispatched task is resumed.
 */
internal suspend fun suspendAndThrow(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        CoroutineDispatchers.defaultDispatcher.dispatch(continuation.context, TaskRunnable(continuation, e, 3))
        COROUTINE_SUSPENDED
    }
