// Stand-in for com.ralterix.android.channel.vasdolly.VasdollyChannelProvider, the maker's channel
// library over Tencent VasDolly (reads the channel written into the APK signing block); neither is
// served here. This build's APK carries no channel, so it reports the default channel "000".
package com.ralterix.android.channel.vasdolly

import android.content.Context
import unnamed.ChannelProvider

class VasdollyChannelProvider(val context: Context) : ChannelProvider {
    override val channel: String = "000"
    override val realChannel: String = "000"
}
