/*
 * Robolectric tests of the emoticon screen CommonTabViewPageActivity against ToolsbServer, which
 * is started before each test. The grid sits in a pager page whose fragment and refresh layout
 * only run while the main looper advances. Because of that, most waits idle that looper for 300 ms
 * on every poll before they look again. The tests cover the horizontal tabs and grid, the preview
 * and save, a failed refresh, recreation, and the vertical strip selected by ORIENTATION_TYPE 2.
 */
package com.ralterix.android.tools.widget

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralterix.android.tools.ToolsbServer
import com.ralterix.android.tools.widget.emoticons.CommonTabViewPageActivity
import com.ralterix.android.tools.widget.emoticons.HeadImageBrowseActivity
import com.ralterix.android.verticaltablayout.VerticalTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.koin.core.context.GlobalContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Emoticons: class tabs and the first class's grid from the content host; a tap opens the picture preview, which saves the picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmoticonsTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun tabsGridAndPreview() {
        val activity = Robolectric.buildActivity(CommonTabViewPageActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.must_horizontal_tab)
        // Three tabs are expected, the first titled 开心.
        assertTrue(ToolsbServer.waitFor { tabs.tabCount == 3 })
        assertEquals("开心", tabs.getTabAt(0)!!.text)
        var grid: RecyclerView? = null
        // The grid belongs to a fragment that the pager adds later, so it is looked up again
        // inside the loop. The loop ends once the grid's adapter holds 3 items.
        assertTrue(ToolsbServer.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            grid = activity.findViewById(R.id.fragment_video_recycler)
            grid?.adapter?.itemCount == 3
        })
        // The grid is laid out by hand so that child 1, the second picture, exists to be tapped.
        grid!!.measure(0, 0); grid!!.layout(0, 0, 1080, 1920)
        grid!!.getChildAt(1).performClick()
        // The tap starts the preview; nextStartedActivity returns its intent, which must carry the
        // tapped position 1 (the fallback of -1 means the key is missing).
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(1, next.getIntExtra("GOTO_HEAD_INDEX_KEY", -1))
        // The preview is built from the captured intent, and its pager must hold 3 pages.
        val browse = Robolectric.buildActivity(HeadImageBrowseActivity::class.java, next).setup().get()
        assertEquals(3, browse.findViewById<ViewPager2>(R.id.must_head_pager_vp2).adapter!!.itemCount)
        unnamed.ToastUtils3.init(browse) // as App does at start
        // Both storage permissions are granted before the save is tapped.
        shadowOf(browse.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        browse.findViewById<android.view.View>(R.id.must_but_download_any).performClick() // save
        assertTrue(ToolsbServer.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "保存成功" })
    }

    /** A pull to refresh with the content host out of reach: the failure toast, the spinner stops, the grid keeps its rows. */
    @Test
    fun failedRefreshEndsTheSpinner() {
        val activity = Robolectric.buildActivity(CommonTabViewPageActivity::class.java).setup().get()
        val smart = activity.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
        // Runs the main looper for 300 ms, then reports whether the refresh layout is back at
        // RefreshState.None.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); smart.state == RefreshState.None }
        // The first load must have finished with 3 rows before the host is made unreachable, or
        // the failure could hit the first load instead of the refresh.
        assertTrue(ToolsbServer.waitFor { idle() && activity.findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter?.itemCount == 3 })
        unnamed.ToastUtils3.init(activity) // as App does at start
        GlobalContext.get().setProperty("wallpaper-api-cdn.example", "http://127.0.0.1:1/")
        smart.autoRefresh()
        assertTrue(ToolsbServer.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "网络请求失败，请重试" })
        // After the failure the spinner must return to None instead of spinning on.
        assertTrue(ToolsbServer.waitFor { idle() })
        // A failed refresh leaves the 3 rows from the first load in place.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter!!.itemCount)
    }

    /** The screen made again (the phone turned): it asks for the classes again and shows each once. */
    @Test
    fun tabsShowOnceWhenTheScreenIsMadeAgain() {
        val controller = Robolectric.buildActivity(CommonTabViewPageActivity::class.java).setup()
        assertTrue(ToolsbServer.waitFor { controller.get().findViewById<TabLayout>(R.id.must_horizontal_tab).tabCount == 3 })
        // The model is taken before recreate, and first is compared by identity (!==), so even an
        // equal new list counts as a fresh answer.
        val model = controller.get().viewModel
        val first = model.data.value
        controller.recreate()
        assertTrue(ToolsbServer.waitFor { model.data.value !== first }) // the new screen's request has answered
        // Three tabs, not six: the answer to the second request must not add tabs on top of the
        // old ones.
        assertEquals(3, controller.get().findViewById<TabLayout>(R.id.must_horizontal_tab).tabCount)
    }

    /** ORIENTATION_TYPE 2: the classes as a vertical tab strip beside the pager; a tap on a tab turns the page. */
    @Test
    fun verticalTabsTurnThePages() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommonTabViewPageActivity::class.java).putExtra("ORIENTATION_TYPE", 2)
        val activity = Robolectric.buildActivity(CommonTabViewPageActivity::class.java, intent).setup().get()
        // The tab views are the children of the VerticalTabLayout's first child.
        val strip = activity.findViewById<VerticalTabLayout>(R.id.must_vertical_tab).getChildAt(0) as android.view.ViewGroup
        assertTrue(ToolsbServer.waitFor { strip.childCount == 3 })
        assertEquals("开心", (strip.getChildAt(0) as android.widget.TextView).text.toString())
        strip.getChildAt(2).performClick()
        // The page is read straight after the click, so the tap must turn the pager synchronously.
        assertEquals(2, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.must_vertical_no_vp).currentItem)
    }
}
