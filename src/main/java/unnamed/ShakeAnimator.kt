package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The app's looping attention animations on buttons and red packets (shake, turning light), kept per
 * view so a screen can stop them again, or all of them when it goes away.
 */
object ShakeAnimator {
    @JvmField
    val animatorMap = HashMap<View, Animator>()

    @JvmStatic
    fun startShake(view: View, from: Float, to: Float) {
        stopShake(view)
        val shake = ObjectAnimator.ofFloat(view, "rotation", 0f, from, to, from, to, 0f)
        shake.duration = 800
        shake.repeatCount = ValueAnimator.INFINITE
        shake.repeatMode = ValueAnimator.RESTART
        shake.start()
        animatorMap[view] = shake
    }

    @JvmStatic
    fun start(view: View) = startShake(view, -10f, 10f)

    @JvmStatic
    fun playShakeAnimation(view: View) = start(view)

    @JvmStatic
    fun playLightAnimation(view: View) {
        stopShake(view)
        val turn = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        turn.duration = 3000
        turn.interpolator = LinearInterpolator()
        turn.repeatCount = ValueAnimator.INFINITE
        turn.start()
        animatorMap[view] = turn
    }

    @JvmStatic
    fun stopShake(view: View) {
        animatorMap.remove(view)?.cancel()
    }

    @JvmStatic
    fun clear() {
        for (animator in animatorMap.values) animator.cancel()
        animatorMap.clear()
    }

    @JvmStatic
    fun clearCache() = clear()
}
