package unnamed

/**
 * The splash ad view settings of the ad layer (SplashLaunchConfig's splashAdView; a single in adModule).
 * The stand-in SDK draws its own placeholder, so nothing is configured here.
 */
class AdTipHolder
