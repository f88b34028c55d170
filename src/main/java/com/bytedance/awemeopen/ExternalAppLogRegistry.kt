package com.bytedance.awemeopen

import java.util.concurrent.ConcurrentHashMap

/**
 * App-log instances of other SDKs in the process, by their app id; the short-video SDK forwards its
 * device and install ids to the one it finds.
 */
class ExternalAppLogRegistry {
    interface Delegate {
        fun updateDid(did: String)
        fun updateIid(iid: String)
        fun onIdsUpdated(reason: String)
    }

    class Entry(val delegate: Delegate?)

    private val entries = ConcurrentHashMap<String, Entry>()

    fun find(appId: String): Entry? = entries[appId]

    object Holder {
        val instance = ExternalAppLogRegistry()
    }
}
