/*
 * Maps the saved state to config hooks: isDataSaved true calls onSuccess, false calls onFail with
 * a null exception; unset hooks are skipped.
 */
package com.bytedance.awemeopen.domain.dislike

import com.bytedance.awemeopen.DataSavedState

class DislikeResultHandler(
    val outer: DislikeRepoCallback
) : (DataSavedState) -> Unit {
    override fun invoke(result: DataSavedState) {
        when {
            result.isDataSaved -> outer.outer.config.onSuccess?.invoke()
            else -> outer.outer.config.onFail?.invoke(null)
        }
    }
}
