package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.ralterix.android.tools.netlib.NetWorkLibActivity;
import com.ralterix.android.tools.netlib.R;
import com.ralterix.android.tools.netlib.TestSpeedEnum;
import com.ralterix.android.tools.netlib.TestSpeedLibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import localserver.LocalServer;

/** Internet speed test (job 19) against the local server, under the app's own App. */
@RunWith(RobolectricTestRunner.class)
public class NetSpeedTest {

    /** 开始测速: delay, download and upload speeds are measured and shown, then 测速完成. */
    @Test
    public void speedTestShowsDelayDownloadUpload() throws InterruptedException {
        LocalServer.start();
        Activity a = Robolectric.buildActivity(NetWorkLibActivity.class).setup().get();
        TextView name = a.findViewById(R.id.must_test_name_tv);
        a.findViewById(R.id.must_start_any).performClick();
        long end = System.currentTimeMillis() + 30_000;
        while (!"测速完成".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("测速完成", name.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.must_network_delay_tv)).getText().toString().endsWith("ms"));
        assertTrue(((TextView) a.findViewById(R.id.must_download_speed_tv)).getText().toString().matches(".*B/s"));
        assertTrue(((TextView) a.findViewById(R.id.must_upload_speed_tv)).getText().toString().matches(".*B/s"));
    }

    /** A kind of site (购物测速) lists its sites under its title. */
    @Test
    public void siteKindListsItsSites() {
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(), TestSpeedLibActivity.class)
                .putExtra("type", TestSpeedEnum.SHOPPING);
        TestSpeedLibActivity a = Robolectric.buildActivity(TestSpeedLibActivity.class, i).setup().get();
        assertEquals("购物测速", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("淘宝", a.getSpeedItems().get(0).name);
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.must_recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
