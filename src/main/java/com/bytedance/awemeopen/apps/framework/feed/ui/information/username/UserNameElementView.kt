/*
 * Builds one row of a feed information area: a single-line user name text next to an inflated
 * photo tag, both created in code through IWrittenLayout. createView must run before bindData,
 * because bindData reads the two lateinit views it assigns. bindData connects both view models.
 * Clicks on the name push Unit into event.items. titleData fills the name text. visibilityData
 * shows or hides the tag and then queues a UserNameWidthTask on the tag's message queue.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information.username

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.DataHolderViewModel
import com.bytedance.awemeopen.PageStateViewModel
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.UserNameWidthTask
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

class UserNameElementView(
    context: Context,
    event: DataHolderViewModel,
    model: PageStateViewModel
) : BaseElementView<DataHolderViewModel, PageStateViewModel>(
    context,
    event,
    model
) {

    /**
     * Assigned only inside createView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userNameTv: TextView
    /**
     * Its visibility is driven by visibilityData in bindData.
     */
    lateinit var photoTagView: View

    override fun createView(parentView: ViewGroup): View {
        return object : IWrittenLayout(context) {
            override fun createView(): LinearLayout {
                return linearLayout(
                    null,
                    0,
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Leaves 6dp below the whole row, separating it from whatever follows.
                        setMargins(0, 0, 0, 6.dp())
                    }
                ) {
                    userNameTv = textView(
                        null,
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // applies to the enclosing LinearLayout
                            gravity = Gravity.CENTER_VERTICAL
                            setMargins(0, 0, 0, 0)
                        }
                    ) {
                        includeFontPadding = false
                        // END ellipsizing takes effect together with setSingleLine below, so a
                        // long name becomes one line ending in an ellipsis instead of wrapping.
                        ellipsize = TextUtils.TruncateAt.END
                        gravity = Gravity.LEFT
                        setSingleLine()
                        // Adds a 1px-radius shadow shifted 1px down behind the text.
                        setShadowLayer(1F, 0F, 1F, Color.parseColor("#4E000000"))
                        setTextColor(resources.getColor(R.color.aos_s1))
                        textSize = 20F
                        decorateTextView(this)
                    }

                    // attachToRoot is false so that add() attaches the view with the params given
                    // here; attaching during inflation would add it a second time.
                    photoTagView = add(
                        LayoutInflater.from(parentView.context).inflate(
                            R.layout.aos_familiar_module_slides_tag,
                            this, false
                        ),
                        linearLayoutParams().withHeight(20F).apply {
                            (this as LinearLayout.LayoutParams).gravity = Gravity.BOTTOM
                            // Sets a 6dp gap after the name, and the 2dp bottom margin lifts the
                            // bottom-aligned tag slightly.
                            setMargins(6.dp(), 0, 0, 2.dp())
                        }
                    )
                }
            }
        }.build()
    }

    override fun bindData() {
        // The click carries no payload; only the emission itself signals the tap.
        userNameTv.setOnClickListener {
            event.items.setValue(Unit)
        }

        model.titleData.observe(object : Observer<String?> {
            override fun onChanged(it: String?) {
                userNameTv.text = it
            }
        })
        model.visibilityData.observe(object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                // A null value throws NullPointerException here, so visibilityData must only ever
                // hold true or false.
                if (it!!) {
                    // update photo tag
                    ViewUtils2.show(photoTagView)
                } else {
                    // update photo tag
                    ViewUtils2.hide(photoTagView)
                }
                // Posting defers the task until after the pending layout pass, so it runs once the
                // visibility change has been applied.
                photoTagView.post(UserNameWidthTask(this@UserNameElementView, it))
            }
        })
    }

}
