/*
 * Runnable whose behaviour is fixed by the kind set in each constructor. Kind 0 hands the payload
 * to target as its cancel handler. Kind 1 drains a TaskQueue, starting with the given task. Kind 2
 * delivers the head post from its own OpenIdHelper to an EventBusProvider. Any other kind resumes
 * the intercepted continuation with a result built from the exception payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;
    /**
     * Not final, because kind 1 replaces it with each task it polls from the queue.
     */
    public Object target;

    public TaskRunnable2(SuspendContinuation continuation, Object obj, int i) {
        this.kind = i;
        this.target = continuation;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ((ResultDispatcher2) this.target).setCancelHandler((kotlinx.coroutines.android.RANI2zTy) obj);
                return;
            case 1:
                // Runs queued tasks; after 16 in a row it hands back to the dispatcher if needed.
                TaskQueue taskQueue = (TaskQueue) obj;
                int i2 = 0;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        Intrinsics.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = TaskQueue.updater;
                    Runnable poll = taskQueue.poll();
                    if (poll == null) {
                        return;
                    }
                    this.target = poll;
                    // i2 counts polled tasks: the 1st to 15th continue at once; from the 16th on,
                    // each one checks whether the dispatcher wants to take over, and the loop
                    // keeps running if it does not.
                    if (++i2 < 16) {
                        continue;
                    }
                    kotlinx.coroutines.tDy dispatcher = taskQueue.dispatcher;
                    if (dispatcher.isDispatchNeeded(taskQueue)) {
                        // target already holds the polled task, so re-dispatching this runnable
                        // resumes with it rather than losing it.
                        dispatcher.dispatch(taskQueue, this);
                        return;
                    }
                }
            case 2:
                PostMessage pollHead = ((OpenIdHelper) this.target).pollHead();
                if (pollHead != null) {
                    ((EventBusProvider) obj).deliver(pollHead);
                    return;
                }
                // Kind 2 needs a pending post, so an empty head is treated as an illegal state.
                throw new IllegalStateException("No pending post available");
            default:
                ToastUtils3.intercepted((SuspendContinuation) this.target).resumeWith(kotlin.tDy.RANI2zTy((Exception) obj));
                return;
        }
    }

    /**
     * Kind 2 constructor; it creates a fresh OpenIdHelper(15, 0) as the source of posts.
     */
    public TaskRunnable2(EventBusProvider eventBusProvider) {
        this.kind = 2;
        this.payload = eventBusProvider;
        this.target = new OpenIdHelper(15, 0);
    }

    public TaskRunnable2(TaskQueue taskQueue, Runnable runnable) {
        this.kind = 1;
        this.payload = taskQueue;
        this.target = runnable;
    }
}
