/*
 * Builds the app's Koin dependency graph: single instances for ad support, install-channel lookup,
 * crash handling, analytics and the WeChat API, plus factories for three view models. Loading
 * appModule is enough, since it includes the other three modules.
 */
@file:JvmName("AppModulesKt")

package com.alrafen.news

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.alrafen.news.ad.AppInfoProviderImpl
import com.alrafen.news.ui.main.MainViewModel
import com.alrafen.news.ui.main.TabSwitchInsertAdViewModel
import com.alrafen.news.ui.splash.SplashViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AdSettings
import unnamed.AdTipHolder
import unnamed.AnalyticsConfig
import unnamed.CrashHandler
import unnamed.ChannelProvider
import unnamed.RewardVideoTipHolder

val coroutineScopeModule = module {
    single<CoroutineScope> {
        // The shared scope follows the whole app process rather than any screen, so work launched
        // on it outlives activity changes.
        ProcessLifecycleOwner.get().lifecycleScope
    }
}

val adModule = module {
    single {
        // Koin creates singles lazily, so get() resolves this argument from the same graph at
        // first use.
        AppInfoProviderImpl(get())
    }

    single {
        AdSettings()
    }

    single {
        AdTipHolder()
    }

    single { RewardVideoTipHolder() }

    single<ChannelProvider> {
        VasdollyChannelProvider(get())
    }
}

val viewModelModule = module {
    // Each ViewModel owner gets its own instance, kept across configuration changes.
    viewModel { TabSwitchInsertAdViewModel() }
    viewModel { SplashViewModel() }
    viewModel { MainViewModel() }

}

val appModule = module {
    single { CrashHandler() }
    single { AnalyticsConfig() }
    single<IWXAPI> {
        // the app id comes from the Koin properties; a missing one throws MissingPropertyException
        WXAPIFactory.createWXAPI(
            get(),
            getProperty("wechatAppId"),
            true
        )
    }
    includes(coroutineScopeModule, adModule, viewModelModule)
}
