/*
 * Adapts many unrelated callback interfaces onto one class: each instance wraps an untyped target
 * plus an integer kind, and each override casts target to the type that callback expects. Most
 * overrides then hand the arguments to a static helper or a member of that type; a few write into
 * the target directly, such as the selection ref, the tab text and the scroll flags. Only a,
 * onResult, run and onItemClick read kind, to choose between two or three target types. Target and
 * kind are fixed at construction, so an instance must be registered only for the callback its
 * target fits; otherwise the cast throws ClassCastException when that callback fires.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.awemeopen.apps.framework.base.view.digg.DiggAnimationView
import com.bytedance.awemeopen.w
import com.bytedance.sdk.metaad.utils.view.digg.MetaDiggAnimationView
import com.bytedance.sdk.metaad.utils.view.digg.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.tools.conversion.MonetaryUnitActivity
import com.ralterix.android.tools.widget.yunshi.YunShiFragment
import com.alrafen.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.alrafen.news.ui.tab.wallet.ui.EarnFragment
import com.alrafen.news.ui.tab.wallet.ui.HotVideoEarnFragment
import com.alrafen.news.ui.tab.wallet.ui.WalletFragment
import com.necer.calendar.BaseCalendar
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.PreloadListener
import com.ss.ttvideoengine.strategy.preload.StrategyPreload
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import org.joda.time.LocalDate

// Forwards each callback to the wrapped target; kind picks the target type where one callback serves several.
class ForwardingCallback(val target: Any, val kind: Int) : Interpolator,
    InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener,
    w, b, BinarySearchSeeker.SeekTimestampConverter, DrmSessionManagerProvider,
    OutputBuffer.Owner<SubtitleOutputBuffer>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    CalendarDrawableProvider, PositionCallback, TabLayoutMediator.TabConfigurationStrategy, ItemClickListener,
    NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener, ItemChildClickListener,
    SelectionCallback, PreloadListener, EventListener.Factory {

    /**
     * Writes the selected position into the shared Ref.IntRef, so code holding the same ref reads
     * the latest selection afterwards; item is ignored.
     */
    override fun onSelected(position: Int, item: Any?) {
        (this.target as Ref.IntRef).element = position
    }

    /**
     * Returns the same drawable from the calendar for every date and range; date, start and end
     * play no part.
     */
    override fun getDrawable(date: LocalDate, start: Int, end: Int): Drawable? {
        return (this.target as BaseCalendar).DbXmLKN.O5xtI
    }

    /**
     * Kind 5 casts target to DiggAnimationView.a; every other kind casts it to
     * MetaDiggAnimationView.a, so a wrong kind fails at the cast rather than being skipped.
     */
    override fun a(resource: AnimationResource?, name: String?) {
        when (this.kind) {
            5 -> DiggAnimationView.a.RANI2zTy(this.target as DiggAnimationView.a, resource, name)
            else -> MetaDiggAnimationView.a.RANI2zTy(this.target as MetaDiggAnimationView.a, resource, name)
        }
    }

    /**
     * Each OkHttp call gets its listener from Util.RANI2zTy, built from the wrapped EventListener
     * together with that call.
     */
    override fun create(call: Call): EventListener {
        return Util.RANI2zTy(this.target as EventListener, call)
    }

    /**
     * Each adaptive selection request is served through the wrapped RandomTrackSelection.Factory
     * and the given definition.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.RANI2zTy(this.target as RandomTrackSelection.Factory, definition)
    }

    /**
     * Every media item is resolved through the same wrapped DrmSessionManager, which is passed to
     * the helper with the item.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return DashMediaSource.Factory.RANI2zTy(this.target as DrmSessionManager, mediaItem)
    }

    /**
     * Here target is a String, and the curve value comes from Transition.wYTmP4pU applied to that
     * string and the input progress.
     */
    override fun getInterpolation(dest: Float): Float {
        return Transition.wYTmP4pU(this.target as String, dest)
    }

    /**
     * Cancellation carries no data; only the wrapped operation is passed on.
     */
    override fun onCancel() {
        SpecialEffectsController.Operation.RANI2zTy(this.target as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(
        inputContentInfoCompat: InputContentInfoCompat,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        // The result of the helper decides whether the committed content counts as handled.
        return InputConnectionCompat.RANI2zTy(this.target as View, inputContentInfoCompat, i, bundle)
    }

    /**
     * Tab titles come from tabList by the same index, so tabList needs at least as many entries as
     * the mediator creates tabs, or the lookup throws IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (this.target as MonetaryUnitActivity).tabList[position]
    }

    /**
     * A null display is passed through unchanged to the helper.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.RANI2zTy(this.target as VideoFrameReleaseHelper, display)
    }

    override fun onFragmentResult(str: String, bundle: Bundle) {
        // Here target must be a FragmentResultCallback; the request key and bundle go to
        // FragmentKt.RANI2zTy.
        FragmentKt.RANI2zTy(this.target as FragmentResultCallback, str, bundle)
    }

    override fun onRefresh() {
        // Pull-to-refresh triggers refreshFeed on the wrapped fragment.
        RecommendVideoFragment.refreshFeed(this.target as RecommendVideoFragment)
    }

    override fun onResult(code: Int, message: String?) {
        // Kind 26 sends the preload result to StrategyManager; any other kind sends it to
        // StrategyPreload.
        when (this.kind) {
            26 -> StrategyManager.wYTmP4pU(this.target as StrategyManager, code, message)
            else -> StrategyPreload.RANI2zTy(this.target as StrategyPreload, code, message)
        }
    }

    // Marks each section as reached once it scrolls within 300dp of the viewport.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        with(target as YunShiFragment) {
            // Example with dp2px(300) = 900 px: adViewBlood.top 1500 and scrollY 600 give 900 ≤
            // 900, so the flag is set; once true, this callback never clears it.
            if (!hasAdViewBloodLoaded && adViewBlood.top - scrollY <= DensityUtil.dp2px(300.0f)) {
                hasAdViewBloodLoaded = true
            }
            // Same test as above for adLayout, so each flag flips at most once per fragment.
            if (!hasPendingLoad && adLayout.top - scrollY <= DensityUtil.dp2px(300.0f)) {
                hasPendingLoad = true
            }
            // Measures the distance to the bottom of the content: child height 4000, viewport
            // 2000, scrollY 1200 gives 800 ≤ 900. The scroll view must already have a child, since
            // getChildAt(0) is null when it is empty.
            if (!hasChatLoaded && scrollView.getChildAt(0).measuredHeight - (scrollView.height + scrollY) <= DensityUtil.dp2px(300.0f)) {
                hasChatLoaded = true
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Result tells the accessibility framework whether the drag handle handled the action.
        return BottomSheetDragHandleView.RANI2zTy(this.target as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * Returns the subtitle buffer to the decoder that owns it, so the buffer can be reused.
     */
    override fun releaseOutputBuffer(outputBuffer: SubtitleOutputBuffer) {
        (this.target as SimpleSubtitleDecoder).releaseOutputBuffer(outputBuffer)
    }

    override fun run(canvas: Canvas) {
        // Kind 13 draws through MaskableFrameLayout.tDy; any other kind draws through
        // NavigationView.RANI2zTy.
        when (this.kind) {
            13 -> MaskableFrameLayout.tDy(target as MaskableFrameLayout, canvas)
            else -> NavigationView.RANI2zTy(target as NavigationView, canvas)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 22 goes to EarnFragment and kind 23 to HotVideoEarnFragment; every other kind is
        // treated as WalletFragment.
        when (this.kind) {
            22 -> EarnFragment.handleItemClick(this.target as EarnFragment, adapter, view, position)
            23 -> HotVideoEarnFragment.handleItemClick(this.target as HotVideoEarnFragment, adapter, view, position)
            else -> WalletFragment.handleItemClick(this.target as WalletFragment, adapter, view, position)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a seek time into a FLAC sample number, so the binary search works in sample
        // units rather than microseconds.
        return (this.target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
