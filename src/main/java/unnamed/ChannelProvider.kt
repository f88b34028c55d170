package unnamed

/** Supplies the distribution channel code of this install ("000" default, "001" OPPO...). */
interface ChannelProvider {
    val channel: String
    val realChannel: String
}
