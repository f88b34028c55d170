/*
 * Checks the teen mode flows against the real activities and the shared TeenageModeManager. The
 * first test turns the mode on, forces the daily use time past the limit and unlocks the lock
 * screen. The second taps the row text with real touch events. The third aligns the manager to the
 * local server's clock, lets the main screen give way to the teen home and moves the server time
 * into the night window. The manager is one instance across tests, so each test resets the fields
 * it depends on.
 */
package com.alrafen.news.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrafen.news.R;
import com.alrafen.news.teenage.TeenageActivity;
import com.alrafen.news.teenage.TeenageFilmActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.teenage.TeenageLockScreenActivity;
import com.alrafen.news.teenage.TeenageMode;
import com.alrafen.news.teenage.TeenageModeManager;
import com.alrafen.news.teenage.TeenagePasswordActivity;

import kotlin.Unit;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Teenage mode (#7): set the 4-digit password and turn it on, the lock screen after 40 minutes, wrong then right password, turn it off. */
@RunWith(RobolectricTestRunner.class)
public class MineTeenageTest {
    @Test
    public void teenageMode() {
        TeenageActivity t = Robolectric.buildActivity(TeenageActivity.class).setup().get();
        assertEquals("青少年模式未开启", ((TextView) t.findViewById(R.id.must_state_tv)).getText().toString());
        t.findViewById(R.id.must_teenage_any).performClick();
        // The password screen is built from the intent the teen screen just started, so it gets
        // the same extras a real tap would give it.
        EditText set = Robolectric.buildActivity(TeenagePasswordActivity.class, shadowOf(t).getNextStartedActivity()).setup().get().findViewById(R.id.must_input_et);
        // The same four digits go in twice before the toast is checked, and no button is clicked,
        // so the screen acts on the text change alone.
        set.setText("1234");
        set.setText("1234");
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        TeenageModeManager m = TeenageMode.INSTANCE.getManager();
        // The use time is read before the wait, so a later higher value shows the timer has ticked
        // at least once.
        long used = m.appUseTime;
        MineJobsTest.waitFor(() -> m.appUseTime > used);
        // Here all tests' Apps share one process: the timer the first App started may have died with its looper.
        if (m.appUseTime == used) m.startTimer();
        // 41 × 60_000 = 2_460_000 ms, one minute over the 40-minute limit, so the next tick has a
        // reason to lock.
        m.appUseTime = 41 * 60_000L; // 41 minutes used today: the timer opens the lock screen
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The timer starts the lock screen from the application context and not from an activity,
        // so the application's shadow is polled here.
        MineJobsTest.waitFor(() -> app.peekNextStartedActivity() != null);
        TeenageLockScreenActivity lock = Robolectric.buildActivity(TeenageLockScreenActivity.class, app.getNextStartedActivity()).setup().get();
        EditText input = lock.findViewById(R.id.must_input_et);
        // A wrong code must leave the lock screen open and show the error toast.
        input.setText("0000");
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        input.setText("1234");
        assertTrue(lock.isFinishing());
        // Type 2 opens the password screen for turning the mode off, and the closed toast below
        // confirms it.
        Intent close = new Intent(lock, TeenagePasswordActivity.class).putExtra("type", 2);
        ((EditText) Robolectric.buildActivity(TeenagePasswordActivity.class, close).setup().get().findViewById(R.id.must_input_et)).setText("1234");
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }

    /** The 开启青少年模式 text sits in its row: a finger on the text opens the password screen. */
    @Test
    public void tapOnTeenageTextOpensPassword() {
        TeenageActivity t = Robolectric.buildActivity(TeenageActivity.class).setup().get();
        TextView text = t.findViewById(R.id.must_teenage_tv);
        assertEquals("开启青少年模式", text.getText().toString());
        // The tap is sent to the decor view at the text's centre in window coordinates, so it
        // passes through the whole view tree as a finger would and does not call the row's click
        // directly.
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getWidth() / 2f, y = at[1] + text.getHeight() / 2f;
        View root = t.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click to the main looper on ACTION_UP, so the looper must run before
        // the started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(TeenagePasswordActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** On at the main screen: it gives way to the teen home (the video feed in its simple mode); the lock screen
     *  opens outside 06:00-22:00 by the server's clock (the report host's /currentTime). */
    @Test
    public void teenHomeAndNightLock() {
        LocalServer.start();
        TeenageModeManager m = TeenageMode.INSTANCE.getManager();
        // Local time is switched on first, so the flag turning false afterwards proves the server
        // answer arrived.
        m.setUseLocalTime(true);
        m.getServiceAlignTime(() -> Unit.INSTANCE);
        MineJobsTest.waitFor(() -> !m.getUseLocalTime());
        // The server time must be within one minute of the device clock.
        assertTrue(Math.abs(m.getServerTime() - System.currentTimeMillis()) < 60_000);
        // Each media source reports a 60_000 ms duration with no prepare delay, so the feed's
        // player can prepare.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The main screen exists before the password is set, so it is the activity that starts the
        // teen home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText set = Robolectric.buildActivity(TeenagePasswordActivity.class).setup().get().findViewById(R.id.must_input_et);
        set.setText("4321");
        set.setText("4321");
        TeenageFilmActivity home = Robolectric.buildActivity(TeenageFilmActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The fragment's "mode" argument being true is the check that the feed runs in its simple
        // mode.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content).requireArguments().getBoolean("mode"));
        // Use time is zeroed so the lock can only come from the time of day and not from the
        // 40-minute limit.
        m.appUseTime = 0;
        // Dividing by 86_400_000 and multiplying back gives today's UTC midnight. Adding 15 ×
        // 3_600_000 gives 15:00 UTC, which at UTC+8 is 23:00, outside 06:00–22:00.
        m.setServerTime(System.currentTimeMillis() / 86_400_000L * 86_400_000L + 15 * 3_600_000L); // 23:00 in Beijing
        long used = m.appUseTime;
        MineJobsTest.waitFor(() -> m.appUseTime > used);
        if (m.appUseTime == used) m.startTimer(); // as in teenageMode()
        TeenageLockScreenActivity lock = Robolectric.buildActivity(TeenageLockScreenActivity.class, MineJobsTest.started(TeenageLockScreenActivity.class)).setup().get();
        // The failure message carries the use time and server time, so a failed check shows which
        // rule fired.
        assertTrue(m.appUseTime + " " + m.getServerTime(), ((TextView) lock.findViewById(R.id.must_desc_tv)).getText().toString().startsWith("您现在正在禁止使用时间段内"));
        ((EditText) lock.findViewById(R.id.must_input_et)).setText("4321");
        // The mode is turned off at the end, as in teenageMode(), so it is not left on in the
        // process the tests share.
        Intent close = new Intent(lock, TeenagePasswordActivity.class).putExtra("type", 2);
        ((EditText) Robolectric.buildActivity(TeenagePasswordActivity.class, close).setup().get().findViewById(R.id.must_input_et)).setText("4321");
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }
}
