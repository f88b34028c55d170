package unnamed

/** What a renderer reports of a shown ad. */
interface AdCallback {
    /** The ad is on screen. */
    fun onRendered(ad: AdAdapter)

    fun onAdClicked(ad: AdAdapter)

    /** The user closed the ad. */
    fun onAdClosed(ad: AdAdapter)

    /** The ad is on screen in a host of this size (the SDK path's hosts report it). */
    fun onRendered(ad: AdAdapter, width: Int, height: Int) = onRendered(ad)

    /** The ad failed on screen (render failure, video error, reward video closed before the reward: code). */
    fun onAdFailed(code: Int, msg: String?) {}
}
