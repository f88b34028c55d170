/*
 * Runs the search screen. It shows up to ten hot-ranking entries and a locally stored search
 * history, and it switches the layout into a results view when a query is submitted. A query can
 * come from typing, the search button, a ranking tap or a history tap. In every case searchNews
 * hides the home sections, puts the query at the front of the stored history JSON and asks the
 * view model for matches. resetToHome brings back the home sections and rebuilds the history
 * through loadSearchHistory. The recycleRanking list is shared: loadSearchHistory puts the history
 * adapter on it, and searchNews replaces that with a results adapter.
 */
package com.alrafen.news.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.HomeMsgBean
import com.alrafen.news.bean.SearchRankingBane
import com.alrafen.news.databinding.ActivitySearchBinding
import com.alrafen.news.ui.adapter.SearchAdapter
import com.alrafen.news.ui.adapter.SearchLocalityAdapter
import com.alrafen.news.ui.adapter.SearchRankingAdapter
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.viewModel.SearchRankingModel
import java.lang.reflect.Type

/**
 * 搜索页面
 */
class SearchActivity : AdBaseActivity<SearchRankingModel, ActivitySearchBinding>() {

    /**
     * Lets the text watcher start one automatic search. It becomes true on the first non-empty
     * edit and stays true until resetToHome clears it, so later keystrokes do not search again.
     */
    var isSearching = false
    lateinit var adapter: SearchRankingAdapter

    /**
     * Hot-ranking records behind adapter. The item click reads titles from this field by position
     * when the tap happens.
     */
    lateinit var datasList: MutableList<SearchRankingBane>

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(dataBinding.rlTop)
            statusBarColor(R.color.white)
        }.init()
        intent.getStringExtra("title")
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
        dataBinding.tvMore.setOnClickListener {
            startActivity(Intent(this, SearchRankingActivity::class.java))
        }
        // Created before the ranking request so that the success callback has a list to append to.
        datasList = ArrayList()

        viewModel.getRankingList({

        }, { result ->
            result.records.let { records ->
                datasList.addAll(records)
                // Caps the home list at ten. With 15 records, take(10) keeps entries 0 to 9, and
                // the field is pointed at the new list before it is handed to the adapter.
                if (datasList.size > 10) {
                    datasList = datasList.take(10).toMutableList() // 只显示前10条
                }
                adapter.setList(datasList)
            }
        })
        val localityList = ArrayList<Any>()
        dataBinding.recyView.layoutManager = LinearLayoutManager(this)
        loadSearchHistory()
        adapter=SearchRankingAdapter(datasList,1)
        dataBinding.recyView.adapter = adapter
        dataBinding.recycleRanking.layoutManager = LinearLayoutManager(this)
        // Tapping a hot entry runs it as a query and also stores its title under the SearchTag
        // key.
        adapter.setOnItemClickListener { adapter, view, position ->
            searchNews(datasList[position].title)
            MmkvUtil.put(datasList[position].title,"SearchTag")
        }
        // Automatic search: the first non-empty change to the input calls searchNews with the
        // current text, and isSearching blocks any further automatic searches.
        dataBinding.inputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isSearching && !s.isNullOrEmpty()) {
                    isSearching = true; searchNews(s.toString())
                }
            }
        })
        // The search button is ignored while the input is empty. Unlike the watcher, it is not
        // gated by isSearching.
        dataBinding.tvSearch.setOnClickListener {
            if (dataBinding.inputContent.text.isNotEmpty()) {
                searchNews(dataBinding.inputContent.text.toString())
            }
        }
     
        // Clearing the text fires both watchers with empty text, so no search starts and the clear
        // button hides. resetToHome then brings back the home sections.
        dataBinding.closeLayout.setOnClickListener {
            dataBinding.inputContent.setText("")
            resetToHome()

        }

        // Stores an empty value under SEARCHS_NEWS. loadSearchHistory then sees it through
        // TextUtils.isEmpty and hides the history section.
        dataBinding.tvClean.setOnClickListener {
            MmkvUtil.put("", "SEARCHS_NEWS")
            loadSearchHistory()
        }

        // A second watcher on the same field that only toggles the clear button: shown while there
        // is text, gone when the field is empty.
        dataBinding.inputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0!!.isNotEmpty()) {
                    dataBinding.closeLayout.visibility = View.VISIBLE
                } else {
                    dataBinding.closeLayout.visibility = View.GONE
                }
            }

        })

        // Top banner for the home state. searchNews hides llAds and loads a separate banner into
        // llBotAds.
        AdListenerHelper.loadBanner(this, dataBinding.llAds, null, 30)

    }

    /**
     * Returns from results to the home state. It re-arms the automatic search, shows the ranking
     * and the top ad, rebuilds the history, hides the keyboard and the clear button, and scrolls
     * to the top.
     */
    fun resetToHome() {
        isSearching = false
        dataBinding.rlTopSearch.visibility = View.VISIBLE
        dataBinding.recyView.visibility = View.VISIBLE
        dataBinding.llAds.visibility=View.VISIBLE
        // Drops the banner that searchNews loaded, so each search loads a fresh one.
        dataBinding.llBotAds.removeAllViews()
        dataBinding.llBotAds.visibility=View.GONE
        loadSearchHistory()
        val imm =
            applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(dataBinding.inputContent.windowToken, 0)
        dataBinding.closeLayout.visibility = View.GONE
        dataBinding.scrollView.scrollTo(0, 0)

    }

    /**
     * Switches to the results layout, records the query in the history and fetches matches. A new
     * results adapter is built on each call and replaces whatever adapter recycleRanking had.
     */
    fun searchNews(string: String) {
        dataBinding.rlTopSearch.visibility = View.GONE
        dataBinding.recycleRanking.visibility = View.VISIBLE
        dataBinding.rlRecord.visibility = View.GONE
        dataBinding.llAds.visibility=View.GONE
        dataBinding.recyView.visibility = View.GONE
        dataBinding.llBotAds.visibility=View.VISIBLE
        AdListenerHelper.loadBanner(this, dataBinding.llBotAds, null, 30)
        var dataSearch: MutableList<HomeMsgBean> = ArrayList()
        val rankingAdapter = SearchAdapter(R.layout.item_search_result, dataSearch)
        dataBinding.recycleRanking.adapter = rankingAdapter
        var myList = mutableListOf<String>()
        // History is a JSON array of strings. The new query goes to the front, then distinct()
        // drops later duplicates and keeps the first occurrence. With [a, b] and the query a, the
        // list becomes [a, a, b] and is saved as [a, b]; the query c gives [c, a, b].
        val result = MmkvUtil.get("", "SEARCHS_NEWS").toString()
        if (!TextUtils.isEmpty(result)) {
            val type: Type = object : TypeToken<List<String>>() {}.type
            myList = Gson().fromJson(result, type) as MutableList<String>
            myList.add(0, string)
        } else {
            myList.add(string)
        }
        val jsonData = Gson().toJson(myList.distinct())
        MmkvUtil.put(jsonData, "SEARCHS_NEWS")
        // Result taps open the article detail with the record's url and id. The lambda captures
        // the dataSearch variable itself, which the success callback reassigns, so a tap reads the
        // fetched records.
        rankingAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataSearch.isNotEmpty()) {
                val intent = Intent(this, ArticleDetailsActivity::class.java).apply {
                    putExtra("url", dataSearch[position].url)
                    putExtra("id", dataSearch[position].id)
                    putExtra("title", "新闻详情")
                }
                startActivity(intent)
            }
        }
        // The first lambda, like an empty record list below, sets an inflated error view with a
        // nothing-found message as the adapter's empty view.
        viewModel.getNewsSearch(string, {
            val view = layoutInflater.inflate(R.layout.common_item_error, null, false)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            tvContent.text = "未找到相关内容"
            rankingAdapter.setEmptyView(view)
        }, { result ->
                dataSearch = result.records
                if (dataSearch.isNotEmpty()) {
                    // setData passes the query together with the records to the adapter before the
                    // refresh.
                    rankingAdapter.setData(string, dataSearch)
                    rankingAdapter.notifyDataSetChanged()
                } else {
                    val view = layoutInflater.inflate(R.layout.common_item_error, null, false)
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    tvContent.text = "未找到相关内容"
                    rankingAdapter.setEmptyView(view)
                }
        })
    }

    /**
     * Holds the history adapter built by the latest loadSearchHistory call. searchNews uses a
     * local results adapter of the same name instead.
     */
    lateinit var rankingAdapter: SearchLocalityAdapter
    /**
     * Rebuilds the history list from the stored JSON on each call. It hides the history section
     * when nothing is stored or when the parsed list is empty.
     */
    fun loadSearchHistory() {
        var myList = mutableListOf<String>()
        val result = MmkvUtil.get("", "SEARCHS_NEWS").toString()
        if (!TextUtils.isEmpty(result)) {
            dataBinding.recycleRanking.visibility = View.VISIBLE
            dataBinding.rlRecord.visibility = View.VISIBLE
            val type: Type = object : TypeToken<List<String>>() {}.type
            myList = Gson().fromJson(result, type) as MutableList<String>
            rankingAdapter =
                SearchLocalityAdapter( R.layout.item_search, myList).apply {
                    addChildClickViewIds(R.id.fr_close)
                }
            dataBinding.recycleRanking.adapter = rankingAdapter
            // The close icon removes that entry from the adapter's data, saves the remaining list
            // back as JSON, and hides the section once no items are left.
            rankingAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.fr_close) {
                    rankingAdapter.data.remove(rankingAdapter.data[position])
                    val json = Gson().toJson(rankingAdapter.data)
                    MmkvUtil.put(json, "SEARCHS_NEWS")
                    adapter.notifyDataSetChanged()
                    if (adapter.getItemCount() <= 0) {
                        dataBinding.recycleRanking.visibility = View.GONE
                        dataBinding.rlRecord.visibility = View.GONE
                    }
                }
            }
            // Tapping a history entry searches it again, which puts it at the front of the stored
            // history, and also stores it under SearchTag.
            rankingAdapter.setOnItemClickListener { adapter, view, position ->
                searchNews(myList[position])
                MmkvUtil.put(myList[position], "SearchTag")
            }
            if (rankingAdapter.itemCount <= 0) {
                dataBinding.recycleRanking.visibility = View.GONE
                dataBinding.rlRecord.visibility = View.GONE
            }
        } else {
            dataBinding.recycleRanking.visibility = View.GONE
            dataBinding.rlRecord.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
