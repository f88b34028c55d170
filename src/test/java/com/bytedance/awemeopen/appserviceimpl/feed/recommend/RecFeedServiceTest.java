/*
 * A Robolectric test of the recommended feed service. It starts the local server and initialises
 * the SDK, then refreshes the feed and loads one more page. fetch turns the callback API into a
 * blocking call: it counts down a latch from either callback while running the main looper, then
 * returns the list or rethrows the failure. The test checks that the refresh returns videos that
 * have video data, that the refresh fills the service's cache, and that the next page brings none
 * of the first page's items.
 */
package com.bytedance.awemeopen.appserviceimpl.feed.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;

import com.bytedance.android.douyin_sdk.DouyinSdk;
import com.bytedance.android.douyin_sdk.SdkInitConfig;
import com.bytedance.awemeopen.RequestConfig;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.domain.base.template.ListCallback;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommended feed's data job: with the SDK initialised as the host does it, the feed
 * service (what ServiceRegistry2 registers for IRecFeedService) refreshes through the SDK's
 * registry (thread, host and network services) and gets the local server's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class RecFeedServiceTest {
    @Test
    public void refreshBringsVideosAndLoadMoreAddsOnlyNewOnes() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(app, "1", "news", "1.0", 1).build());
        // The service is constructed directly; its network and thread work still go through the
        // SDK initialised above.
        RecFeedService service = new RecFeedService();
        List<Aweme> first = fetch(service, true);
        assertTrue(first.size() > 0);
        assertNotNull(first.get(0).getVideo());
        // After a refresh, the cached feed must equal the list that was just delivered.
        assertEquals(first, service.getCachedFeed(app));
        // loadMore runs on the same instance, after the refresh, and its page must not repeat any
        // item from the first.
        List<Aweme> more = fetch(service, false);
        for (Aweme aweme : more) {
            assertTrue(!first.contains(aweme));
        }
    }

    /**
     * A single-slot array holds either the list or an exception, because the anonymous callback
     * can only write to captured final locals.
     */
    private static List<Aweme> fetch(RecFeedService service, boolean refresh) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        ListCallback<Aweme> callback = new ListCallback<Aweme>() {
            @Override
            public void onSuccess(List<Aweme> data) {
                result[0] = data;
                done.countDown();
            }

            @Override
            public void onFail(Exception e) {
                // A null exception is replaced so the slot is never null on failure and the
                // rethrow below still happens.
                result[0] = e == null ? new RuntimeException("feed failed") : e;
                done.countDown();
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        if (refresh) {
            service.refreshFeed(app, new RequestConfig(), callback);
        } else {
            service.loadMore(app, new RequestConfig(), callback);
        }
        // The answer comes on the main thread: the test runs there, so it lets the main looper run.
        for (long end = System.currentTimeMillis() + 60_000; !done.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end; ) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // A zero wait just checks whether the latch was reached, and fails the test on timeout.
        assertTrue(done.await(0, TimeUnit.SECONDS));
        if (result[0] instanceof Exception) {
            throw (Exception) result[0];
        }
        // This unchecked cast is reached only when the slot holds the list from onSuccess.
        return (List<Aweme>) result[0];
    }
}
