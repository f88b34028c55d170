package com.alrafen.news.teenage

import unnamed.VisibilityCallback

/** The settings screen's teenage-mode hook: the screen hears mode changes through TeenageMode's listeners. */
object TeenageModeSettingManager {
    fun showTeenageGate(screen: VisibilityCallback) {
        TeenageMode.addListener(screen)
    }
}
