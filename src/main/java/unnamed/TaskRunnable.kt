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

/**
 * One Runnable serves several tasks. Each constructor fixes what the four slots and number hold,
 * and [run] casts them back by kind.
 */
class TaskRunnable : Runnable {
  /** Selects which of the merged tasks [run] performs. */
  @JvmField val kind: Int
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val fourth: Any?
  @JvmField val number: Int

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
   * kind 0: number is a code, third a message, fourth an error.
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
   * Used for kind 2 and for any other kind, which runs the countdown branch.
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
        val c = TaskRunnable(
          g,
          number,
          newList,
          result,
          runnable,
          2
        )
        // The generation in number travels with the result so kind 2 can detect newer submissions.
        g.mainExecutor.execute(c)
      }
      2 -> {
        val g = first as ListDiffer
        val newList = second as MutableList<Any?>
        val fip = third as DiffUtil.DiffResult
        val fil = fourth as Runnable?
        if (g.latestGeneration == number) {
          val adapter = g.adapter as BaseQuickAdapter<Any?, *>
          adapter.data
          // Data is replaced before dispatching updates so the callback sees the new list.
          adapter.data = newList
          fip.dispatchUpdatesTo(g.updateCallback)
          g.onCurrentListChanged(fil)
        }
      }
      3 -> {
        val holder = first as ActivityHolder
        val activity = second as Activity?
        val permissions = third as ArrayList<String?>?
        val list = fourth as List<String?>?
        PermissionRequestFragment.request(activity, permissions, WheelDialogCallback(holder), DenyCallback(holder, list, number, permissions))
      }
      else -> {
        // Countdown tick: number > 0 while time remains; third and fourth hold the minutes and
        // seconds.
        val activity: LuckActivity = this.first as LuckActivity
        val textView = this.second as TextView
        val min: Ref.ObjectRef<*> = this.third as Ref.ObjectRef<*>
        val second: Ref.ObjectRef<*> = this.fourth as Ref.ObjectRef<*>
        val luckBean2: LuckBean? = activity.luckBean
        if (luckBean2 != null) {
          if (number > 0) {
            // Consumes one unit of the remaining time slot per tick.
            luckBean2.timeSlot--
            val valueOf = min.element.toString()
            val valueOf2 = second.element.toString()
            val activity2 = "$valueOf:$valueOf2"
            textView.text = activity2
            val drawable4 =
              activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
            drawable4.setBounds(0, 0, drawable4.minimumWidth, drawable4.minimumHeight)
            textView.setCompoundDrawables(drawable4, null as Drawable?, null as Drawable?, null as Drawable?)
          } else {
            val drawable =
              activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val luckNumView = activity.luckNum
            luckNumView.setCompoundDrawables(drawable, null as Drawable?, null as Drawable?, null as Drawable?)
            activity.cancelTimers()
            LuckActivity.refreshUi(activity)
            activity.refreshPrizeItems()
          }
        }
      }
    }
  }
}
