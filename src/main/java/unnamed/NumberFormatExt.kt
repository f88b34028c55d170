package unnamed

/** The medal grid's "+N金币": the reward point shown through the same point scaling the float packages use. */
fun Int.formatNumber(digits: Int): String = RewardPointUtil.calculatePoint(this, digits).toString()
