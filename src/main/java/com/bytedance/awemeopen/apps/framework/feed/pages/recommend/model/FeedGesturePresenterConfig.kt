/*
 * Holds optional no-argument callbacks for long press, click and double tap, a predicate for
 * showing a report item, and an untyped three-argument helper. Each setter only assigns its public
 * JVM field, with no checks.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.model

typealias PreferenceProvider = () -> Unit

class FeedGesturePresenterConfig {

    @JvmField
    var longPressAction: PreferenceProvider? = null

    @JvmField
    var clickAction: PreferenceProvider? = null

    @JvmField
    var doubleTapAction: PreferenceProvider? = null

    /**
     * Defaults to a lambda returning true, so the report item shows unless it is replaced.
     */
    @JvmField
    var showReportItem: () -> Boolean = { true }

    @JvmField
    var gestureHelper: ((Any?, Any?, Any?) -> Any?)? = null

    fun setLongPressAction(longPressAction: PreferenceProvider?) {
        this.longPressAction = longPressAction
    }

    fun setClickAction(clickAction: PreferenceProvider?) {
        this.clickAction = clickAction
    }

    fun setDoubleTapAction(doubleTapAction: PreferenceProvider?) {
        this.doubleTapAction = doubleTapAction
    }

    fun setShowReportItem(showReportItem: () -> Boolean) {
        this.showReportItem = showReportItem
    }
}
