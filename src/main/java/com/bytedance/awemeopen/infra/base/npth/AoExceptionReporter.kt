/*
 * Reports an SDK error twice: as an ensure exception through the plugin-provided AoEnsureService,
 * and as an "ao_special_error" event carrying the same priority number, type, sign and error text.
 * When AoEnv reports a local test, a p0 error also schedules a UI task that throws after a delay.
 */
package com.bytedance.awemeopen.infra.base.npth

import com.bytedance.awemeopen.AoEvent as EventBuilder
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.servicesapi.monitor.AoEnsureService
import com.bytedance.awemeopen.servicesapi.npth.AoNpthService

object AoExceptionReporter {

  @JvmField val tag = AoExceptionReporter::class.simpleName

  private val npthService = PluginManager.getInstance().getPlugin(AoNpthService::class.java)
  private val ensureService = PluginManager.getInstance().getPlugin(AoEnsureService::class.java)

  /**
   * Changing prefix changes the ensure section name of every later report.
   */
  var prefix = "aosdk"

  fun report(
      priority: ErrorPriority,
      type: String,
      sign: String = "",
      errInfo: String,
      throwable: Throwable = Throwable()
  ) {

    val attach = hashMapOf(
        "priority" to priority.getPriorityNum().toString(),
        "type" to type,
        "sign" to sign,
        "errInfo" to errInfo
    )

    // For example, prefix "aosdk", priority p0, type "net" and the default empty sign give
    // "aosdk_p0_net_", with a trailing underscore.
    val ensureSecName = "${prefix}_${priority.name}_${type}_${sign}"
    ensureService.reportEnsureException(
        throwable,
        ensureSecName,
        attach
    )

    val priorityNum = priority.getPriorityNum()

    EventBuilder.newBuilder("ao_special_error")
        .putParam("priority", priorityNum)
        .putParam("type", type)
        .putParam("sign", sign)
        .putParam("err_info", errInfo)
        .putParam("throwable", throwable)
        .build()
        .report()

    // for debug
    if (AoEnv.isLocalTest() && priority == ErrorPriority.p0) {
      AoPool.postUIDelay(
          {
            throw Exception(ensureSecName, throwable)
          },
          35000
      )
    }
  }

}
