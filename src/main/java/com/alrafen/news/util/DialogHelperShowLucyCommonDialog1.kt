package com.alrafen.news.util

import android.app.Dialog

/**
 * Stateless no-op (Dialog) callback, so one shared instance is enough.
 */
internal object DialogHelperShowLucyCommonDialog1 : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        // Default callback: does nothing.
    }

}
