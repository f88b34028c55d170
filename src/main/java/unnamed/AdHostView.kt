package unnamed

/** Puts a loaded ad on screen and tells listener what happens to it. */
interface AdHostView {
    fun render(ad: AdAdapter, listener: AdCallback)
}
