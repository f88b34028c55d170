/*
 * Callback interface that takes a long time value together with a TimeRecord.
 */
package unnamed;

public interface TimedCallback {
    void onTimeUpdate(long time, TimeRecord timeRecord);
}
