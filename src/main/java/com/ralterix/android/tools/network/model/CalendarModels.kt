package com.ralterix.android.tools.network.model

import android.text.SpannableStringBuilder

/** One holiday of the year: its date, weekday, name and the "假期…共N天 调休…" text. */
data class HolidaysChildModel(val holiday: String?, val startDayWeek: String?, val name: String?, val content: SpannableStringBuilder?)

/** The holidays of one year ("2026年"). */
data class HolidaysModel(val year: String, val holidays: List<HolidaysChildModel>)

/** One festival row: month, day, name, the lunar date with weekday, and "N天" until it. */
data class PublicVacationChildModel(val month: String, val day: String, val name: String, val lunar: String, val aFewDay: String)

/** The festivals of one year. */
data class PublicVacationModel(val year: String, val list: List<PublicVacationChildModel>)

/** One solar term: its name, date, and whether it is today's term. */
data class SolarTermModel(val solarTerm: String, val date: String, val isSelect: Boolean)
