package unnamed

import org.koin.core.context.GlobalContext

/** The install's channel code, as the analytics events label it. */
object InstallChannel {
    @JvmStatic
    val channel: String
        get() = GlobalContext.get().get<ChannelProvider>().channel
}
