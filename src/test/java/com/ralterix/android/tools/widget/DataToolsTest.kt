/*
 * Robolectric tests that open five tool screens against ToolsbServer, which is started before each
 * test, and check the text those screens show. List screens go through firstRow, which waits for
 * the adapter to report rows and then lays the list out by hand so that its first row exists. The
 * other screens poll one view's text with ToolsbServer.waitFor until the asynchronous answer
 * lands. The driving-restriction screen gets its data from an intent extra instead of the server.
 * The history test takes its expected event from stubs/localserver/data/tools.json.
 */
package com.ralterix.android.tools.widget

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.ToolsbServer
import com.ralterix.android.tools.network.model.TrafficRestriction
import com.ralterix.android.tools.network.model.TrafficRestrictionResult
import com.ralterix.android.tools.widget.traffic.RestrictionRulesLibActivity
import com.ralterix.android.tools.widget.today.TodayGasPriceLibActivity
import com.ralterix.android.tools.widget.today.TodayHistoryFragment
import com.ralterix.android.tools.widget.zipcode.ZipCodeActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fuel prices, today in history, postcode, driving restrictions and the zodiac answer for 牛, with answers from the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataToolsTest {
    @Before
    fun server() = ToolsbServer.start()

    /**
     * Returns the text of view id in the list's first row. A RecyclerView makes no child views
     * until it is measured and laid out, so the list is laid out at 1080×1920 once rows exist;
     * without that, getChildAt(0) would be null.
     */
    private fun firstRow(list: RecyclerView, id: Int): String {
        // An adapter that is not yet set counts as zero items, so this wait also covers the time
        // before the screen attaches its adapter.
        assertTrue(ToolsbServer.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun gasPriceListsProvinces() {
        val activity = Robolectric.buildActivity(TodayGasPriceLibActivity::class.java).setup().get()
        // The first row's city text must be 湖南, the first province in the server's fuel-price
        // answer.
        assertEquals("湖南", firstRow(activity.findViewById(R.id.must_recycler_view), R.id.must_city_tv))
    }

    @Test
    fun todayInHistoryShowsEvents() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TodayHistoryFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.must_history_rv)
        val today = java.time.LocalDate.now() // today's events, as the data file keeps them by month and day
        // The key is month and day padded to two digits: 3 March gives "03-03". Each event is an
        // array whose element 1 is the text the first row must show. A day missing from the file
        // gives null here, and the test throws.
        val events = com.google.gson.JsonParser.parseString(java.io.File("stubs/localserver/data/tools.json").readText())
            .asJsonObject["history"].asJsonObject[String.format("%02d-%02d", today.monthValue, today.dayOfMonth)].asJsonArray
        assertEquals(events[0].asJsonArray[1].asString, firstRow(list, R.id.must_history_today_data1_tv))
        // The label is not padded: 3 March must read "3月3日".
        assertEquals("${today.monthValue}月${today.dayOfMonth}日", list.getChildAt(0).findViewById<TextView>(R.id.must_history_today_date_tv).text.toString())
    }

    @Test
    fun zipCodeShowsTheAddress() {
        val activity = Robolectric.buildActivity(ZipCodeActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.must_zip_content_et).setText("050000")
        activity.findViewById<android.view.View>(R.id.must_zip_query_any).performClick()
        val address = activity.findViewById<TextView>(R.id.must_zip_address_tv)
        // The address arrives asynchronously, so the test waits for any text before comparing it
        // with the expected address for 050000.
        assertTrue(ToolsbServer.waitFor { address.text.isNotEmpty() })
        assertEquals("河北石家庄市区", address.text.toString())
    }

    @Test
    fun zodiacQueryAnswersForTheKeyword() {
        // The result screen reads the keyword extra "牛" as its query.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ZodiacQueryResultActivity::class.java).putExtra("keyword", "牛")
        val activity = Robolectric.buildActivity(ZodiacQueryResultActivity::class.java, intent).setup().get()
        val fw = activity.findViewById<TextView>(R.id.tvZodiacFw)
        // Passes as soon as tvZodiacFw contains 正北; no other field is checked.
        assertTrue(ToolsbServer.waitFor { fw.text.contains("正北") })
    }

    @Test
    fun restrictionRulesShowThreeDays() {
        // Built in memory, with no server involved; the third day is given no plate numbers.
        val rules = TrafficRestrictionResult("罚款100元", "五环路以内", "工作日7时至20时", listOf(
            TrafficRestriction("12月15日", listOf("1", "6")), TrafficRestriction("12月16日", listOf("2", "7")), TrafficRestriction("12月19日")))
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), RestrictionRulesLibActivity::class.java).putExtra("trafficRestriction_data", rules)
        val activity = Robolectric.buildActivity(RestrictionRulesLibActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // tv_day and tv_today_date, joined by a space, must read exactly as given: the first day's
        // plates 1 and 6 and its date 12月15日.
        assertEquals("1,6 — 12月15日 —", text(R.id.tv_day) + " " + text(R.id.tv_today_date))
        // The second and third days fill the date_1 and date_2 views, and a day without plates
        // shows 不限行.
        assertEquals("12月16日 2,7 12月19日 不限行", listOf(R.id.tv_date_1, R.id.tv_date_1_status, R.id.tv_date_2, R.id.tv_date_2_status).joinToString(" ") { text(it) })
        assertTrue(text(R.id.tv_content).startsWith("一、处罚规定: 罚款100元 \n二、限行区域：五环路以内"))
        // The back arrow must finish the screen.
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
