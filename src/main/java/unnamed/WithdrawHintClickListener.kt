/*
 * Routes clicks from many screens through one listener class, choosing the behaviour from an
 * integer code fixed at construction. The two untyped payloads are cast to whatever the chosen
 * branch expects. The branches fall into a few groups: forwarding to list, banner, snackbar or
 * drag-layout handlers; opening ad jump targets; copying converter output to the clipboard;
 * starting the loan result, restriction rule and withdraw screens; and asking for storage
 * permission. Each instance holds its payloads for as long as the view keeps the listener.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.awemeopen.apps.framework.feed.ui.pendant.PendantDragLayout
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.tools.conversion.MonetaryUnitFragment
import com.ralterix.android.tools.conversion.NumberTransitionFragment
import com.ralterix.android.tools.loan.LoanFragment
import com.ralterix.android.tools.loan.LoanResultLibActivity
import com.ralterix.android.tools.network.model.TrafficRestrictionResult
import com.ralterix.android.tools.widget.encourage.EncouragementFragment
import com.ralterix.android.tools.widget.traffic.RestrictionRulesLibActivity
import com.ralterix.android.tools.widget.traffic.TrafficRestrictionFragment
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import com.alrafen.news.util.PermissionDialogs
import com.alrafen.news.weight.CustomDialog
import com.youth.banner.adapter.BannerAdapter

/**
 * clickType picks the branch, and first and second must match that branch's casts. For example,
 * code 7 needs a nullable TextView and then a MonetaryUnitFragment. A mismatched pair throws
 * ClassCastException on the first click, not at construction.
 */
class WithdrawHintClickListener(
    val clickType: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {

        // Any code outside 0 to 13, including negative values, reaches the else branch and is
        // treated as a banner item click.
        when (clickType) {
            0 -> {
                //悬浮拖动
                val l = (first as PendantDragLayout)
                val listener = (second as View.OnClickListener)
                // The drag layout, the wrapped listener and the clicked view are handed on
                // unchanged to PendantDragLayout.RANI2zTy.
                PendantDragLayout.RANI2zTy(l, listener, v)
            }

            1 -> {
                //单击item
                val holder = (first as BaseViewHolder)
                val adapter = (second as BaseBinderAdapter)

                val position: Int = holder.bindingAdapterPosition
                // NO_POSITION means the holder is not bound to an item or is being removed, so the
                // click is dropped before any adapter lookup.
                if (position == RecyclerView.NO_POSITION) return
                // Header rows come before the data list. With one header, adapter position 3 maps
                // to data index 2.
                val absoluteAdapterPosition = position - adapter.headerLayoutCount
                val itemViewType = holder.itemViewType
                adapter.RANI2zTy(itemViewType)
                // there is no binder left to dispatch the click to
                throw NullPointerException()
            }

            2 -> {
                val holder = (first as BaseViewHolder)
                val adapter = (second as BaseProviderMultiAdapter<*>)

                val position: Int = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return

                val absoluteAdapterPosition = position - adapter.headerLayoutCount
                val itemViewType = holder.itemViewType

                // checkNotNull throws IllegalStateException when the SparseArray holds no entry
                // for this view type.
                checkNotNull((adapter.wYTmP4pU.value as SparseArray<*>).get(itemViewType))
                // An index outside the data list throws IndexOutOfBoundsException here.
                adapter.data.get(absoluteAdapterPosition)
                // there is no provider left to dispatch the click to
                throw NullPointerException()
            }

            // The snackbar, its listener and the clicked view go to Snackbar.RANI2zTy as they are.
            3 -> Snackbar.RANI2zTy(first as Snackbar, second as View.OnClickListener, v)

            4 -> (first as AdCallback).onAdClicked((second as EmptyFeedAd))
            5 -> {
                //媒体艾德点击事件
                val feedBean = first as FeedBean
                val context = second as Context
                // A feed ad with a null or empty jumpUrl ignores the click entirely.
                if (!feedBean.jumpUrl.isNullOrEmpty()) {
                    val jumpType = feedBean.jumpType ?: ""
                    // jumpUrl was checked non-empty just above, so the fallback here only
                    // satisfies the nullable type.
                    JumpRouter.jump(context, jumpType, feedBean.jumpUrl ?: "")
                }
            }
            6->{
                //插屏广告点击事件
                val insertBean = first as InsertBean
                val context = second as Context
                // Interstitial ads follow the same rule as feed ads: no jumpUrl, no navigation.
                if (!insertBean.jumpUrl.isNullOrEmpty()) {
                    val jumpType = insertBean.jumpType ?: ""
                    JumpRouter.jump(context, jumpType, insertBean.jumpUrl ?: "")
                }
            }
            7 ->{
                val tvInput = (first as TextView?)
                val monetaryUnitFragment = second as MonetaryUnitFragment

                // A missing view or empty text shows an input prompt toast instead of copying.
                if (tvInput != null && !tvInput.text.isNullOrEmpty()) {
                    val context = monetaryUnitFragment.context
                    // The fragment's context is null once it is detached; then nothing is copied
                    // and no toast appears.
                    if (context != null) {
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(tvInput.text.toString())
                        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    ToastUtils3.showToast("请输入内容")
                }
            }

            8 ->{
                //单位规则转化fragment
                val tvInput = (first as TextView?)
                val numberTransitionFragment = second as NumberTransitionFragment

                // This is the same copy-or-prompt logic as code 7, keyed to the number conversion
                // fragment.
                if (tvInput != null && !tvInput.text.isNullOrEmpty()) {
                    val context = numberTransitionFragment.context
                    if (context != null) {
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(tvInput.text.toString())
                        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    ToastUtils3.showToast("请输入内容")
                }
            }

            9 ->{
                //贷款 fragment
                val loan = first as LoanFragment
                val tvInput = (second as EditText?)

                // Bundle.getInt returns 0 for a missing key, so these values are null only when
                // the fragment has no arguments at all. With arguments but no layout key, a
                // layoutResID of 0 is still sent.
                val activityLayoutResID = loan.arguments?.getInt("activityLayoutResID")
                val adapterItemLayoutResID =loan.arguments?.getInt("adapterItemLayoutResID")
                val needAdapterItemZebra =loan.arguments?.getBoolean("need_adapter_item_zebra")
                val colorItemZebra1 =loan.arguments?.getInt("color_adapter_item_zebra_1")
                val colorItemZebra2 =loan.arguments?.getInt("color_adapter_item_zebra_2")


                if (tvInput == null || tvInput.text.isNullOrEmpty()) {
                    //未填写贷款金额
                    ToastUtils3.showToast("请填写贷款金额")
                } else{
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the button is tapped.
                    val context = loan.requireContext()
                    val intent = Intent(context, LoanResultLibActivity::class.java)
                    intent.putExtra("isInterestType", loan.isEqualPayment)
                    // toInt throws NumberFormatException for text that is not a plain integer or
                    // is beyond Int range, such as "3.5" or "3000000000".
                    intent.putExtra("loanNum", tvInput.text.toString().toInt())
                    intent.putExtra("loanYear", loan.loanYears)
                    intent.putExtra("loanRate", loan.interestRate)
                    if (activityLayoutResID != null) {
                        intent.putExtra("layoutResID", activityLayoutResID)
                    }
                    intent.putExtra("darkID", loan.darkMode)
                    if (adapterItemLayoutResID != null) {
                        intent.putExtra("adapterItemLayoutResId", adapterItemLayoutResID)
                    }
                    if (needAdapterItemZebra != null) {
                        intent.putExtra("adapterItemNeedZebra", needAdapterItemZebra)
                    }
                    if (colorItemZebra1 != null) {
                        intent.putExtra("adapterItemZebraColor1", colorItemZebra1)
                    }
                    if (colorItemZebra2 != null) {
                        intent.putExtra("adapterItemZebraColor2", colorItemZebra2)
                    }
                    context.startActivity(intent)
                }
            }

            10 ->{
                val tvInput = (first as TextView?)
                val encouragementFragment = second as EncouragementFragment

                // A null TextView is skipped by the safe call, so nothing is shown.
                tvInput?.text = encouragementFragment.encouragementText()
            }

            11 ->{
                //跳转限行规则列表
                val trafficRestrictionResult = first as TrafficRestrictionResult
                val trafficRestrictionFragment = second as TrafficRestrictionFragment
                // The rule list screen opens only with at least two rules; with zero or one rule
                // the click does nothing.
                if (trafficRestrictionResult.rules.size >= 2) {
                    val context = trafficRestrictionFragment.requireContext()
                    val intent = Intent(context, RestrictionRulesLibActivity::class.java)
                    intent.putExtra("trafficRestriction_data", trafficRestrictionResult)
                    context.startActivity(intent)
                }
            }
            12->{
                val customDialog = (first as CustomDialog)
                val forwardActivity = second as AdBaseActivity
                // The dialog is closed first, and the withdraw screen is then started from the
                // activity rather than from the dialog.
                customDialog.dismiss()
                forwardActivity.startActivity(Intent(forwardActivity, WithdrawActivity::class.java))
            }
            13->{

                val forwardActivity = first as AdBaseActivity
                val dialogAd = second as Dialog
                val dial = PermissionDialogs.createPermissionDialog(
                    "存储权限使用说明：",
                    "为您提供客服功能服务",
                    forwardActivity
                )
                dial.show()
                // The new explanation dialog is stored in the shared
                // PermissionDialogs.permissionDialog field, replacing whatever was there, so other
                // code can reach it after this listener returns.
                PermissionDialogs.permissionDialog = dial
                // The permission is requested while the explanation dialog is showing. Callback
                // code 5 carries the activity and the ad dialog to whatever handles the result.
                OpenIdHelper(forwardActivity).buildPermissionRequest(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .request(
                        PermissionDialogCallback(
                            5,
                            forwardActivity,
                            dialogAd
                        ))

            }
            else->{
                //轮播图item点击
                val l = (first as BannerAdapter<*, *>)
                val holder = (second as RecyclerView.ViewHolder)
                // The banner adapter, the item's holder and the clicked view are passed to
                // BannerAdapter.tDy.
                BannerAdapter.tDy(l, holder, v)
            }
        }
    }
}
