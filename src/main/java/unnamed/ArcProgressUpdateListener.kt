/*
 * Mirrors each animation frame's float value into the progress view's currentAngle, so the view
 * follows the running animator.
 */
package unnamed

import android.animation.ValueAnimator
import com.ralterix.android.tools.netlib.ArcProgressView

// 动画更新时写入进度视图的当前值
class ArcProgressUpdateListener(val progressView: ArcProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressView.currentAngle = animation.animatedValue as Float
    }
}
