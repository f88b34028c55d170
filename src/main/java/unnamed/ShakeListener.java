/*
 * Sensor listener that invokes a callback the first time a reading is both strong and steep
 * enough. Each event's first three values give a magnitude, and its x and y values give an angle
 * in degrees. Both must strictly exceed their thresholds. triggered is never reset, so the
 * callback runs at most once per instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeListener implements SensorEventListener {

    public final int accelerationThreshold;
    public final int angleThreshold;
    public boolean triggered;
    public final Function0 callback;

    public ShakeListener(int accelerationThreshold, int angleThreshold, Function0 callback) {
        super();
        this.accelerationThreshold = accelerationThreshold;
        this.angleThreshold = angleThreshold;
        this.callback = callback;
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reads three values, so an event with fewer throws ArrayIndexOutOfBoundsException.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double accelerationMagnitude = Math.sqrt((x * x) + (y * y) + (z * z));
        // x = 0, y = 15, z = 0 gives magnitude 15 and angle 90; atan2 keeps the angle between -180
        // and 180, so its absolute value is compared.
        float angle = (float) Math.toDegrees(Math.atan2(y, x));

        // fires the callback only once
        if (accelerationMagnitude > this.accelerationThreshold && Math.abs(angle) > angleThreshold) {
            if (!triggered) {
                callback.invoke();
                triggered = true;
            }
        }
    }
}
