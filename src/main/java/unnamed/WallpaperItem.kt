package unnamed

/** One picture of the content host (wallpaper, emoticon, avatar). */
data class WallpaperItem(val id: String?, val title: String?, val url: String?, val thumb: String?) {
    val coverUrl: String? get() = thumb ?: url
}

/** One class (tab) of the content host; the tab shows its name. */
data class ContentClass(val id: Int, val name: String) {
    override fun toString() = name
}
