/*
 * A singleton factory that returns a new Gson instance on every invocation.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal object GsonInitializer : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return Gson()
    }
}
