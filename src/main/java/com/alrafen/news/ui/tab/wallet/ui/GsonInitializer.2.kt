package com.alrafen.news.ui.tab.wallet.ui

import com.google.gson.Gson
import unnamed.ZeroArgFunction

internal object GsonInitializer : ZeroArgFunction {
    /**
     * Returns a new Gson each call; cache the result to share one.
     */
    override fun invoke(): Any = Gson()
}
