package unnamed

import android.view.View

/** The lucky wheel's 兑换 button (type 1): the phone exchange needs 100 fragments, so the tap tells the rule. */
class ExchangeClickListener(private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils3.show("集齐100个手机碎片即可兑换华为P50")
    }
}
