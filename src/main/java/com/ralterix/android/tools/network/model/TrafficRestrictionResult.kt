package com.ralterix.android.tools.network.model

import java.io.Serializable

/** A city's traffic restriction rules, passed to the rules screen as the "trafficRestriction_data" extra. */
class TrafficRestrictionResult(
    var penalty: String = "",
    var area: String = "",
    var description: String = "",
    var restrictions: List<TrafficRestriction> = emptyList()
) : Serializable
