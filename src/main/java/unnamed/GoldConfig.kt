package unnamed

/** The gold the first withdrawal needs (10000 gold = 1 yuan): the gold dialog shows how much is still missing. */
object GoldConfig {
    @JvmStatic
    fun getFirstWithdrawGold(): Int = 3000
}
