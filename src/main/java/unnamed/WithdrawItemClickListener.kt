/*
 * Click handler for one withdraw option: it marks the position as selected, rebinds the list, then
 * refreshes the button.
 */
package unnamed

import android.view.View
import com.alrafen.news.bean.WithdrawItem
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class WithdrawItemClickListener(
    val activity: WithdrawActivity,
    val position: Int,
    val dataList: ArrayList<WithdrawItem>,
    val currentDataRef: Ref.ObjectRef<WithdrawItem?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.selectedIndex = position
        activity.bindWithdrawItems(dataList)
        // This throws if currentDataRef has no item yet.
        activity.updateWithdrawButton(currentDataRef.element!!)
    }
}
