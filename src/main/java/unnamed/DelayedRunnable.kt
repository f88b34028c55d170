package unnamed

import com.alrafen.news.ui.tab.home.HomeMsgFragment
import kotlin.jvm.internal.Ref

/** Kind 8: hands the visible row range of a news list to its adapter once scrolling has stopped. */
class DelayedRunnable(
    private val kind: Int,
    private val start: Ref.IntRef,
    private val fragment: HomeMsgFragment,
    private val end: Ref.IntRef
) : Runnable {
    override fun run() {
        fragment.homeMsgAapater.setVisibleRange(start.element, end.element, true)
    }
}
