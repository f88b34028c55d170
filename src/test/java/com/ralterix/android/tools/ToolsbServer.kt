package com.ralterix.android.tools

import android.os.Looper
import com.tencent.mmkv.MMKV
import localserver.LocalServer
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import unnamed.ChannelProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test help for the tools screens: the local server and the settings the app reads, and waiting for answers. */
object ToolsbServer {
    @JvmStatic
    fun start() {
        LocalServer.start()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(RuntimeEnvironment.getApplication())
                androidFileProperties("host.properties")
                androidFileProperties("project.properties")
                modules(module { single<ChannelProvider> { VasdollyChannelProvider(RuntimeEnvironment.getApplication()) } })
            }
        }
    }

    /** Runs the main looper until [done] holds (at most 60 s of the wall clock: a busy machine answers late). */
    @JvmStatic
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
