package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.alrafen.news.ui.activity.ChannelMagementActivity;
import com.alrafen.news.ui.activity.MyCollectActivity;
import com.alrafen.news.ui.activity.SearchActivity;
import com.alrafen.news.ui.activity.SearchRankingActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.util.MmkvUtil;

import localserver.LocalServer;
import unnamed.DebugLog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** 首页 tab jobs (#5): channels and news list, article + collect + share, search, hot list, channels, collections. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    static final String NEWS = "春运火车票开售首日 热门线路余票充足";
    static String page2;

    /** Before App.onCreate, which registers the tourist account. */
    @BeforeClass
    public static void server() {
        page2 = "http://127.0.0.1:" + LocalServer.start() + "/page/news/2";
    }

    /** The tourist account the app registers at start, bound to WeChat so collecting is allowed. */
    @Before
    public void touristAccount() throws Exception {
        Await.until(() -> DebugLog.getLoginInfo() != null);
        MmkvUtil.put(1, "bind_wx");
        MmkvUtil.put(true, "received_new_user_package"); // a returning user: no new-user popup over the tab
    }

    /** The shown view with this text, once the server's answer has arrived (busy machines answer late). */
    static android.view.View await(String text) throws Exception {
        Await.until(() -> Start.find(text) != null);
        return Start.find(text);
    }

    static Intent next() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void browseChannelsAndOpenAnArticle() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        await("社会");
        assertTrue(Start.texts().containsAll(java.util.Arrays.asList("推荐", "热点", "社会")));
        await(NEWS).performClick();
        assertEquals(ArticleDetailsActivity.class.getName(), next().getComponent().getClassName());
        // the search bar, the channel "more" icon and 我的's collections entry
        for (Object[] tap : new Object[][] {{"@id/ll_search", SearchActivity.class},
                {"@id/iv_more", ChannelMagementActivity.class}, {"@id/rl_mycollect", MyCollectActivity.class}}) {
            Start.find((String) tap[0]).performClick();
            assertEquals(((Class<?>) tap[1]).getName(), next().getComponent().getClassName());
        }
        // each channel's news carries its own source: 社会's, 社会新闻
        Start.find("社会").performClick();
        TextView source = await("社区食堂开进老街巷 老人吃饭更方便").findViewById(R.id.tv_author);
        assertTrue(source.getText().toString(), source.getText().toString().startsWith("社会新闻 "));
    }

    /**
     * The news list's view model starts its request only once the main thread is free again, so its answer can
     * never reach HomeMsgFragment inside the call, before the fragment has made its adapter.
     */
    @Test
    public void newsListAnswersAfterTheCallReturns() throws Exception {
        java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        boolean[] answered = {false};
        new com.alrafen.news.ui.tab.home.HomeViewMsgModel().launch(c -> {
            started.countDown();
            return "page";
        }, (page, c) -> answered[0] = true, (e, c) -> kotlin.Unit.INSTANCE);
        assertTrue(!answered[0] && !started.await(1, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(Await.until(() -> answered[0]));
    }

    @Test
    public void readCollectAndShareAnArticle() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra("url", page2).putExtra("id", "2").putExtra("title", NEWS);
        ArticleDetailsActivity a = Robolectric.buildActivity(ArticleDetailsActivity.class, i).setup().get();
        WebView page = a.findViewById(R.id.web_view);
        Await.until(() -> page2.equals(Shadows.shadowOf(page).getLastLoadedUrl()));
        assertEquals(page2, Shadows.shadowOf(page).getLastLoadedUrl());
        TextView collect = a.findViewById(R.id.tv_collect);
        for (boolean collected : new boolean[] {true, false, true}) { // a toggle: the icon shows the server's answer
            collect.performClick();
            Await.until(collect::isEnabled); // off until the server has answered
            assertEquals(collected, collect.getCompoundDrawables()[1] != null);
        }
        Robolectric.buildActivity(MyCollectActivity.class).setup();
        assertTrue(await(NEWS) != null);
        await("取消收藏").performClick();
        Await.until(() -> !Start.texts().contains(NEWS));
        assertTrue(!Start.texts().contains(NEWS));
        a.findViewById(R.id.tv_share).performClick();
        await("@id/tv_wx").performClick();
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchThenHotList() throws Exception {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.input_content)).setText("春运");
        await(NEWS).performClick();
        assertEquals(page2, next().getStringExtra("url"));
        assertTrue(String.valueOf(MmkvUtil.get("", "SEARCHS_NEWS")).contains("春运"));
        SearchRankingActivity ranking = Robolectric.buildActivity(SearchRankingActivity.class).setup().get();
        // in the ranking's own list (the search page below still shows 春运 in its field)
        Await.until(() -> com.alrafen.news.ui.tab.wallet.TaskTabTest.findText(ranking.getWindow().getDecorView(), "春运") != null);
        await("春运").performClick();
        assertEquals("春运", next().getStringExtra("title"));
    }

    @Test
    public void addAndRemoveChannels() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChannelMagementActivity c = Robolectric.buildActivity(ChannelMagementActivity.class).setup().get();
        await("编辑").performClick();
        assertTrue(Start.texts().contains("完成"));
        ((android.view.View) await("体育").getParent()).findViewById(R.id.iv_close).performClick();
        Await.until(() -> "设置完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());
        // UpdateChannelEvent: the news tab rebuilds its channel tabs
        com.google.android.material.tabs.TabLayout tabs = main.getHomeFragment().getTabLayout();
        Await.until(() -> tabs.getTabCount() > 5 && "体育".contentEquals(tabs.getTabAt(5).getText()));
        assertEquals("体育", String.valueOf(tabs.getTabAt(5).getText()));
        // removing 社会 from my channels, saved on 完成: the tabs lose it
        androidx.recyclerview.widget.RecyclerView mine = c.findViewById(R.id.recy_view);
        for (int i = 0; i < mine.getChildCount(); i++)
            if ("社会".contentEquals(((TextView) mine.getChildAt(i).findViewById(R.id.tv_title)).getText())) mine.getChildAt(i).findViewById(R.id.iv_close).performClick();
        c.findViewById(R.id.tv_edit).performClick();
        Await.until(() -> tabs.getTabCount() > 0 && "体育".contentEquals(tabs.getTabAt(tabs.getTabCount() - 1).getText())
                && java.util.stream.IntStream.range(0, tabs.getTabCount()).noneMatch(i -> "社会".contentEquals(tabs.getTabAt(i).getText())));
        for (int i = 0; i < tabs.getTabCount(); i++) assertTrue(!"社会".contentEquals(tabs.getTabAt(i).getText()));
        assertEquals("体育", String.valueOf(tabs.getTabAt(tabs.getTabCount() - 1).getText()));
    }
}
