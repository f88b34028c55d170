package unnamed

import kotlin.jvm.functions.Function0
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.awemeopen.v
import com.bytedance.awemeopen.w
import com.bytedance.sdk.metaad.proguard.e.b
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.alrafen.news.ui.tab.home.HomeMsgFragment
import kotlin.jvm.internal.Ref
import java.io.IOException

/**
 * A single Runnable that dispatches on type, casting first, second and third to the argument types
 * of the selected call. A mismatched argument throws ClassCastException when the task runs. Any
 * type above 10 takes the failure branch.
 */
class TaskRunnable(val type:Int, val first:Any?, val second:Any?, val third:Any?) : Runnable {

    /**
     * In this form the text goes into third, not first.
     */
    constructor(text: String?, drawable: Drawable?, view: TextView?) : this(1, drawable, view, text)

    override fun run() {
        when (type) {
            0 -> v.a(
                first as w,
                second as LoadResult,
                third as String
            )
            1 -> b.RANI2zTy(
                third as String,
                first as Drawable,
                second as TextView
            )
            2 -> com.bytedance.sdk.metaad.utils.view.digg.a.b.RANI2zTy(
                first as com.bytedance.sdk.metaad.utils.view.digg.b,
                second as LoadResult,
                third as String
            )
            3 -> AudioRendererEventListener.EventDispatcher.wYTmP4pU(
                first as AudioRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation?
            )
            4 -> DrmSessionEventListener.EventDispatcher.DbXmLKN(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener,
                third as Exception
            )
            5 -> MediaSourceEventListener.EventDispatcher.DbXmLKN(
                first as MediaSourceEventListener.EventDispatcher,
                second as MediaSourceEventListener,
                third as MediaLoadData
            )
            6 -> VideoRendererEventListener.EventDispatcher.Px14inA(
                first as VideoRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation?
            )
            7 -> {
                val showFeedAd = first as TwoArgFunction<Activity, ViewGroup, Unit>
                val activity = second as Activity
                val adContainer = third as ViewGroup
                showFeedAd.invoke(activity, adContainer)
            }
            8 -> {
                val start = first as Ref.IntRef
                val fragment = second as HomeMsgFragment
                val end = third as Ref.IntRef
                // The range is refreshed only if the visible positions captured when the task was
                // posted still match the fragment's current ones. In both cases the positions are
                // reset to -1.
                if (start.element == fragment.firstVisiblePosition && end.element == fragment.lastVisiblePosition) {
                    fragment.homeMsgAapater.refreshRange(start.element, end.element, true)
                }
                fragment.firstVisiblePosition = -1
                fragment.lastVisiblePosition = -1
            }
            9 -> {
                val closeView = first as View
                val onClose = second as Function0
                val dialog = third as Dialog
                // The close view appears only when this task runs. From then on, a click closes
                // through onClose and the dialog.
                closeView.visibility = View.VISIBLE
                closeView.setOnClickListener(
                    DialogCloseListener(
                        onClose,
                        dialog,
                        15
                    )
                )
            }
            10 -> {
                val callFuture = first as CallFuture
                val callback = second as ResponseCallback
                val result = third as NetworkResult
                val myCall = callFuture.owner as HttpCall
                // A call cancelled before its result is delivered reports an IOException
                // "Canceled" instead of the result.
                if (myCall.rawCall.isCanceled) {
                    callback.onFailure(myCall, IOException("Canceled"))
                } else {
                    callback.onSuccess(myCall, result)
                }
            }
            else -> {
                val callFuture = first as CallFuture
                val callback = second as ResponseCallback
                val t = third as Throwable
                callback.onFailure(callFuture.owner as HttpCall, t)
            }
        }
    }

}
