package com.bytedance.awemeopen

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

/** View and model helpers of the feed's cells: image mark show/clear, usable cover check, dp. */
class ExtensionsKt {
    object Holder {
        /** An image is usable when it has at least one URL. */
        fun isValidImage(image: ImageModel?): Boolean = !image?.urlList.isNullOrEmpty()

        fun showImage(view: ImageView) {
            view.visibility = View.VISIBLE
        }

        fun clearImage(view: ImageView) {
            view.visibility = View.GONE
        }

        fun dpToPx(context: Context, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
