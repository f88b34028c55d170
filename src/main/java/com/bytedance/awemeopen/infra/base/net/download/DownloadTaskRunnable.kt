/*
 * Runs one download task and removes its id from the shared registry afterwards, even when execute
 * throws.
 */
package com.bytedance.awemeopen.infra.base.net.download

import com.bytedance.awemeopen.DownloadTaskRegistry
import kotlin.jvm.functions.Function0

class DownloadTaskRunnable(private val task: BdpDownloadTask, private val id: Int) :
    Function0<Unit> {

    override operator fun invoke() {
        try {
            task.execute()
        } finally {
            DownloadTaskRegistry.tasks.remove(id)
        }
    }
}
