/*
 * Forwards one upload progress figure to a listener, passing the task's index, the bytes uploaded
 * so far and the task's total body length.
 */
package com.bytedance.awemeopen.infra.base.net.upload

import com.bytedance.awemeopen.UploadListener
import com.bytedance.awemeopen.UploadTask2

class UploadProgressAction(
    private val outer: UploadTask2,
    private val listener: UploadListener,
    private val uploaded: Long
) : () -> Unit {

    override fun invoke() {
        // Only report progress while the task is still running
        if (outer.state.get() == 2) {
            listener.onProgress(outer.taskIndex, uploaded, outer.bodyLength)
        }
    }
}
