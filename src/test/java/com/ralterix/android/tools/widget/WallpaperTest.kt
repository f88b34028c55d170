/*
 * Robolectric tests of the wallpaper screens against ToolsbServer, which is started before each
 * test. WallpaperFragment is hosted in a bare FragmentActivity: with TYPE_KEY 2 its pages are
 * WallpaperVideoFragment instances, and with no arguments it shows the static classes. The pages
 * are child fragments that fill in asynchronously, so each wait idles the main looper for 300 ms
 * per poll before it looks. A tap on a grid item starts ImageViewPreviewActivity, which the tests
 * build from the captured intent to check its page counter and its 设置壁纸 button.
 */
package com.ralterix.android.tools.widget

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.ToolsbServer
import com.ralterix.android.tools.widget.wallpaper.ImageViewPreviewActivity
import com.ralterix.android.tools.widget.wallpaper.WallpaperFragment
import com.ralterix.android.tools.widget.wallpaper.WallpaperVideoFragment
import com.google.android.material.tabs.TabLayout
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
import unnamed.VideoItem

/** Job 44: the static and the live wallpaper tabs (their classes and grids) from the content host; a tap opens the preview at that picture, whose 设置壁纸 downloads it once the user agreed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WallpaperTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun videoWallpaperGridOpensThePreview() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabs = WallpaperFragment().apply { arguments = Bundle().apply { putInt("TYPE_KEY", 2) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        var found: WallpaperVideoFragment? = null
        assertTrue(ToolsbServer.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // The loop ends only when the adapter holds a VideoItem with a cover URL, meaning the
            // grid has been filled and not merely created; the items can include entries of other
            // types.
            found = tabs.childFragmentManager.fragments.filterIsInstance<WallpaperVideoFragment>().firstOrNull()
            found?.videoAdapter?.items?.any { it is VideoItem && it.coverUrl.isNotEmpty() } == true
        })
        // The third tab must be titled 美食.
        assertEquals("美食", host.findViewById<TabLayout>(R.id.layout_tab).getTabAt(2)!!.text)
        val grid = found!!
        val list = host.findViewById<RecyclerView>(R.id.fragment_video_recycler)
        // Laid out by hand so that child 1, the second item, exists to be tapped.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        val next = shadowOf(host).nextStartedActivity
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, next).setup().get()
        // The counter's total counts only VideoItem entries. With 5 of them, tapping the second
        // item must show "2/5".
        val videos = grid.videoAdapter!!.items.count { it is VideoItem }
        assertEquals("2/$videos", preview.findViewById<TextView>(R.id.tv_current_page).text.toString())
    }

    @Test
    fun previewWithoutPicturesStaysOpenOnSetWallpaper() {
        // An intent with no extras gives the preview no pictures, so its counter reads "1/0".
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImageViewPreviewActivity::class.java)
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, intent).setup().get()
        assertEquals("1/0", preview.findViewById<TextView>(R.id.tv_current_page).text.toString())
        // With nothing to set, 设置壁纸 must leave the preview open.
        preview.findViewById<TextView>(R.id.tv_settings).performClick()
        assertTrue(!preview.isFinishing)
    }

    @Test
    fun staticWallpaperTabsShowTheClassPictures() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, WallpaperFragment()).commitNow()
        assertTrue(ToolsbServer.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            (host.findViewById<RecyclerView>(R.id.rcv_list)?.adapter?.itemCount ?: 0) > 0
        })
        // The first static tab must be titled 风景.
        assertEquals("风景", host.findViewById<TabLayout>(R.id.layout_tab).getTabAt(0)!!.text)
        val list = host.findViewById<RecyclerView>(R.id.rcv_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        com.ralterix.android.tools.common.MMKVUtil.put(true, "isAgreePolicy") // as the privacy agreement's 同意 stores it
        com.ralterix.android.tools.downloader.NewTransferState.instance.value.downloadDir = null // no screen has attached the downloader yet
        // The preview is built only after the agreement flag is stored, so its setup already finds
        // that the user agreed.
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(preview.findViewById<TextView>(R.id.tv_current_page).text.startsWith("1/"))
        // 设置壁纸 downloads the picture into the app's download folder (the downloader is attached once the user agreed)
        preview.findViewById<TextView>(R.id.tv_settings).performClick()
        // Success is any file under filesDir/download. list() gives null while that folder does
        // not exist, which counts as not yet.
        assertTrue(ToolsbServer.waitFor { java.io.File(preview.filesDir, "download").list()?.isNotEmpty() == true })
    }
}
