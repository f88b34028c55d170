package com.bytedance.awemeopen

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData

/**
 * The mix (合集) service: a mix's detail and a window of its episodes. Callers configure the
 * answer in a block: `getMixDetail(ctx, id) { onSuccess { ... }; onFail { code -> ... } }`.
 */
interface IMixService : ConfigMarker {
    fun getMixDetail(context: Context, mixId: String, callback: MixCallback<MixResponse>.() -> Unit)

    fun getMixAwemes(context: Context, mixId: String, cursor: Int, count: Int, callback: MixCallback<AwemeDataResponse>.() -> Unit)

    /** The collect state of a mix, starting from initStatus the first time it is asked for. */
    fun collect(mixId: String, initStatus: Boolean): LiveData<Boolean>

    /** Collects (isCollect) or uncollects a mix for the logged-in user. */
    fun collect(activity: Activity, mixId: String, isCollect: Boolean, callback: MixCallback<Unit>.() -> Unit)

    class MixCallback<T> {
        var success: ((T) -> Unit)? = null
        var fail: ((Int) -> Unit)? = null

        fun onSuccess(block: (T) -> Unit) {
            success = block
        }

        fun onFail(block: (Int) -> Unit) {
            fail = block
        }
    }
}
