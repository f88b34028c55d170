/*
 * Checks that starting the app with the local server running leads to a tourist account: a login
 * whose nickname starts with 游客 and whose token is not empty.
 */
package com.alrafen.news;

import static org.junit.Assert.assertTrue;

import com.alrafen.news.bean.LoginInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;
import unnamed.DebugLog;

/** App.onCreate starts the app; with no account yet it registers a tourist account on the server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void server() {
        // Runs before the test's App is created, so the sign-up at start can reach the server.
        LocalServer.start();
    }

    @Test
    public void firstStartRegistersATourist() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Waits up to 60 s for the sign-up's answer to be stored.
        Await.until(() -> DebugLog.getLoginInfo() != null);
        LoginInfoBean account = DebugLog.getLoginInfo();
        assertTrue(account != null && account.getNickname().startsWith("游客") && !account.getToken().isEmpty());
    }
}
