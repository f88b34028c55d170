/*
 * Binds a feed item's like button. It chooses which animation view in the digg layout is shown and
 * sends debounced taps to the event's state. It also keeps the animation, the selected state and
 * the count text in step with three observed model values. The views are looked up in bindData, so
 * the lateinit fields can only be used after it runs.
 */
package com.bytedance.awemeopen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.apps.framework.base.view.digg.DiggAnimationLayout
import com.bytedance.awemeopen.apps.framework.base.view.digg.DiggAnimationView

class DiggPresenter2(context: Context,
                     event: DiggEvent,
                     model: FlagViewModel
) : BaseElementView<DiggEvent, FlagViewModel>(context, event, model){

    lateinit var diggCountView: TextView

    lateinit var diggContainer: FrameLayout

    lateinit var diggAnimationLayout: DiggAnimationLayout

    override fun createView(parentView: ViewGroup): View {
        return LayoutInflater.from(parentView.context).inflate(R.layout.aos_common_feed_layout_video_digg, parentView, false)
    }

    override fun bindData() {
        diggContainer = rootView.findViewById(R.id.digg_container)
        diggAnimationLayout = rootView.findViewById(R.id.digg)
        diggCountView = rootView.findViewById(R.id.digg_count)
        // When the layout has no view for its type, one is added under that type, or under
        // "common" when the type is null.
        if (!diggAnimationLayout.views.containsKey(diggAnimationLayout.type)) {
            var type = diggAnimationLayout.type
            if (type == null) {
                type = "common"
            }
            diggAnimationLayout.addDiggView(type)
        }
        var resultView = false
        // Only the entry whose key equals the current type stays visible and takes the layout's
        // selected state; every other entry is hidden.
        diggAnimationLayout.views.entries.forEach { data ->
            if (data.key == diggAnimationLayout.type) {
                data.value.visibility = View.VISIBLE
                data.value.isSelected = diggAnimationLayout.isSelected
                resultView = true
            } else {
                data.value.visibility = View.GONE
            }
        }
        // This is the fallback when no key matched, for example a null type: the earlier step
        // added "common", the loop hid it because null never equals "common", and here it is made
        // visible if it exists.
        if (!resultView) {
            diggAnimationLayout.views.size
            diggAnimationLayout.addDiggView("common")
            diggAnimationLayout.views["common"]?.run {
                visibility = View.VISIBLE
            }
        }
        diggContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                event.state.setValue(Unit)
            }
        })
        // The animation plays only on the view for the current type, and only when that view is a
        // DiggAnimationView.
        model.enabled.observe(object : Observer<Boolean?>{
            override fun onChanged(t: Boolean?) {
                diggAnimationLayout.run {
                    val view = views[type]
                    if (view is DiggAnimationView) {
                        view.showDiggAnimation(diggAnimationLayout, t as Boolean)
                    }
                }
            }
        })
        model.loading.observe(object : Observer<Boolean?>{
            override fun onChanged(t: Boolean?) {
                diggAnimationLayout?.isSelected = t as Boolean
            }
        })
        model.duration.observe(object : Observer<Long?>{
            override fun onChanged(t: Long?) {
                ViewUtils2.setCountText(diggCountView, t as Long)
            }
        })
    }

}
