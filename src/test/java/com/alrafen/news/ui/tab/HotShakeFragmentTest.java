/*
 * Runs the shake screen against the local server, feeding accelerometer events through
 * Robolectric's SensorManager shadow. The first test opens a packet, receives the gold and doubles
 * it after the reward video. The second shakes five times and checks that each shake still shows a
 * packet dialog, including after the server refuses the fourth. Both first wait for the tourist
 * login, so requests carry an account.
 */
package com.alrafen.news.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.alrafen.news.ui.activity.HotShakeActivity;
import org.robolectric.android.controller.ActivityController;

import com.alrafen.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import unnamed.DebugLog;

/** Job 6: the shake screen (HotShakeActivity, the task tab's 摇一摇, hosting HotShakeFragment) with the accelerometer fed by Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class HotShakeFragmentTest {

    /** The server runs before App starts, so App's tourist sign-up at start reaches it. */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /**
     * Polls for at most 60 s of wall time, running the main looper and sleeping 30 ms each round.
     * On timeout it returns quietly and leaves the failure to the next assert.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void shakeOpensRedPacketAndPaysGold() {
        await(() -> DebugLog.getLoginInfo() != null);
        ActivityController<HotShakeActivity> screen = Robolectric.buildActivity(HotShakeActivity.class);
        // The activity instance is taken before setup so the sensor can be added to the shadow
        // SensorManager before the screen's lifecycle looks for it.
        SensorManager sensors = (SensorManager) screen.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        HotShakeActivity host = screen.setup().get();
        TextView left = host.findViewById(R.id.tv_left_time);
        // The chance count comes from the server, so the label is awaited before its exact text is
        // asserted.
        await(() -> left.getText().toString().contains("3"));
        assertEquals("剩余 3 次机会", left.getText().toString());
        assertEquals("摇一摇领金币", ((TextView) host.findViewById(R.id.tv_gold)).getText().toString());

        // This gives a strong sideways reading, 25 on x with gravity's 9.8 on z. The packet dialog
        // is read at once, so it appears on the same call.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{25f, 0f, 9.8f}).build());
        Dialog packet = ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.iv_open).performClick();
        // Opening the packet asks the server, and the reward dialog replaces it only when the
        // answer is back.
        await(() -> ShadowDialog.getLatestDialog() != packet);
        Dialog reward = ShadowDialog.getLatestDialog();
        TextView gift = reward.findViewById(R.id.tv_gift_des);
        assertTrue(gift.getText().toString().startsWith("恭喜获得"));
        // the double: after a reward video the server doubles the packet and a new dialog shows it
        reward.findViewById(R.id.fl_button).performClick();
        // Each poll round calls TaskTabTest.closeAd on the host, then checks for a dialog newer
        // than the first reward.
        await(() -> { com.alrafen.news.ui.tab.wallet.TaskTabTest.closeAd(host); return ShadowDialog.getLatestDialog() != reward; });
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_des)).getText().toString().startsWith("恭喜获得"));
    }

    /** Once the server refuses a packet (the day's three chances used up), a later shake still opens one. */
    @Test
    public void shakeAfterARefusedPacketOpensAgain() {
        await(() -> DebugLog.getLoginInfo() != null);
        ActivityController<HotShakeActivity> screen = Robolectric.buildActivity(HotShakeActivity.class);
        SensorManager sensors = (SensorManager) screen.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        screen.setup();
        // Five shakes: shakes 1–3 are paid, shake 4 is refused with the used-up toast, and shake 5
        // only checks that a new dialog still opens.
        for (int n = 0; n < 5; n++) {
            Dialog last = ShadowDialog.getLatestDialog();
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{25f, 0f, 9.8f}).build());
            Dialog packet = ShadowDialog.getLatestDialog();
            // Comparing with the dialog seen before the shake proves this shake made a new one.
            assertTrue("shake " + (n + 1) + " opens a packet", packet != last);
            // The fifth packet is not opened; its appearing is the whole check.
            if (n == 4) break;
            packet.findViewById(R.id.iv_open).performClick();
            if (n < 3) {
                await(() -> ShadowDialog.getLatestDialog() != packet);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the reward dialog closes itself
            } else {
                // The fourth open is refused, so no reward dialog follows, and the loop waits for
                // the toast instead.
                await(() -> "摇一摇次数已用完".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            }
        }
    }
}
