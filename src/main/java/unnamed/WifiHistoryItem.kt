package unnamed

/** One mark of the Wi-Fi signal analysis: the network's name and its signal ("-55dbm"). */
class WifiHistoryItem(@JvmField val name: String, @JvmField val signal: String)
