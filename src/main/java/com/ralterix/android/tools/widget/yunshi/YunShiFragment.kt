/*
 * Shows a constellation fortune screen and loads its data from the network. initView binds the
 * layout's views, wires the period tabs, topic tips and picker switch to click handlers, and
 * starts a background fetch of the constellation list that later fills the picker dialog. Choosing
 * a period tab records it in currentType, restyles the tabs through updateTabSelection and calls
 * loadFateInfo with the name shown in nameTv. loadFateInfo and loadChatRead fetch on the IO
 * dispatcher and switch to the main thread before touching views or adapters. A fate answer is
 * drawn by showFate only if its period still equals currentType, and failed requests leave the
 * screen unchanged.
 */
package com.ralterix.android.tools.widget.yunshi

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.widget.BaseRatingBar
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FragmentHolder
import com.ralterix.android.tools.widget.tip.TipsDetailActivity
import unnamed.click
import java.util.HashMap

class YunShiFragment : BaseFragment<BaseViewModel<*>>() {

    private lateinit var scrollView: NestedScrollView
    /**
     * The text held here is also the constellation key sent by every tab switch, so the fate
     * request follows whatever name this view currently shows.
     */
    lateinit var nameTv: TextView
    lateinit var tipsTv: TextView
    lateinit var dateTv: TextView
    lateinit var managerTv: TextView
    lateinit var attrTv: TextView
    lateinit var constellationIcon: ImageView
    private lateinit var todayTab: View
    private lateinit var weekTv: TextView
    private lateinit var monthTv: TextView
    private lateinit var yearTv: TextView
    private lateinit var chatRecycler: RecyclerView
    private lateinit var readRecycler: RecyclerView

    private lateinit var switchConstellation: View
    private lateinit var todayLayout: View
    private lateinit var weekLayout: View
    private lateinit var monthLayout: View
    private lateinit var yearLayout: View
    private lateinit var tipMale: View
    private lateinit var tipFemale: View
    private lateinit var tipLove: View
    private lateinit var tipMerit: View
    private lateinit var tipWork: View

    private lateinit var todayBg: View
    private lateinit var weekBg: View
    private lateinit var monthBg: View
    private lateinit var yearBg: View

    /**
     * Lazy because requireContext only works once the fragment is attached; the chat adapter
     * starts empty and grows through loadChatRead.
     */
    private val chatAdapter by lazy { StarChatAdapter(requireContext(), ArrayList()) }
    private val readAdapter by lazy { StarReadAdapter(ArrayList()) }
    /**
     * Filled by the list request started in initView and copied into the picker dialog the first
     * time it is opened while the dialog's list is empty.
     */
    private val constellationData by lazy { ArrayList<StarInfo>() }

    /**
     * Built on the first tap of the switch control rather than when the fragment is created, and
     * then reused for every later tap.
     */
    private val choiceDialog by lazy {
        ConstellationCheckDialog(requireContext()).also {
            it.fragmentHolder = FragmentHolder(this@YunShiFragment)
        }
    }

    private lateinit var adViewSummary: FrameLayout
    private lateinit var adViewBlood: FrameLayout
    private lateinit var adLayout: FrameLayout
    private lateinit var adViewReadBelow: FrameLayout

    /**
     * Period of the fate currently wanted. It starts at "today" to match the tab that initView
     * marks selected. loadFateInfo compares each answer against it to discard answers for a period
     * the user has already left.
     */
    var currentType = "today"
    private var pendingInitLoad = false
    private var isChatLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_yun_shi

    override fun initView() {
        scrollView = requireView().findViewById(R.id.must_scrollView_nsv)
        nameTv = requireView().findViewById(R.id.must_star_name_tv)
        tipsTv = requireView().findViewById(R.id.must_star_tips_tv)
        dateTv = requireView().findViewById(R.id.must_star_date_tv)
        managerTv = requireView().findViewById(R.id.must_star_manager_tv)
        attrTv = requireView().findViewById(R.id.must_star_attr_tv)
        constellationIcon = requireView().findViewById(R.id.must_constellation_icon_iv)

        todayTab = requireView().findViewById(R.id.must_today_any)
        weekTv = requireView().findViewById(R.id.must_week_any)
        monthTv = requireView().findViewById(R.id.must_month_any)
        yearTv = requireView().findViewById(R.id.must_year_any)

        chatRecycler = requireView().findViewById(R.id.must_star_chat_rv)
        readRecycler = requireView().findViewById(R.id.must_star_read_rv)

        switchConstellation = requireView().findViewById(R.id.must_switch_constellation_any)

        todayLayout = requireView().findViewById(R.id.must_layout_today_any)
        weekLayout = requireView().findViewById(R.id.must_layout_week_any)
        monthLayout = requireView().findViewById(R.id.must_layout_month_any)
        yearLayout = requireView().findViewById(R.id.must_layout_year_any)

        tipMale = requireView().findViewById(R.id.must_tip_male_any)
        tipFemale = requireView().findViewById(R.id.must_tip_female_any)
        val tipTrait = requireView().findViewById<View>(R.id.must_tip_trait_any)
        tipLove = requireView().findViewById(R.id.must_tip_love_any)
        tipMerit = requireView().findViewById(R.id.must_tip_merit_any)
        tipWork = requireView().findViewById(R.id.must_tip_work_any)

        todayBg = requireView().findViewById(R.id.must_today_bg_any)
        weekBg = requireView().findViewById(R.id.must_week_bg_iv)
        monthBg = requireView().findViewById(R.id.must_month_bg_any)
        yearBg = requireView().findViewById(R.id.must_year_bg_any)

        val ratingSynthetical = requireView().findViewById<BaseRatingBar>(R.id.must_synthetical_rating)
        val ratingLove = requireView().findViewById<BaseRatingBar>(R.id.must_love_rating)
        val ratingWork = requireView().findViewById<BaseRatingBar>(R.id.must_work_rating)
        val ratingWealth = requireView().findViewById<BaseRatingBar>(R.id.must_wealth_rating)
        val healthTv = requireView().findViewById<TextView>(R.id.must_health_tv)
        val eventTv = requireView().findViewById<TextView>(R.id.must_constellation_tv)
        val colorTv = requireView().findViewById<TextView>(R.id.must_luck_color_tv)
        val numberTv = requireView().findViewById<TextView>(R.id.must_luck_num_tv)
        val summaryTv = requireView().findViewById<TextView>(R.id.must_summary_tv)

        val layoutSynthetical = requireView().findViewById<View>(R.id.must_layout_synthetical_any)
        val layoutWork = requireView().findViewById<View>(R.id.must_layout_work_any)
        val layoutWealth = requireView().findViewById<View>(R.id.layout_treasure)
        val desSynthetical = requireView().findViewById<TextView>(R.id.must_synthetical_desc_tv)
        val desWork = requireView().findViewById<TextView>(R.id.must_work_desc_tv)
        val desWealth = requireView().findViewById<TextView>(R.id.must_wealth_desc_tv)
        val layoutHealth = requireView().findViewById<View>(R.id.must_layout_health_any)


        adViewSummary = requireView().findViewById(R.id.must_ad_view_summary_fl)
        adViewBlood = requireView().findViewById(R.id.must_ad_view_blood_fl)
        adLayout = requireView().findViewById(R.id.must_ad_view_read_top_fl)
        adViewReadBelow = requireView().findViewById(R.id.must_ad_view_read_below_fl)

        // Marks the today tab as chosen directly so the first look matches currentType without
        // calling updateTabSelection.
        todayTab.isSelected = true
        todayLayout.isSelected = true
        chatRecycler.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        chatRecycler.adapter = chatAdapter

        readRecycler.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        readRecycler.adapter = readAdapter

        switchConstellation.click(2000L) {
            // Fill the dialog list only once, then show it
            if (choiceDialog.adapter.data.isEmpty()) {
                choiceDialog.adapter.data.clear()
                choiceDialog.adapter.data.addAll(constellationData)
                choiceDialog.adapter.notifyDataSetChanged()
            }
            // If the list request has not finished yet the dialog opens empty. Because the copy
            // only runs while the dialog list is empty, a later tap fills it once the data has
            // arrived.
            choiceDialog.dialog.show()
        }
        // Every period tab follows the same steps. A tap on the period already shown is ignored.
        // The new period is stored before the request so the stale-answer check in loadFateInfo
        // sees it, the tabs are restyled, and the fate for the displayed name is fetched. For
        // example, tapping week then month quickly sends two requests, and a week answer arriving
        // after currentType became "month" is dropped.
        todayLayout.click(2000L) {
            if (currentType == "today") return@click
            currentType = "today"
            updateTabSelection("today")
            loadFateInfo(nameTv.text.toString(), currentType)
        }
        weekLayout.click(2000L) {
            if (currentType == "week") return@click
            currentType = "week"
            updateTabSelection("week")
            loadFateInfo(nameTv.text.toString(), currentType)
        }
        monthLayout.click(2000L) {
            if (currentType == "month") return@click
            currentType = "month"
            updateTabSelection("month")
            loadFateInfo(nameTv.text.toString(), currentType)
        }
        yearLayout.click(2000L) {
            if (currentType == "year") return@click
            currentType = "year"
            updateTabSelection("year")
            loadFateInfo(nameTv.text.toString(), currentType)
        }

        // Each tip opens the detail screen for a fixed topic label. The dark flag comes from the
        // fragment arguments and is false when there are no arguments or no such key.
        tipMale.click(2000L) {
            TipsDetailActivity.openTipsDetail(
                requireContext(),
                "男生",
                arguments?.getBoolean("darkID") ?: false
            )
        }
        tipFemale.click(2000L) {
            TipsDetailActivity.openTipsDetail(
                requireContext(),
                "女生",
                arguments?.getBoolean("darkID") ?: false
            )
        }
        tipLove.click(2000L) {
            TipsDetailActivity.openTipsDetail(
                requireContext(),
                "爱情",
                arguments?.getBoolean("darkID") ?: false
            )
        }
        tipMerit.click(2000L) {
            TipsDetailActivity.openTipsDetail(
                requireContext(),
                "优缺点",
                arguments?.getBoolean("darkID") ?: false
            )
        }

        tipWork.click(2000L) {
            TipsDetailActivity.openTipsDetail(
                requireContext(),
                "事业",
                arguments?.getBoolean("darkID") ?: false
            )
        }
        // Fetches the constellation list off the main thread, then appends it on the main thread,
        // so the list only changes on the same thread as the click handler that reads it. A failed
        // request leaves the list empty, and the picker then opens with no entries.
        launch(Dispatchers.IO) {
            runCatching {
                val service = ApiClient.apiService
                service.getConstellationList(HashMap()).requireData()
            }.onSuccess { result ->
                withContext(Dispatchers.Main) { constellationData.addAll(result) }
            }
        }

        // All four ad containers are made visible here, whether or not they hold any content yet.
        adViewSummary.visibility = View.VISIBLE
        adViewBlood.visibility = View.VISIBLE

        adLayout.visibility = View.VISIBLE
        adViewReadBelow.visibility = View.VISIBLE
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                if (!isChatLoaded) return@OnScrollChangeListener
            }
        )
    }

    override fun initDataObserver() {
    }

    /**
     * Hides all four tab backgrounds with INVISIBLE, so their space stays reserved, and clears the
     * selection on every tab and its layout. It then marks only the tab matching type, so any
     * other string leaves all tabs unselected. The today tab keeps its selected state on todayTab,
     * while the other periods use their TextViews.
     */
    private fun updateTabSelection(type: String) {
        todayBg.visibility = View.INVISIBLE
        weekBg.visibility = View.INVISIBLE
        monthBg.visibility = View.INVISIBLE
        yearBg.visibility = View.INVISIBLE
        todayTab.isSelected = false
        weekTv.isSelected = false
        monthTv.isSelected = false
        yearTv.isSelected = false
        todayLayout.isSelected = false
        weekLayout.isSelected = false
        monthLayout.isSelected = false
        yearLayout.isSelected = false
        when (type) {
            "today" -> {
                todayBg.visibility = View.VISIBLE
                todayTab.isSelected = true
                todayLayout.isSelected = true
            }

            "week" -> {
                weekBg.visibility = View.VISIBLE
                weekTv.isSelected = true
                weekLayout.isSelected = true
            }

            "month" -> {
                monthBg.visibility = View.VISIBLE
                monthTv.isSelected = true
                monthLayout.isSelected = true
            }

            "year" -> {
                yearBg.visibility = View.VISIBLE
                yearTv.isSelected = true
                yearLayout.isSelected = true
            }
        }
    }

    /**
     * Sends consName and type as the request map. An exception thrown by the call or by
     * requireData is caught by runCatching and ends the request with no change to the views. The
     * period check runs on the main thread after the answer arrives, so a reply for an earlier tab
     * cannot overwrite the one now shown.
     */
    fun loadFateInfo(consName: String, type: String) {
        launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String>()
                map["consName"] = consName
                map["type"] = type
                val service = ApiClient.apiService
                service.getConstellationFate(map).requireData()
            }.onSuccess { result ->
                withContext(Dispatchers.Main) { if (type == currentType) showFate(result as Map<*, *>) }
            }
        }
    }

    /** The fate answer into its views: ratings from the "all/love/work/money" percentages, then health, best match, lucky colour and number, summary. */
    private fun showFate(fate: Map<*, *>) {
        // Each rating takes a percentage string, strips the "%" and divides by 20. For example,
        // "80%" becomes 80 and then 4.0, and "100%" becomes 5.0. A missing key turns into the text
        // "null", which fails to parse and gives 0.
        val ratings = mapOf(R.id.must_synthetical_rating to "all", R.id.must_love_rating to "love", R.id.must_work_rating to "work", R.id.must_wealth_rating to "money")
        ratings.forEach { (id, key) -> requireView().findViewById<BaseRatingBar>(id).rating = (fate[key].toString().removeSuffix("%").toFloatOrNull() ?: 0f) / 20 }
        val texts = mapOf(R.id.must_health_tv to "health", R.id.must_constellation_tv to "QFriend", R.id.must_luck_color_tv to "color", R.id.must_luck_num_tv to "number", R.id.must_summary_tv to "summary")
        // A missing or null value sets an empty string, so text left over from the previous period
        // is cleared rather than kept.
        texts.forEach { (id, key) -> requireView().findViewById<TextView>(id).text = fate[key]?.toString() ?: "" }
    }

    /**
     * Each successful call appends one more result to the chat list and refreshes the whole
     * adapter. Repeated calls, even with the same keyword, add further items instead of replacing
     * the earlier ones.
     */
    fun loadChatRead(keyword: String) {
        launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String>()
                map["keyword"] = keyword
                val service = ApiClient.apiService
                service.getArticleRandom(map).requireData()
            }.onSuccess { result ->
                withContext(Dispatchers.Main) { chatAdapter.data.add(result); chatAdapter.notifyDataSetChanged() }
            }
        }
    }

}
