package unnamed

import com.alrafen.news.bean.WithdrawItem

/** The withdraw tiers the app offers (points, once-only flag, amount in yuan, uniqueCode), as the server knows them. */
object WithdrawConfig {
    @JvmStatic
    fun withdrawItems(): ArrayList<WithdrawItem> = arrayListOf(
        WithdrawItem(3000, 1, "0.3", "w0.3"), WithdrawItem(10000, 1, "1", "w1"), WithdrawItem(50000, 0, "5", "w5"),
        WithdrawItem(100000, 0, "10", "w10"), WithdrawItem(200000, 0, "20", "w20"), WithdrawItem(500000, 0, "50", "w50"))
}
