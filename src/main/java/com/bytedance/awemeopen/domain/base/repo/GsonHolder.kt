/*
 * Lazily builds one shared Gson with a custom Boolean adapter, and getGson2 returns that same
 * instance to each caller.
 */
package com.bytedance.awemeopen.domain.base.repo

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonHolder {
    private val gson by lazy {
        val builder = GsonBuilder().apply {
            registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
            // Boolean::class.java is the primitive boolean, so the boxed java.lang.Boolean needs
            // its own registration.
            registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
        }
        builder.create()
    }

    @JvmStatic
    fun getGson2(): Gson {
        return gson
    }
}
