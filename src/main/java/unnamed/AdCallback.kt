package unnamed

/** What a renderer reports of a shown ad. */
interface AdCallback {
    /** The ad is on screen. */
    fun onRendered(ad: AdAdapter)

    fun onAdClicked(ad: AdAdapter)

    /** The user closed the ad. */
    fun onAdClosed(ad: AdAdapter)
}
