/*
 * Runs a request task as a plain function and, even if it throws, then removes its id from
 * ViewTypeRegistry.holders.
 */
package com.bytedance.awemeopen.infra.base.net.request

import com.bytedance.awemeopen.RequestTask
import com.bytedance.awemeopen.ViewTypeRegistry

class RequestQueueAction(
    private val task: RequestTask,
    private val id: Int
) : () -> Unit {


    override fun invoke() {
        try {
            task.execute()
        } finally {
            ViewTypeRegistry.holders.remove(id)
        }
    }
}
