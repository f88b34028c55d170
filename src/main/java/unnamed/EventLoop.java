/*
 * Extends CoroutineDispatcher with a use counter and a lazily created queue of DispatchTask items
 * that processNextTask runs one at a time. Calls to incrementUseCount and decrementUseCount must
 * pair up with the same flag. When the count drops to zero or below after a regular use has set
 * shutdownRequested, shutdown is invoked.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
    // Unconfined uses are counted in steps of 1 << 32, all other uses in steps of 1.
    public long useCount;
    public boolean shutdownRequested;
    public TaskQueue queue;

    public final void incrementUseCount(boolean defaultUnconfined) {
        // A regular use also sets shutdownRequested, and no method here clears it again.
        this.useCount = (defaultUnconfined ? 4294967296L : 1L) + this.useCount;
        if (!defaultUnconfined) {
            this.shutdownRequested = true;
        }
    }

    public final void decrementUseCount(boolean defaultUnconfined) {
        // Subtracts what incrementUseCount added for the same kind of use. Shutdown runs once the
        // count falls to zero or below and shutdown was requested.
        this.useCount -= defaultUnconfined ? 4294967296L : 1L;
        if (this.useCount <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }

    public final boolean hasUnconfinedUsers() {
        // True while at least one unconfined use is counted. For example, one unconfined use plus
        // three regular uses gives 4294967299, which is above the threshold, while three regular
        // uses alone give 3.
        return this.useCount >= 4294967296L;
    }

    public final boolean processNextTask() {
        TaskQueue taskQueue = this.queue;
        boolean processed = false;
        if (taskQueue != null) {
            // Returns false when the queue is absent or empty, so a caller can loop until no work
            // remains.
            DispatchTask task = (DispatchTask) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
            if (task != null) {
                task.run();
                processed = true;
            }
        }
        return processed;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // The parallelism value is only checked; the loop itself is returned unchanged.
        return this;
    }

    public final void enqueueTask(DispatchTask task) {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            taskQueue = new TaskQueue();
            this.queue = taskQueue;
        }

        taskQueue.addLast(task);
    }

    public abstract Thread getThread();

    public void scheduleResume(long timeMillis, DelayedTask task) {
        kotlinx.coroutines.I5.OClwxoWS.d67lm8z(timeMillis, task);
    }

    public abstract void shutdown();
}
