/*
 * Shows two grids of network tool entries and opens the matching screen when one is tapped.
 * initView copies the entries from a RemoveObstaclesConfig into two lists and wraps each list in a
 * RemoveObstaclesAdapter. It attaches the adapters to two RecyclerViews whose column count,
 * spacing and divider color also come from that config. Both adapters report taps to onItemClick,
 * which checks connectivity and then hands openFunction to an executor. openFunction switches on
 * the entry's function and starts an activity, passing layout, ad and status bar values from the
 * same config. onResume reapplies the immersive status bar each time the fragment comes back.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.GridDividerItemDecoration
import unnamed.ExecutorHolder
import unnamed.ItemClickRunnable
import unnamed.NetworkChecker
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import unnamed.HexUtils.toPx
import unnamed.toast

class RemoveObstaclesFragment : BaseFragment<BaseViewModel<*>>(), OnItemClickListener {

    /**
     * Assigned in initView; because both adapters are lateinit, touching either one before
     * initView has run throws.
     */
    private lateinit var mAdapterMain: RemoveObstaclesAdapter
    private lateinit var mAdapterSecondary: RemoveObstaclesAdapter
    /**
     * Backing lists handed to the adapters, so their contents are exactly what the two grids show.
     */
    private val mainList: ArrayList<RemoveObstaclesBean> = ArrayList()
    private val secondaryList: ArrayList<RemoveObstaclesBean> = ArrayList()
    /**
     * A single config instance fills the grids and supplies every launch parameter in
     * openFunction; the whole object is also passed on to RemoveObstaclesActivity.
     */
    private val config = RemoveObstaclesConfig()

    companion object {
        const val defaultType = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_remove_obstacles

    override fun initView() {
        // Clearing first keeps entries from being duplicated if initView runs again on the same
        // fragment instance.
        mainList.clear()
        secondaryList.clear()
        if (config.mainData.isNotEmpty()) mainList.addAll(config.mainData)
        if (config.secondaryData.isNotEmpty()) secondaryList.addAll(config.secondaryData)


        mAdapterMain = RemoveObstaclesAdapter(mainList, config.mainItemLayoutResId)
        mAdapterSecondary = RemoveObstaclesAdapter(secondaryList, config.secondaryItemLayoutResId)
        // One listener serves both grids; onItemClick reads the entry from whichever adapter
        // fired, so it never needs to tell the grids apart.
        mAdapterMain.setOnItemClickListener(this)
        mAdapterSecondary.setOnItemClickListener(this)
        // view is null when this runs before the fragment's view exists; then both grid blocks
        // below are skipped and the adapters stay unattached.
        val mainRv = view?.findViewById<RecyclerView>(R.id.must_main_rv)
        val secondaryRv = view?.findViewById<RecyclerView>(R.id.must_secondary_rv)
        if (mainRv != null) {
            //创建使用一个列数的网格布局
            mainRv.setLayoutManager(GridLayoutManager(requireContext(), config.mainSpanCount))
            // Row and column spacing are converted with toPx before they go to the divider,
            // together with the divider color.
            mainRv.addItemDecoration(
                GridDividerItemDecoration(
                    toPx(config.mainSpaceRow),
                    toPx(config.mainSpaceColumns),
                    config.mainSpaceColor
                )
            )
            mainRv.adapter = mAdapterMain
            // An empty grid is hidden; nothing here makes it visible again, so entries added to
            // the list later will not show it.
            if (mainList.isEmpty()) {
                mainRv.visibility = View.GONE
            }
        }
        if (secondaryRv != null) {
            //创建使用一个列数的网格布局
            secondaryRv.setLayoutManager(
                GridLayoutManager(
                    requireContext(),
                    config.secondarySpanCount
                )
            )
            secondaryRv.addItemDecoration(
                GridDividerItemDecoration(
                    toPx(config.secondarySpaceRow),
                    toPx(config.secondarySpaceColumns),
                    config.secondarySpaceColor
                )
            )
            secondaryRv.adapter = mAdapterSecondary
            if (secondaryList.isEmpty()) {
                secondaryRv.visibility = View.GONE
            }
        }
    }

    override fun initDataObserver() {}
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the data of the adapter that fired; the cast assumes every item in it
        // is a RemoveObstaclesBean.
        val item = adapter.data[position] as RemoveObstaclesBean
        // Without a connection a toast is shown and nothing is opened.
        if (!NetworkChecker.isConnected()) {
            "请先开启网络".toast()
            return
        }
        // The item is captured now, but openFunction runs only when the executor runs
        // ItemClickRunnable's callback, so requireActivity must still succeed at that later
        // moment.
        val run = ItemClickRunnable()
        run.callback = { openFunction(item) }
        ExecutorHolder.getExecutor().execute(run)

    }

    private fun openFunction(bean: RemoveObstaclesBean) {
        // Each branch starts a screen chosen by the bean's function; any function not listed falls
        // to the empty else, and the tap does nothing.
        when (bean.function) {
            RemoveObstaclesFunction.NETWORK_TEST -> {
                NetWorkLibActivity.navigate(
                    requireActivity(),
                    config.newWorkLayoutResId,
                    config.newWorkAdType,
                    config.newWorkStatusBarDarkFont
                )
            }

            RemoveObstaclesFunction.SPEED_UP -> {
                // This branch and the seven after it call startRemoveObstacles with identical
                // layout, ad type and dark-font values, differing only in the function passed
                // through.
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.SPEED_UP,
                    config
                )
            }

            RemoveObstaclesFunction.cleanLjTitleName -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.cleanLjTitleName,
                    config
                )
            }

            RemoveObstaclesFunction.cleanYqTitleName -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.cleanYqTitleName,
                    config
                )
            }

            RemoveObstaclesFunction.cleanDpTitleName -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.cleanDpTitleName,
                    config
                )
            }

            RemoveObstaclesFunction.cleanFillerTitleName -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.cleanFillerTitleName,
                    config
                )
            }

            RemoveObstaclesFunction.cleanPackageNameTitleName -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.cleanPackageNameTitleName,
                    config
                )
            }

            RemoveObstaclesFunction.TMoShanWang -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.TMoShanWang,
                    config
                )
            }

            RemoveObstaclesFunction.Tcheck -> {
                RemoveObstaclesActivity.startRemoveObstacles(
                    requireActivity(),
                    config.layoutResIdRemoveObstacles,
                    config.adTypeRemoveObstacles,
                    config.statusBarDarkFontRemoveObstacles,
                    RemoveObstaclesFunction.Tcheck,
                    config
                )
            }

            RemoveObstaclesFunction.PHONE -> {
                // IpActivity gets its settings as string-keyed extras, so these keys must match
                // the ones that activity reads; addFlags(0) adds no flag.
                val context: Context = requireActivity()
                val intent = Intent(context, IpActivity::class.java)
                intent.putExtra("type", CheckEnum.PHONE)
                intent.putExtra("layoutResID", config.ipLayoutResId)
                intent.putExtra("PHONE_KEY", config.ipPhoneImageResId)
                intent.putExtra("darkID", config.ipStatusBarDarkFont)
                intent.addFlags(0)
                context.startActivity(intent)
            }

            RemoveObstaclesFunction.VIDEO -> {
                // The three speed test branches pass the same config values and differ only in the
                // TestSpeedEnum value.
                TestSpeedLibActivity.startTestSpeed(
                    requireActivity(),
                    TestSpeedEnum.VIDEO,
                    config.testSpeedLayoutResId,
                    config.testSpeedItemLayoutResId,
                    config.testSpeedAdType,
                    config.testSpeedStatusBarDarkFont,
                    config.testSpeedTitle
                )
            }

            RemoveObstaclesFunction.GAME -> {
                TestSpeedLibActivity.startTestSpeed(
                    requireActivity(),
                    TestSpeedEnum.GAME,
                    config.testSpeedLayoutResId,
                    config.testSpeedItemLayoutResId,
                    config.testSpeedAdType,
                    config.testSpeedStatusBarDarkFont,
                    config.testSpeedTitle
                )
            }

            RemoveObstaclesFunction.STREAM -> {
                TestSpeedLibActivity.startTestSpeed(
                    requireActivity(),
                    TestSpeedEnum.STREAM,
                    config.testSpeedLayoutResId,
                    config.testSpeedItemLayoutResId,
                    config.testSpeedAdType,
                    config.testSpeedStatusBarDarkFont,
                    config.testSpeedTitle
                )
            }

            RemoveObstaclesFunction.WIFI -> {
                // Wifi analysis settings, including the history item layout, spacing and color,
                // travel as extras under these keys, which the receiving activity must read by the
                // same names.
                val intent = Intent(requireActivity(), WifiAnalysisActivity::class.java)
                intent.putExtra("layoutResID", config.wifiAnalysisLayoutResId)
                intent.putExtra("ad_type", config.wifiAnalysisAdType)
                intent.putExtra("darkID", config.wifiAnalysisStatusBarDarkFont)
                intent.putExtra("itemLayoutResId", config.wifiAnalysisHistoryItemLayoutResId)
                intent.putExtra("itemSpaceHeight", config.wifiAnalysisHistoryItemSpaceHeight)
                intent.putExtra("itemSpaceColor", config.wifiAnalysisHistoryItemSpaceColor)
                requireActivity().startActivity(intent)
            }

            RemoveObstaclesFunction.SCANNING -> {
                // Scanning settings, including separate Myself and Other icon, color and type name
                // values plus a Myself suffix, travel as extras under these keys.
                val intent = Intent(requireActivity(), ScanningInternetLibActivity::class.java)
                intent.putExtra("layoutResID", config.scanningInternetLayoutResId)
                intent.putExtra(
                    "layout_adapter_item",
                    config.scanningInternetItemLayoutResId
                )
                intent.putExtra("ad_type", config.scanningInternetAdType)
                intent.putExtra("darkID", config.scanningInternetStatusBarDarkFont)
                intent.putExtra("itemStyleType", config.scanningInternetItemStyleType)
                intent.putExtra(
                    "itemIconMyselfResId",
                    config.scanningInternetItemIconMyselfResId
                )
                intent.putExtra("itemIconOtherResId", config.scanningInternetItemIconOtherResId)
                intent.putExtra("itemColorMyself", config.scanningInternetItemColorMyself)
                intent.putExtra("itemColorOther", config.scanningInternetItemColorOther)
                intent.putExtra(
                    "itemMyselfTypeName",
                    config.scanningInternetItemMyselfTypeName
                )
                intent.putExtra(
                    "itemOtherTypeName",
                    config.scanningInternetItemOtherTypeName
                )
                intent.putExtra("itemMyselfSuffix", config.scanningInternetItemMyselfSuffix)
                requireActivity().startActivity(intent)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar setup is reapplied after returning from any
        // screen launched above.
        val topAny = view?.findViewById<View>(R.id.must_top_any)
        val statusBar = ImmersionBar.with(this)
        // The title bar adjustment is applied only when the layout contains must_top_any.
        if (topAny != null) {
            statusBar.titleBar(topAny)
        }
        // statusBarColor decides whether the status bar text is dark.
        statusBar.statusBarDarkFont(statusBarColor)
        // init applies the settings built up on statusBar, so it must come after them.
        statusBar.init()
    }
}
