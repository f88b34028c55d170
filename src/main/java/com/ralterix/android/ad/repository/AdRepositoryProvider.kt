package com.ralterix.android.ad.repository

import com.ralterix.android.ad.repository.impl.AdRepositoryImpl
import unnamed.ZeroArgFunction

internal class AdRepositoryProvider : ZeroArgFunction {

    override fun invoke(): Any {
        // Every call returns a new AdRepositoryImpl; only this factory is shared.
        return AdRepositoryImpl()
    }

    internal companion object {
        val instance: AdRepositoryProvider = AdRepositoryProvider()
    }
}
