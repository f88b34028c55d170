/*
 * Hands the result a success handler and a failure handler, each holding this callback to reach
 * the action's CollectElement.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import com.bytedance.awemeopen.infra.support.AoCodeResult

class CollectResultCallback(val action: CollectAction) : (AoCodeResult<String>) -> Unit {
    override fun invoke(result: AoCodeResult<String>) {
        result.success(CollectSuccessCallback(this))
        result.fail(CollectErrorCallback(this))
    }

}
