package unnamed

/** One picture of the content host (wallpaper, emoticon, avatar). */
data class WallpaperItem(val id: String?, val title: String?, val url: String?, val thumb: String?) {
    val coverUrl: String? get() = thumb ?: url
    /** Its index in the list it was loaded in (WallpaperAdAdapter passes it to the click listener). */
    var position: Int = 0
}

/** One class (tab) of the content host; the tab shows its name. */
data class ContentClass(val id: Int, val name: String) {
    override fun toString() = name
}
