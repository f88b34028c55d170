/*
 * Supplies the coroutine scope tied to the whole process lifecycle, fetched again from
 * ProcessLifecycleOwner on every call.
 */
package com.ralterix.android.ad.core

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

internal object AppScopeProvider : () -> LifecycleCoroutineScope {
    override fun invoke(): LifecycleCoroutineScope {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
}
