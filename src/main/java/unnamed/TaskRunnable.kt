/*
 * Packs several unrelated deferred actions into two Runnable classes, each choosing its work by an
 * integer tag set at construction. Each branch casts the untyped fields back to the types it
 * expects. TaskRunnable covers a two-step list diff (compute, then apply via the differ's
 * mainExecutor), a permission request, a forwarded call and a countdown tick for LuckActivity.
 * DispatchTaskRunnable forwards to player event dispatchers, ad and dialog helpers, a
 * visible-range refresh and HTTP callback delivery. A tag and the values stored with it must
 * agree, or a cast throws ClassCastException when run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST", "DEPRECATION")

package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.bytedance.sdk.metaad.proguard.f.b
import com.bytedance.sdk.metaad.proguard.f.c
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.`BrvahAsyncDiffer$submitList$1$result$1`
import com.alrafen.news.R
import com.alrafen.news.bean.LuckBean
import com.alrafen.news.ui.other.activity.LuckActivity
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.bytedance.awemeopen.v
import com.bytedance.awemeopen.w
import com.bytedance.sdk.metaad.proguard.e.b as eb
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.alrafen.news.ui.tab.home.HomeMsgFragment
import java.io.IOException

class TaskRunnable : Runnable {
  /** Selects which of the merged tasks [run] performs. */
  @JvmField val kind: Int
  /**
   * Untyped slots whose meaning depends on kind; the constructors define the mapping.
   */
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val fourth: Any?
  @JvmField val number: Int

  /**
   * Kind 1 computes a diff of oldList against newList on whatever thread runs it, then posts the
   * result as kind 2.
   */
  constructor(differ: ListDiffer?, oldList: List<*>?, newList: List<*>?, generation: Int, runnable: Runnable?) {
    kind = 1
    first = differ
    second = oldList
    third = newList
    number = generation
    fourth = runnable
  }

  constructor(
    holder: ActivityHolder?, activity: Activity?,
    permissions: ArrayList<*>?, list: List<*>?, requestCode: Int) {
    kind = 3
    first = holder
    second = activity
    third = permissions
    fourth = list
    number = requestCode
  }

  /**
   * Kind 0 only stores its arguments to hand them back, in the same order, to the static RANI2zTy
   * on b.
   */
  constructor(owner: b?, target: c?, code: Int, message: String?, error: Throwable?) {
    kind = 0
    first = owner
    second = target
    number = code
    third = message
    fourth = error
  }

  /**
   * Raw constructor where the caller picks kind; kind 1 builds its kind 2 follow-up with this,
   * putting the new list in second and the diff result in third.
   */
  constructor(first: Any?, number: Int, second: Any?, third: Any?, fourth: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.number = number
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  override fun run() {
    when (kind) {
      0 -> b.RANI2zTy(first as b?, second as c?,
        number,
        third as String?, fourth as Throwable?)
      1 -> {
        val g = first as ListDiffer
        val oldList = second as List<Any?>
        val newList = third as List<Any?>?
        val runnable = fourth as Runnable?
        val result = DiffUtil.calculateDiff(`BrvahAsyncDiffer$submitList$1$result$1`(oldList, newList, g))
        // The generation travels along in number so the apply step can tell whether a newer
        // submission arrived meanwhile.
        val c = TaskRunnable(
          g,
          number,
          newList,
          result,
          runnable,
          2
        )
        g.mainExecutor.execute(c)
      }
      // Applies only the newest submission: if generation 4 finishes after 5 was submitted,
      // latestGeneration is 5 and this stale result is dropped.
      2 -> {
        val g = first as ListDiffer
        val newList = second as MutableList<Any?>
        val fip = third as DiffUtil.DiffResult
        val fil = fourth as Runnable?
        if (g.latestGeneration == number) {
          val adapter = g.adapter as BaseQuickAdapter<Any?, *>
          adapter.data
          // Data is replaced before dispatching updates so the notified adapter already reads the
          // new list; the completion runnable goes last.
          adapter.data = newList
          fip.dispatchUpdatesTo(g.updateCallback)
          g.onCurrentListChanged(fil)
        }
      }
      // Kind 3 requests permissions, giving the holder to a WheelDialogCallback and the holder,
      // list, request code and permissions to a DenyCallback.
      3 -> {
        val holder = first as ActivityHolder
        val activity = second as Activity?
        val permissions = third as ArrayList<String?>?
        val list = fourth as List<String?>?
        PermissionRequestFragment.request(activity, permissions, WheelDialogCallback(holder), DenyCallback(holder, list, number, permissions))
      }
      else -> {
        // Any other kind is the LuckActivity tick: number above 0 means time remains, otherwise
        // the countdown has ended.
        val activity: LuckActivity = this.first as LuckActivity
        val textView = this.second as TextView
        val min: Ref.ObjectRef<*> = this.third as Ref.ObjectRef<*>
        val second: Ref.ObjectRef<*> = this.fourth as Ref.ObjectRef<*>
        val luckBean2: LuckBean? = activity.luckBean
        // With no luckBean loaded, the tick does nothing.
        if (luckBean2 != null) {
          if (number > 0) {
            luckBean2.timeSlot--
            val valueOf = min.element.toString()
            val valueOf2 = second.element.toString()
            // The two refs print unpadded, so values 4 and 7 show as 4:7.
            val activity2 = "$valueOf:$valueOf2"
            textView.text = activity2
            val drawable4 =
              activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size first.
            drawable4.setBounds(0, 0, drawable4.minimumWidth, drawable4.minimumHeight)
            textView.setCompoundDrawables(drawable4, null as Drawable?, null as Drawable?, null as Drawable?)
          } else {
            val drawable =
              activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val luckNumView = activity.luckNum
            luckNumView.setCompoundDrawables(drawable, null as Drawable?, null as Drawable?, null as Drawable?)
            // At the end the timers are cancelled before the UI and prize items are refreshed.
            activity.cancelTimers()
            LuckActivity.refreshUi(activity)
            activity.refreshPrizeItems()
          }
        }
      }
    }
  }
}

/**
 * Second tagged runnable: type picks a forwarding target for three untyped values.
 */
class DispatchTaskRunnable(val type:Int, val first:Any?, val second:Any?, val third:Any?) : Runnable {

    /**
     * Shortcut for type 1 that stores drawable, view and text, which run passes back in the order
     * text, drawable, view.
     */
    constructor(text: String?, drawable: Drawable?, view: TextView?) : this(1, drawable, view, text)

    override fun run() {
        when (type) {
            0 -> v.a(
                first as w,
                second as LoadResult,
                third as String
            )
            1 -> eb.RANI2zTy(
                third as String,
                first as Drawable,
                second as TextView
            )
            2 -> com.bytedance.sdk.metaad.utils.view.digg.a.b.RANI2zTy(
                first as com.bytedance.sdk.metaad.utils.view.digg.b,
                second as LoadResult,
                third as String
            )
            // Types 3 to 6 forward to ExoPlayer event dispatcher helpers, passing the dispatcher
            // first.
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
                val showFeedAd = first as Function2<Activity, ViewGroup, Unit>
                val activity = second as Activity
                val adContainer = third as ViewGroup
                showFeedAd.invoke(activity, adContainer)
            }
            8 -> {
                val start = first as Ref.IntRef
                val fragment = second as HomeMsgFragment
                val end = third as Ref.IntRef
                // Refreshes only if the visible range captured earlier still matches, for example
                // captured 3..9 while the list still shows 3..9; both positions reset to -1 either
                // way.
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
                closeView.visibility = View.VISIBLE
                // The close view becomes visible and clickable only when this runnable runs.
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
                // A call cancelled after its response arrived is still reported as a failure, with
                // IOException("Canceled").
                if (myCall.rawCall.isCanceled) {
                    callback.onFailure(myCall, IOException("Canceled"))
                } else {
                    callback.onSuccess(myCall, result)
                }
            }
            else -> {
                // Any type other than 0 to 10 delivers the stored throwable as a failure to the
                // call owning the future.
                val callFuture = first as CallFuture
                val callback = second as ResponseCallback
                val t = third as Throwable
                callback.onFailure(callFuture.owner as HttpCall, t)
            }
        }
    }

}
