package com.ralterix.android.tools.network.model

import java.io.Serializable

/** One day's restriction: its date and the plate tail numbers restricted that day (empty: none). */
class TrafficRestriction(var date: String = "", var plates: List<String> = emptyList()) : Serializable
