/*
 * Drives the content screens (jokes, zodiac query and match, the horoscope picker and readings,
 * and the article pager) against the local server started before each test. Activities are built
 * with Robolectric. Fragments are added to a bare FragmentActivity with commitNow, so their views
 * exist as soon as the call returns. Grids and lists are measured and laid out by hand before a
 * child is clicked, since nothing lays them out otherwise. Server answers are awaited with
 * ToolsbServer.waitFor. The article tests also wait until every pager page has loaded, so that no
 * late answer runs inside the next test.
 */
package com.ralterix.android.tools.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.alrafen.news.Await
import com.ralterix.android.tools.ToolsbServer
import com.ralterix.android.tools.widget.article.ArticleFragment
import com.ralterix.android.tools.widget.article.ArticleListAdapter
import com.ralterix.android.tools.widget.article.ArticlePageFragment
import com.ralterix.android.tools.network.model.Article
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.android.tools.widget.joke.JokeActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacMatchActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacMatchResultActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryActivity
import com.ralterix.android.tools.widget.yunshi.YunShiFragment
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryResultActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity
import com.ralterix.android.tools.widget.tip.TipsDetailActivity
import com.ralterix.android.tools.widget.yunshi.UserInfoPreference
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 36, 41, 42, 43: jokes, the zodiac query and the zodiac match, horoscope and its articles, with answers from the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentToolsTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun jokeShowsOneAndTheButtonChangesIt() {
        val activity = Robolectric.buildActivity(JokeActivity::class.java).setup().get()
        val content = activity.findViewById<TextView>(R.id.must_joke_content_tv)
        assertTrue(ToolsbServer.waitFor { content.text.isNotEmpty() })
        val first = content.text.toString()
        activity.findViewById<TextView>(R.id.must_joke_refresh_any).performClick()
        // Checked at once with no wait, so the next joke has to be on screen by the time the click
        // returns.
        assertNotEquals(first, content.text.toString())
    }

    @Test
    fun zodiacQueryShowsTheChosenAnimal() {
        val query = Robolectric.buildActivity(ZodiacQueryActivity::class.java).setup().get()
        val grid = query.findViewById<RecyclerView>(R.id.must_zodiac_rv)
        // A manual measure and a fixed layout make the RecyclerView create its child views;
        // without them getChildAt(0) has nothing to return.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        query.findViewById<TextView>(R.id.must_zodiac_query_any).performClick()
        val next = shadowOf(query).nextStartedActivity
        // The grid's first cell travels to the result screen as the keyword extra.
        assertEquals("鼠", next.getStringExtra("keyword"))
        // The result screen asks the server for this keyword (its answer: DataToolsTest.zodiacQueryAnswersForTheKeyword).
        val result = Robolectric.buildActivity(ZodiacQueryResultActivity::class.java, next).setup().get()
        // Only checks that the result screen accepts the started intent and stays open.
        assertTrue(!result.isFinishing)
    }

    @Test
    fun zodiacMatchShowsHowTheyMatch() {
        val match = Robolectric.buildActivity(ZodiacMatchActivity::class.java).setup().get()
        // The female grid picks cell 0 and the male grid cell 1, which the result page must show
        // as 牛 for the male sign and as a match text starting with 牛和鼠.
        for ((id, position) in listOf(R.id.must_female_zodiac_rv to 0, R.id.must_male_zodiac_rv to 1)) {
            val grid = match.findViewById<RecyclerView>(id)
            grid.measure(0, 0); grid.layout(0, 0, 1080, 600)
            grid.getChildAt(position).performClick()
        }
        match.findViewById<TextView>(R.id.must_query_zodiac_any).performClick()
        val next = shadowOf(match).nextStartedActivity
        val result = Robolectric.buildActivity(ZodiacMatchResultActivity::class.java, next).setup().get()
        assertEquals("牛", result.findViewById<TextView>(R.id.must_zodiac_male_tv).text.toString())
        val content = result.findViewById<TextView>(R.id.must_match_content_tv)
        assertTrue(ToolsbServer.waitFor { content.text.startsWith("牛和鼠：六合") })
    }

    @Test
    fun horoscopePickerShowsTheChosenSignAndAReading() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, YunShiFragment()).commitNow()
        val switch = host.findViewById<View>(R.id.must_switch_constellation_any)
        var grid: RecyclerView? = null
        // The switch is clicked again on every pass, and the newest dialog's grid is read again,
        // until one grid holds all 12 signs.
        assertTrue(ToolsbServer.waitFor {
            switch.performClick()
            grid = ShadowDialog.getLatestDialog()?.findViewById(R.id.must_dialog_constellation_rv)
            grid?.adapter?.itemCount == 12
        })
        grid!!.measure(0, 0); grid!!.layout(0, 0, 1080, 1920)
        // Cell 2 must be 双子座, with 水星 as its planet, as the next assertions check.
        grid!!.getChildAt(2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_any).performClick()
        assertEquals("双子座", host.findViewById<TextView>(R.id.must_star_name_tv).text.toString())
        assertEquals("主宰行星：水星", host.findViewById<TextView>(R.id.must_star_manager_tv).text.toString())
        val chat = host.findViewById<RecyclerView>(R.id.must_star_chat_rv)
        assertTrue(ToolsbServer.waitFor { chat.adapter!!.itemCount == 1 })
        val summary = host.findViewById<TextView>(R.id.must_summary_tv) // today's fate
        // The summary text and the luck number both come from the server, so both are waited for
        // together.
        assertTrue(ToolsbServer.waitFor { summary.text.startsWith("双子座今日") && host.findViewById<TextView>(R.id.must_luck_num_tv).text.isNotEmpty() })
        host.findViewById<View>(R.id.must_layout_week_any).performClick()
        assertTrue(ToolsbServer.waitFor { summary.text.startsWith("双子座本周") })
        host.findViewById<View>(R.id.must_layout_year_any).performClick()
        assertTrue(ToolsbServer.waitFor { summary.text.startsWith("双子座今年") })
        // The year tab's background must be visible and laid out with a non-zero height, not just
        // set.
        assertTrue(host.findViewById<View>(R.id.must_year_bg_any).run { isShown && height > 0 }) // the chosen tab's background fills its frame
    }

    @Test
    fun articleTabsShowTheirCategory() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val articles = ArticleFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, articles).commitNow()
        host.findViewById<View>(R.id.must_yun_shi_any).performClick()
        // The click must move the pager to page 2; the page for that tab is then found by its type
        // argument, yunshi, not by its position.
        assertEquals(2, host.findViewById<ViewPager>(R.id.must_article_vp).currentItem)
        assertTrue(ToolsbServer.waitFor {
            // Pages are looked up through the child fragment manager, since ViewPager creates them
            // lazily; firstOrNull keeps the wait going while the page is absent.
            val page = articles.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("type") == "yunshi" }
            val list = page?.view?.findViewById<RecyclerView>(R.id.must_article_list_rv)?.adapter as ArticleListAdapter?
            list?.items?.firstOrNull()?.title == "本周星座运势提醒" && pagesLoaded(articles)
        })
    }

    @Test
    fun articlePullUpAddsTheNextPageThenNothing() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val articles = ArticleFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, articles).commitNow()
        assertTrue(ToolsbServer.waitFor { articles.childFragmentManager.fragments.isNotEmpty() && pagesLoaded(articles) })
        // requireView fails outright if the 婚恋 page has no view, instead of passing a null along.
        val page = articles.childFragmentManager.fragments.first { it.arguments?.getString("type") == "hunlian" }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.must_article_list_rv)
        // 11 is the first page's 10 articles plus one ad row.
        assertEquals(11, list.adapter!!.itemCount) // the first page of 10 of 婚恋's 13, and the ad row
        val inserted = mutableListOf<Int>()
        // Records where each insertion starts, so that a load which re-inserts rows already shown
        // is caught.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.must_smart_refresh_srl)
        // Each pass loads once. The first pass adds 婚恋's last 3 articles (11 → 14), and the second
        // gets an empty page and leaves 14.
        for (rows in listOf(14, 14)) { // the second page's 3, then an empty page past the last
            assertTrue(refresh.autoLoadMore())
            // The count is read only after the refresh state is back at None, that is, once the
            // load has finished.
            assertTrue(Await.until { refresh.state == RefreshState.None })
            assertEquals(rows, list.adapter!!.itemCount)
        }
        assertEquals(11, inserted.first()) // after the ad row: rows 11 to 13 are new, not the shown row 10 (a stale row would repeat)
    }

    @Test
    fun articleListOfTwoShowsBoth() { // fewer articles than the ad row's place: no ad row
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        // Two articles are handed straight to the adapter, so the server plays no part here.
        list.adapter = ArticleListAdapter(host, arrayListOf(Article(title = "一"), Article(title = "二")), ArticlePageFragment())
        host.setContentView(list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
    }

    /** Every page the pager made has its articles: no answer lands after the test (its frame would run in the next test's set-up). */
    private fun pagesLoaded(articles: ArticleFragment) =
        articles.childFragmentManager.fragments.all { (it.view?.findViewById<RecyclerView>(R.id.must_article_list_rv)?.adapter?.itemCount ?: 0) > 0 }

    @Test
    fun articleRowOpensItsText() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val articles = ArticleFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, articles).commitNow()
        var list: RecyclerView? = null
        assertTrue(ToolsbServer.waitFor {
            // The list is fetched again on every pass, since the 婚恋 page may not exist yet on the
            // first ones.
            list = articles.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("type") == "hunlian" }?.view?.findViewById(R.id.must_article_list_rv)
            (list?.adapter?.itemCount ?: 0) > 0 && pagesLoaded(articles)
        })
        list!!.measure(0, 0); list!!.layout(0, 0, 1080, 1920)
        // Row 0 opens ZodiacTextDetailActivity; the intent it started is replayed to build that
        // screen.
        list!!.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ZodiacTextDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        // The three fields are joined with | so that a single assertion reports all of them.
        assertEquals("婚恋|十二星座的恋爱观|2026-12-03", text(R.id.must_title_tv) + "|" + text(R.id.must_sub_title_tv) + "|" + text(R.id.must_date_tv))
        assertTrue(text(R.id.must_content_tv).startsWith("十二星座的恋爱观："))
    }

    @Test
    fun horoscopeTipOpensItsText() {
        // Saved before the fragment is built, so the fragment finds 双子座 as the chosen sign without
        // going through the picker.
        UserInfoPreference.instance.putString("constellation_name", "双子座") // as the sign picker saves it
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, YunShiFragment()).commitNow()
        host.findViewById<View>(R.id.must_tip_female_any).performClick()
        val tips = Robolectric.buildActivity(TipsDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The tip's title joins the saved sign with the tapped tip.
        assertEquals("双子座的女生", tips.findViewById<TextView>(R.id.must_title_tv).text.toString())
        val content = tips.findViewById<TextView>(R.id.must_content_tv)
        assertTrue(ToolsbServer.waitFor { content.text.startsWith("双子座女生") }) // the sign's tip, not the tip's alone
    }
}
