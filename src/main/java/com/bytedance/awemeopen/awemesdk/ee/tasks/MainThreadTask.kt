/*
 * Links tasks into a dependency graph: each new task adds itself to the dependents list of every
 * task it depends on. complete then, on the UI thread, stores the result. For each dependent it
 * removes this task, notifies the dependent, and calls onReady once no dependencies remain.
 */
package com.bytedance.awemeopen.awemesdk.ee.tasks

import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.task.AoPool

abstract class MainThreadTask<Result>(vararg dependTasks: MainThreadTask<*>) {
    @JvmField
    var result: Result? = null

    @JvmField
    val dependencies: MutableList<MainThreadTask<*>>

    @JvmField
    val dependents: MutableList<MainThreadTask<*>>

    init {
        dependencies = dependTasks.toMutableList()
        dependents = mutableListOf()
        dependencies.forEach {
            it.dependents.add(this)
        }
    }

    open fun onDependencyFinished(task: MainThreadTask<*>) {}

    abstract fun onReady()

    fun complete(result: Result?) {
        AoLogger.i("MainThreadTask", "$this done.")
        AoPool.runOnUIThread {
            this.result = result
            dependents.forEach { it ->
                it.dependencies.remove(this)
                it.onDependencyFinished(this)
                // A task created without dependencies never reaches onReady through complete.
                if (it.dependencies.isEmpty()) {
                    it.onReady()
                }
            }
        }
    }
}
