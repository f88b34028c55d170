package com.alrafen.news.ui.tab.wallet.ui

import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import unnamed.ZeroArgFunction

/**
 * Zero-argument factory; every call builds a separate Gson instance.
 */
internal object GsonInitializer : Lambda<Any>(0), ZeroArgFunction {
    override fun invoke(): Any {
        return Gson()
    }
}
