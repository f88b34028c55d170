package unnamed

// Another name the looping button animations stand under (playShakeAnimation, playLightAnimation, clear).
typealias SignAnimationCache = ShakeAnimator
