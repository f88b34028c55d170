/*
 * Adapts a Lottie LottieTask of compositions to the CallbackChain interface. doOnComplete and
 * doOnCancel wrap a Callback2 in a ResultCallbackAdapter, register it on the task and save it in
 * the callback's payload. doOnSuccess and doOnError later read that payload back and unregister
 * the same instance. A Callback2 must therefore pass through a registering method before it is
 * given to a removing one. Every method returns this so calls can be chained.
 */
package com.bytedance.awemeopen.awemesdk.ee.lottie

import com.bytedance.awemeopen.Callback2
import com.bytedance.awemeopen.BoundsProvider
import com.bytedance.awemeopen.CallbackChain
import com.bytedance.awemeopen.CompositionInfo
import com.bytedance.awemeopen.ResultCallbackAdapter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

class LottieTaskWrapperImpl(val lottieTask: LottieTask<LottieComposition>) : CallbackChain {

    override fun doOnSuccess(listener: Callback2<BoundsProvider>): CallbackChain {
        val payload = listener.payload
        // A null payload, as on a callback never registered here, also fails this check and
        // throws.
        if (payload !is LottieListener<*>) {
            throw IllegalStateException("listener is not a LottieListener")
        }
        synchronized(lottieTask) {
            lottieTask.removeListener(payload as LottieListener<LottieComposition>)
        }
        return this
    }

    override fun doOnError(listener: Callback2<Throwable>): CallbackChain {
        val payload = listener.payload
        if (payload !is LottieListener<*>) {
            throw IllegalStateException("listener is not a LottieListener")
        }
        synchronized(lottieTask) {
            lottieTask.removeFailureListener(payload as LottieListener<Throwable>)
        }
        return this
    }

    override fun doOnCancel(listener: Callback2<Throwable>): CallbackChain {
        // Failures are passed to the listener unchanged.
        val callback = {
            it: Throwable ->
            listener.onResult(it)
        }
        // Keep the registered adapter so that doOnError can remove it again
        val adapter = ResultCallbackAdapter(callback)
        listener.payload = adapter
        lottieTask.addFailureListener(adapter as LottieListener<Throwable>)
        return this
    }

    override fun doOnComplete(listener: Callback2<BoundsProvider>): CallbackChain {
        // Each composition is wrapped in LottieCompositionInfo before it reaches the listener. The
        // adapter is stored in payload so that doOnSuccess can remove it again.
        val callback = {
            it: LottieComposition ->
            listener.onResult(CompositionInfo(it))
        }
        val adapter = ResultCallbackAdapter(callback)
        listener.payload = adapter
        lottieTask.addListener(adapter as LottieListener<LottieComposition>)
        return this
    }
}
