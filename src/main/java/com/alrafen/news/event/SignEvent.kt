/*
 * Event carrying an optional callback and a mutable isWall flag, false by default.
 */
package com.alrafen.news.event

data class SignEvent(val startAgreement: (() -> Unit)?, var isWall: Boolean = false)
