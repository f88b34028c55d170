/*
 * Runs as a coroutine that forwards sending, receiving, polling, iteration and close handlers to a
 * wrapped channel, and ties the coroutine's end to that channel. Cancelling the coroutine cancels
 * the channel and then the coroutine with the same exception. Normal completion must carry Unit
 * and closes the channel with no cause. Failed completion closes the channel with the failure. If
 * the channel refuses that close and completion was not immediate, the error goes to the context's
 * exception handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.JobCancellationException;

public final class ChannelWrapper extends BaseCoroutine implements ProducerHandle, DefaultAware {
    public final DefaultAware channel;

    public ChannelWrapper(JobContext context, kotlinx.coroutines.channels.RANI2zTy channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public Object receive(ContinuationHandle continuation) {
        Object result = channel.receive(continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public void cancel(CancellationException cancellationException) {
        // The channel is cancelled first, then cancelImpl runs on this coroutine with the same
        // exception.
        channel.cancelInternal(cancellationException);
        cancelImpl(cancellationException);
    }

    @Override
    public void cancelInternal(CancellationException cancellationException) {
        // A job already holding a failed state, or finishing with completion under way, ignores
        // the cancel request entirely.
        Object state = getStateInternal();
        if (state instanceof FailedState) {
            return;
        }
        if (state instanceof FinishingState && ((FinishingState) state).isCompleting()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException carrying the job's cancel message
        // and this job. That way cancel always receives a non-null exception.
        if (cancellationException == null) {
            String message = getCancelMessage();
            cancellationException = new JobCancellationException(message, (Throwable) null, this);
        }
        cancel(cancellationException);
    }

    @Override
    public boolean close(Throwable throwable) {
        boolean result = channel.close(throwable);
        return result;
    }

    @Override
    public Object send(Object value) {
        Object result = channel.send(value);
        return result;
    }

    @Override
    public Object poll() {
        Object result = channel.poll();
        return result;
    }

    @Override
    public Object sendSuspend(Object value, ContinuationHandle continuation) {
        Object result = channel.sendSuspend(value, continuation);
        return result;
    }

    @Override
    public void onCompleted(Object result) {
        // Anything other than Unit throws ClassCastException; normal completion closes the
        // channel without a cause.
        Unit unitValue = (Unit) result;
        channel.close((Throwable) null);
    }

    @Override
    public boolean isActive() {
        boolean active = super.isActive();
        return active;
    }

    @Override
    public ChannelCursor iterator() {
        ChannelCursor iterator = channel.iterator();
        return iterator;
    }

    @Override
    public void invokeOnClose(Function1 handler) {
        channel.invokeOnClose(handler);
    }

    @Override
    public void handleOnCompletionException(Throwable throwable, boolean isImmediate) {
        // If the channel accepts the failure as its close cause, nothing more is done. Otherwise a
        // non-immediate failure is passed to Checks.handleException with this coroutine's context,
        // and an immediate one is not reported here.
        boolean closed = channel.close(throwable);
        if (closed) return;
        if (!isImmediate) {
            Checks.handleException(context, throwable);
        }
    }

    @Override
    public boolean isClosedForSend() {
        boolean isClosed = channel.isClosedForSend();
        return isClosed;
    }
}
