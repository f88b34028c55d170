/*
 * Names the three targets a wallpaper can be set to: desktop, lock screen, or both.
 */
package com.ralterix.android.tools.widget.wallpaper;

public enum WallpaperType {
    DesktopWallpaper,
    LockWallpaper,
    DesktopAndLockWallpaper;
}
