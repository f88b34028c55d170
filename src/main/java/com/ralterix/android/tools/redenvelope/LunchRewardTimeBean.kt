package com.ralterix.android.tools.redenvelope

/**
 * One meal slot (type 1-4: morning, noon, night, late night in filed): its hours, the coins it gives
 * and its status (0 missed, can be claimed late; 1 claimed; 2 claimable now; 3 not started).
 */
data class LunchRewardTimeBean(
    val type: Int = 0,
    val filed: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val point: Int = 0,
    val status: Int = 3
)
