package localserver;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Start-up attribution: App.onCreate's launch report, the activation it triggers and the device facts reach the report host. */
@RunWith(RobolectricTestRunner.class)
public class AdReportTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void launchIsReported() throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !events().contains("event=reportSysInfo") && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        String events = events();
        assertTrue(events, events.contains("event=reportLaunch"));
        assertTrue(events, events.contains("event=reportSysInfo"));
        // lowSplashCpmFilter 0 in the launch answer: activation (event type 2) follows the launch report.
        assertTrue(events, events.contains("eventType=2"));
    }

    /** The events so far, copied first: the server's threads add to the list meanwhile. */
    private static String events() {
        return new java.util.ArrayList<>(Report.EVENTS).toString();
    }
}
