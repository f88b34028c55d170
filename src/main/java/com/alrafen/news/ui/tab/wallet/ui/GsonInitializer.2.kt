package com.alrafen.news.ui.tab.wallet.ui

import com.google.gson.Gson
import kotlin.jvm.functions.Function0

internal object GsonInitializer : Function0 {
    /**
     * Returns a new Gson each call; cache the result to share one.
     */
    override fun invoke(): Any = Gson()
}
