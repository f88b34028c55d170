/*
 * Holds timing state for subclasses: the owner through a weak reference so the timer does not keep
 * it alive, the rate, an interval computed once from the rate and the second argument, and mutable
 * tick, timing and running fields.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class AbstractTimer {
    public int tickCount;
    public long startTime;
    public boolean running;
    public final WeakReference ownerRef;
    public final int rate;
    public long lastTick = -1;
    public long elapsed = 0;
    public final int interval;

    public AbstractTimer(EmptyMarker4 owner, int i, int i2) {
        this.ownerRef = new WeakReference(owner);
        this.rate = i2;
        this.interval = StringFormatter.scaledInterval(i2, i, 1000.0f);
    }
}
