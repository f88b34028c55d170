/*
 * Holds mutable reward and loading flags for an ad, plus an optional view.
 */
package com.alrafen.news.bean

import android.view.View

data class AdBean(var isReward: Boolean, var isLoading: Boolean, var adView: View? = null)
