package com.bytedance.awemeopen.apps.framework.framework.eventbus

import android.os.Handler
import com.bytedance.awemeopen.VersionedLiveData

class LiveDataBus {

    //处理handler
    private val handler = Handler()

    //所有的channel
    private val mBusMap: MutableMap<Class<*>, VersionedLiveData<*>>by lazy {
        mutableMapOf<Class<*>, VersionedLiveData<*>>()
    }

    /**
     * One channel per class key, created on first request and reused afterwards.
     */
    private fun <T> getChannel(channelClass: Class<T>): VersionedLiveData<T> {
        var channel = mBusMap.get(channelClass)
        if (channel == null) {
            channel = VersionedLiveData<T>(channelClass)
            mBusMap.put(channelClass, channel)
        }
        return channel as VersionedLiveData<T>
    }


    companion object Bus {
        private val instance = LiveDataBus()

        /** The bus itself, as callers name it (LiveDataBus.bus.post(...)). */
        @JvmField
        val bus = this

        fun <T> channelFor(key: Class<T>): VersionedLiveData<T> {
            return instance.getChannel(key)
        }

        /**
         * Routed by the event's runtime class, so a subclass instance reaches the subclass
         * channel, not the parent's.
         */
        fun post(event: Any) {
            instance.getChannel(event.javaClass).postValue(event)
        }

        /** Drops the channel of [key]; its live data calls this when the last observer leaves. */
        fun remove(key: Class<*>) {
            instance.mBusMap.remove(key)
        }

        /** Runs [task] on the bus's handler (the main thread); channels post their values here. */
        fun postToMain(task: Runnable) {
            instance.handler.post(task)
        }
    }
}
