/*
 * Runs the float package point claim for point inside execute.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.execute

suspend fun requestFloatPackagePoint(point: Int) = execute {
    floatPackagePointRequest(point)
}
