package unnamed

/** The medal grid's "+N金币": the reward point as the server gives it. */
fun Int.formatNumber(digits: Int): String = RewardPointUtil.calculatePoint(this, digits).toString()
