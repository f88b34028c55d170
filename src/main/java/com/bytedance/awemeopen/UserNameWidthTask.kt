/*
 * Sets the user name's maximum width so the photo tag beside it still fits on the same line, using
 * widths read from views that have already been measured. run reads the parent's measured width,
 * so it gives useful limits once that parent has been laid out.
 */
package com.bytedance.awemeopen

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.awemeopen.apps.framework.feed.ui.information.username.UserNameElementView
import kotlin.math.roundToInt

/**
 * Limits the user name width so that the photo tag next to it stays visible.
 */
class UserNameWidthTask(val holder: UserNameElementView, val visible: Boolean?): Runnable {

    override fun run() {
        val nameLine = holder.userNameTv.parent as ViewGroup
        // A null visible throws here.
        if (visible!!) {
            // UNSPECIFIED lets the tag report its natural width.
            holder.photoTagView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val photoTagWidth = holder.photoTagView.measuredWidth
            val usernameMaxWidth = nameLine.measuredWidth - photoTagWidth
            val usernameTextWidth = holder.userNameTv.paint
                .measureText(holder.userNameTv.text.toString())
            // A name too long for the space drops the tag's margin to 0dp and gives the name all
            // the width the tag leaves, e.g. a 300 line and an 80 tag cap the name at 220.
            if (usernameTextWidth > usernameMaxWidth) {
                (holder.photoTagView.layoutParams as LinearLayout.LayoutParams).leftMargin =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).roundToInt()

                holder.userNameTv.maxWidth =
                    nameLine.measuredWidth - photoTagWidth
            } else {
                (holder.photoTagView.layoutParams as LinearLayout.LayoutParams).leftMargin =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).roundToInt()

                // leave room for the 6dp margin in front of the photo tag
                holder.userNameTv.maxWidth =
                    (nameLine.measuredWidth - photoTagWidth - (
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
                    ).roundToInt())
            }
        } else {
            // Without the tag the name may fill the whole line.
            holder.userNameTv.maxWidth =
                nameLine.measuredWidth
        }
    }
}
