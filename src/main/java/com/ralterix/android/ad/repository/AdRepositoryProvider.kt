/*
 * Supplies one shared AdRepositoryImpl: a lazy companion property invokes the provider instance
 * once, and get and getRepository both return that same object.
 */
package com.ralterix.android.ad.repository

import com.ralterix.android.ad.repository.impl.AdRepositoryImpl
import kotlin.jvm.functions.Function0

internal class AdRepositoryProvider : Function0<AdRepositoryImpl> {

    /**
     * Builds a fresh repository on every call; only the lazy property keeps one.
     */
    override fun invoke(): AdRepositoryImpl {
        return AdRepositoryImpl()
    }

    internal companion object {
        val instance: AdRepositoryProvider = AdRepositoryProvider()

        /** The one repository, made on first use. */
        private val adRepository by lazy { instance() }

        fun get(): AdRepositoryImpl = adRepository

        fun getRepository(): AdRepositoryImpl = adRepository
    }
}
