/*
 * Moves the wheel highlight while a ValueAnimator runs: it hides the iv_luck icon in the current
 * cell and shows it in the cell the animated value maps to.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.alrafen.news.R
import com.alrafen.news.ui.other.activity.LuckActivity

class LuckWheelAnimListener(@JvmField val activity: LuckActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val cellViews = activity.itemViews
        cellViews[activity.currentPosition]
            .findViewById<ImageView>(R.id.iv_luck).visibility = View.GONE
        // The growing animated value wraps onto 8 cells, so 13 becomes 5; the old cell was hidden
        // above, before this overwrite.
        activity.currentPosition = value % 8
        cellViews[activity.currentPosition]
            .findViewById<ImageView>(R.id.iv_luck).visibility = View.VISIBLE
    }
}
