package unnamed

import android.widget.TextView

/** Puts the drawable [resId] on the left of the text (the medal grid's "可领取" button). */
fun TextView.setLeftIcon(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}
