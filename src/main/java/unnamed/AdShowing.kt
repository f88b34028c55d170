@file:JvmName("AdShowing")

package unnamed

/** True while a splash or interstitial ad covers the screen; no hot-launch splash is asked for then. */
var isAdShowing = false
