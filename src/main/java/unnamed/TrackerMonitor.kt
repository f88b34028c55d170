/*
 * Takes monitor traces from callers and writes them to storage on a dedicated HandlerThread.
 * enqueue builds the Trace on the caller's thread and sends MSG_SAVE. handleMessage then runs on
 * the handler thread and either saves that trace or, for MSG_MERGE, packs the queried events under
 * the storage lock and requests a flush.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import org.json.JSONObject

/**
 * Queues monitor traces and stores them on a background thread.
 */
class TrackerMonitor(private val engine: Engine) : Handler.Callback {
	/**
	 * The thread must be started before its looper is read, because an unstarted HandlerThread has
	 * no looper to hand out.
	 */
	private val handler = Handler(
		HandlerThread("bd_tracker_monitor@${engine.appLog.appId}").also { it.start() }.looper,
		this
	)

	fun enqueue(obj: JsonSerializable) {
		if (!engine.config.isTrackerEnabled) {
			return
		}
		val trace = Trace()
		engine.sink.put(engine.appLog, trace)
		trace.json = obj.toJson()
		handler.sendMessage(handler.obtainMessage(MSG_SAVE, trace))
	}

	override fun handleMessage(msg: Message): Boolean {
		when (msg.what) {
			MSG_SAVE -> {
				val trace = msg.obj as Trace
				engine.storage().storeTrace(ClickThrottle.toTrace(trace))
			}
			MSG_MERGE -> {
				val storage = engine.storage()
				val appId = engine.appLog.appId
				val header = engine.dm.buildHeader()
				// Locking storage keeps the query and the save from interleaving with other code
				// that locks the same object. The flush below is requested even when either of
				// them fails.
				synchronized(storage) {
					try {
						val db = storage.helper.writableDatabase
						val apiCalls = storage.queryEvents(db, appId)
						val pack = EventPack().also {
							it.header = JSONObject().also { json -> json.fillHeader(header) }
							it.appId = appId
							it.events = apiCalls.apiCalls()
						}
						storage.saveEvents(db, pack)
					} catch (t: Throwable) {
						report("U SHALL NOT PASS!", t)
						storage.helper.reportError(t)
					}
				}
				engine.requestFlush(engine.uploadFlag)
			}
		}
		// Returning true marks every message as handled, including those with an unknown what
		// value.
		return true
	}

	companion object {
		/**
		 * Make API calls of same name store together; other data_statistics
		 * metrics are dropped.
		 */
		private fun List<Trace>.apiCalls(): ArrayList<Trace> {
			val dst = ArrayList<Trace>()
			val apiLogs = linkedMapOf<String, Trace>()
			for (src in this) {
				val json = src.json
				val category = json.optString("metrics_category")
				val name = json.optString("metrics_name")
				if (category == "data_statistics") {
					when (name) {
						"api_calls" -> {
							val apiName = json.optString("api_name")
							val apiLog = apiLogs[apiName]
							if (apiLog == null) {
								apiLogs[apiName] = src
								dst.add(src)
							} else {
								// Later calls add into the first trace's JSON. For example, values
								// 2 and then 5 give a metrics_value of 7. A later call without
								// metrics_value counts as 1, while a first trace without one
								// counts as 0.
								val dj = apiLog.json ?: JSONObject()
								val metricsValue =
									dj.optInt("metrics_value", 0) + json.optInt("metrics_value", 1)
								val apiTime =
									dj.optLong("api_time", 0) + json.optLong("api_time", 0)
								dj.put("metrics_value", metricsValue)
								dj.put("api_time", apiTime)
							}
						}
					}
				} else {
					dst.add(src)
				}
			}
			return dst
		}

		private const val MSG_SAVE = 1
		private const val MSG_MERGE = 2
	}
}
