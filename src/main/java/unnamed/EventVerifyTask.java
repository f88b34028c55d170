/*
 * Periodic worker that, once a second, asks the inherited engine's eventVerifier whether eventName
 * checks out, and turns verification off for that event after repeated failures. doWork always
 * returns true, and retryIntervals offers a single one-second delay.
 */
package unnamed;

public final class EventVerifyTask extends PeriodicWorker {
    public int failureCount;
    public final String eventName;

    public EventVerifyTask(WorkerHost host, String eventName) {
        super(host);
        this.failureCount = 0;
        this.eventName = eventName;
    }

    @Override
    public final long interval() {
        return 1000L;
    }

    @Override
    public final boolean doWork() {
        AnalyticsEngine engine = this.engine;
        String eventName = this.eventName;
        // A success resets the count, so only consecutive failures add up. With fail, fail, pass,
        // fail, the count ends at 1.
        if (engine.eventVerifier.verifyEvent(eventName, null)) {
            this.failureCount = 0;
        } else {
            this.failureCount++;
        }
        // After more than three failed checks in a row the event verification is switched off.
        if (this.failureCount > 3) {
            // Because the count keeps rising, setVerifyState(false, eventName) runs again on the
            // fifth and every later failure until a success.
            engine.setVerifyState(false, eventName);
        }
        return true;
    }

    @Override
    public final String name() {
        return "RangersEventVerify";
    }

    @Override
    public final long[] retryIntervals() {
        return new long[]{1000L};
    }
}
