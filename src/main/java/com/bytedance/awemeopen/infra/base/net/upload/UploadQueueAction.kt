/*
 * Runs an upload task's execute2 as a plain function and, even if it throws, then removes its id
 * from UploadTaskRegistry.registry.
 */
package com.bytedance.awemeopen.infra.base.net.upload

import com.bytedance.awemeopen.UploadTaskRegistry
import com.bytedance.awemeopen.UploadTask2

class UploadQueueAction(
    private val task: UploadTask2,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        try {
            task.execute2()
        } finally {
            UploadTaskRegistry.registry.remove(id)
        }
    }
}
