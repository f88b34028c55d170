package com.bytedance.awemeopen.domain.digg

import android.content.ContentValues
import android.content.Context
import com.bytedance.awemeopen.DiggDbHolder
import com.bytedance.awemeopen.DiggListener
import com.bytedance.awemeopen.ResourceHolder
import com.bytedance.awemeopen.StringCallback
import com.bytedance.awemeopen.VideoInfoParams
import com.bytedance.awemeopen.bizmodels.digg.DiggWorkingMode
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.util.NetworkUtils
import org.json.JSONObject

/**
 * DiggService's domain: digg state per aweme id, kept on the server (digg/item) or, in LOCAL_MODE,
 * only in the local digg database. Outcomes go to the ResourceHolder's callbacks: interceptor(aid)
 * when the state changed, retryPolicy(resume) when a login is needed, errorHandler without network,
 * logger when the request failed.
 */
class DiggDomain {
    val listeners = mutableListOf<DiggListener>()
    var workingMode = DiggWorkingMode.SERVER_MODE
    private val diggStates = mutableMapOf<String, Boolean>()

    fun isDigged(context: Context, params: VideoInfoParams): Boolean =
        if (workingMode == DiggWorkingMode.LOCAL_MODE) DiggDbHolder.store.hasDigg(context, params.aid)
        else diggStates[params.aid] ?: params.isLocal

    fun doDigg(params: VideoInfoParams, holder: ResourceHolder, digg: Boolean) {
        if (workingMode == DiggWorkingMode.LOCAL_MODE) {
            val store = DiggDbHolder.store
            store.ensureDatabase(holder.context)
            if (digg) store.database.insertWithOnConflict("digg_local_tbl", null, ContentValues().apply { put("aweme_id", params.aid) }, 4)
            else store.database.delete("digg_local_tbl", "aweme_id = ?", arrayOf(params.aid))
            changed(params.aid, digg, holder)
            return
        }
        if (!NetworkUtils.isNetworkAvailable(holder.context)) {
            holder.errorHandler?.invoke("")
            return
        }
        val token = holder.diskCache?.invoke() ?: ""
        if (token.isEmpty()) {
            // no token: the caller logs in and hands the new token back to resume this digg
            holder.retryPolicy?.invoke(object : StringCallback {
                override fun onResult(value: String) {
                    if (value.isNotEmpty()) doDigg(params, holder.apply { diskCache = { value } }, digg)
                }
            })
            return
        }
        AoPool.executeIO {
            val body = JSONObject().put("item_id", params.aid).put("action", if (digg) 1 else 0)
            val response = AoNet.postJSON("https://open.douyin.com/aweme/open/export_sdk/digg/item",
                mapOf("access-token" to token, "Content-Type" to "application/json"), body)
            val ok = response.isSuccessful && JSONObject(response.stringBody().ifEmpty { "{}" }).optInt("status_code", -1) == 0
            AoPool.runOnUIThread {
                if (ok) changed(params.aid, digg, holder) else holder.logger?.invoke("")
            }
        }
    }

    private fun changed(aid: String, digg: Boolean, holder: ResourceHolder) {
        diggStates[aid] = digg
        listeners.forEach { it.onResult(aid) }
        holder.interceptor?.invoke(aid)
    }
}
