package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ParallelDispatcher extends CoroutineDispatcher {
    /**
     * Checks parallelism with checkParallelism, then returns this same dispatcher, not a new one.
     */
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }
}
