/*
 * Shows a paged list of articles for one category and loads the next page each time the user pulls
 * up at the bottom. initView binds the views, turns pull-to-refresh off and hands load-more
 * gestures to ArticleRefreshListener along with this fragment. It then fetches the first page.
 * loadArticleData reads the shared page counter, appends each result to the adapter and moves the
 * counter forward only when a load succeeds.
 */
package com.ralterix.android.tools.widget.article

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.widget.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class ArticlePageFragment : BaseFragment<BaseViewModel<*>>() {
    private lateinit var smartRefreshTop: SmartRefreshLayout
    private lateinit var rvArticleList: RecyclerView
    /**
     * The category comes from the "type" argument set by newArticleFragment and is read once, on
     * first use.
     */
    private val type by lazy { arguments?.getString("type") ?: "" }

    /**
     * This is the next page to request. It starts at 1 and moves only after a successful load, so
     * a failed request is retried with the same number.
     */
    private var page = 1

    private val pageSize = 10

    private val adapter by lazy {
        ArticleListAdapter(requireContext(), arrayListOf(), this)
    }

    companion object {
        /** The article page of one category (hunlian, mingxing, yunshi, shiye, qita); the body R8 merged into MultiRouter.newArticleFragment. */
        @JvmStatic
        fun newArticleFragment(type: String) = ArticlePageFragment().apply { arguments = android.os.Bundle().apply { putString("type", type) } }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_artile_page
    }

    override fun initView() {
        smartRefreshTop = requireView().findViewById(R.id.must_smart_refresh_srl)
        rvArticleList = requireView().findViewById(R.id.must_article_list_rv)
        smartRefreshTop.setEnableRefresh(false)
        smartRefreshTop.setRefreshFooter(ClassicsFooter(requireContext()))
        smartRefreshTop.setEnableLoadMore(true)
        smartRefreshTop.setOnLoadMoreListener(ArticleRefreshListener(this))
        rvArticleList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvArticleList.adapter = adapter

        loadArticleData()
    }

    // Requests the current page off the main thread and hands the result to the list on the main thread.
    fun loadArticleData() {
        launch(Dispatchers.IO) {
            val params = HashMap<String, String>()
            params["type"] = type
            params["page"] = page.toString()
            params["size"] = pageSize.toString()
            // Any exception thrown by the request or by requireData goes to onFailure instead of
            // escaping the coroutine.
            kotlin.runCatching {
                ApiClient.apiService.getConstellationArticle(params).requireData()
            }.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    smartRefreshTop.finishLoadMore()
                    page++

                    var idx = adapter.itemCount
                    response.list.let {
                        adapter.items.addAll(it)
                        adapter.notifyItemRangeInserted(idx, adapter.itemCount - idx)
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // Passing false reports the load to the footer as failed. Since page is
                    // unchanged, the next pull asks for the same page again.
                    smartRefreshTop.finishLoadMore(false)
                }
            }
        }
    }

    override fun initDataObserver() {
    }
}
