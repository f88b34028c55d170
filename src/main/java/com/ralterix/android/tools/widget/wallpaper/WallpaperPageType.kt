package com.ralterix.android.tools.widget.wallpaper

/** What the preview shows, as the "type" extra of ImageViewPreviewActivity carries it. */
enum class WallpaperPageType(val code: Int) {
    STATIC_WALLPAPER(2),
    PREVIEW_CODE(3),
}
