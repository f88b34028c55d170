/*
 * Sends gzip-encoded log batches and single events by HTTP POST, and folds the server's replies
 * into shared state. sendLogBatch tries each URL through httpPost and stops at the first reply
 * that reports success. It then copies the reply's backoff, request-frequency, event-interval and
 * blocklist values into the given PrefsStore, and saveServerTime records the server clock in the
 * companion's serverTimeInfo. The companion also holds helpers for hex and MD5 strings, for
 * rewriting a URL query into a compressed tt_info parameter, for the clock-tick length in
 * milliseconds, and for per-user storage keys built from the saved login info.
 */
package unnamed

import android.net.Uri
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import applog.net.HttpStatusException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.util.MmkvUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.zip.GZIPInputStream

/**
 * Subclasses decide how a value is written into a FormBuilder through dispatch, and any subclass
 * can be wrapped in a LogTask.
 */
abstract class ParameterHandler {
    /**
     * Implementations may propagate an IOException raised while writing the value into the
     * builder.
     */
    @Throws(IOException::class)
    abstract fun dispatch(builder: FormBuilder, value: Any?)

    /**
     * Both task factories bind this handler to a LogTask; they differ only in the integer passed,
     * 1 here and 0 in newRetryTask.
     */
    fun newSenderTask(): LogTask = LogTask(this, 1)
    fun newRetryTask(): LogTask = LogTask(this, 0)

    companion object {
        // Caches the sysconf clock-tick rate so getJiffyMillis queries the OS at most once; -1
        // means not yet read.
        var clockTicksPerSecond = -1L
        // Only these query parameters survive in clear text when addTtInfoToUrl rewrites a URL;
        // all others travel only inside tt_info.
        val URL_PARAM_KEYS = arrayOf("aid", "app_version", "tt_data", "device_id")
        val HTTP_METHODS = arrayOf("GET", "POST")
        val COMMON_PARAM_KEYS = arrayOf(
            "aid", "version_code",
            "ab_version", "iid", "device_platform"
        )

        // Returns 200 on a success reply, 101 when the magic tag matches but the message differs,
        // 102 for a foreign or missing reply, or the HTTP status of a failed request. Each URL is
        // a fallback for the previous one, and the loop stops at the first success.
        fun sendLogBatch(
            urls: Array<String>,
            body: ByteArray?,
            hak: PrefsStore
        ): Int {
            val headers = newBaseHeaders()
            headers["x-auth-token"] = hak.appInfo.token
            val appInfo = hak.appInfo
            headers["aid"] = appInfo.appId
            // The start value of 102 is returned unchanged when every URL yields an empty result.
            var blockReason = 102
            // Holds the last reply that parsed, so a later URL that throws does not discard
            // settings from an earlier one.
            var resp: JSONObject? = null
            for (url in urls) {
                try {
                    val result = httpPost(url, headers, body)

                    if (TextUtils.isEmpty(result)) continue
                    resp = JSONObject(result!!)
                    saveServerTime(resp)

                    val magicTag = resp.optString("magic_tag")
                    if ("ss_app_log" == magicTag) {
                        val msg = resp.optString("message")

                        if ("success" == msg) {
                            blockReason = 200
                            break
                        }
                        blockReason = 101
                    } else {
                        blockReason = 102
                    }
                } catch (e: Exception) {
                    // Exceptions other than HttpStatusException are swallowed, leaving blockReason
                    // at its previous value before the next URL is tried.
                    if (e is HttpStatusException) {
                        blockReason = e.statusCode
                        // With stopOnServerError set, a 5xx status such as 503 ends the loop at
                        // once and 503 is returned, with no further URLs tried.
                        if (appInfo.stopOnServerError
                            && blockReason >= 500 && blockReason < 600
                        ) {
                            break
                        }
                    }
                }
            }

            val prefsStore = hak
            if (resp != null) {
                val backoffRatio = resp.optInt("backoff_ratio", 0)
                prefsStore.backoffRatio = backoffRatio
                // A ratio outside 0..10000 is treated as 0, which means no backoff.
                if (prefsStore.backoffRatio < 0 || prefsStore.backoffRatio > 10000) prefsStore.backoffRatio =
                    0
                // Picks the default frequency: 1 while backing off, otherwise 27. For example,
                // backoff_ratio 50 with max_request_frequency 40 fails the 1..27 range check
                // below, so the frequency becomes 1.
                val defaultBackoffRatio = if (prefsStore.backoffRatio > 0) 1 else 27
                val maxRequestFreq = resp.optInt("max_request_frequency", defaultBackoffRatio)
                prefsStore.maxRequestFrequency = maxRequestFreq
                if (prefsStore.maxRequestFrequency < 1 || prefsStore.maxRequestFrequency > 27) prefsStore.maxRequestFrequency =
                    defaultBackoffRatio
                // Opens a backoff window only on its first activation, so a window already running
                // keeps its start time and count. A ratio of 0 resets both.
                if (prefsStore.backoffRatio > 0 && prefsStore.backoffWindowStartTime == 0L) {
                    prefsStore.backoffWindowStartTime = System.currentTimeMillis()
                    prefsStore.backoffWindowSendCount = 1
                } else if (prefsStore.backoffRatio == 0) {
                    prefsStore.backoffWindowStartTime = 0L
                    prefsStore.backoffWindowSendCount = 0
                }
                // The reply gives seconds, stored here as milliseconds; for example, 5 becomes
                // 5000. A missing key yields 0.
                prefsStore.eventIntervalFromLogResp =
                    resp.optLong("batch_event_interval", 0L) * 1000L
                val str =
                    "updateLogRespConfig mBackoffRatio: " + prefsStore.backoffRatio + ", mMaxRequestFrequency: " + prefsStore.maxRequestFrequency + ", mBackoffWindowStartTime: " + prefsStore.backoffWindowStartTime + ", mBackoffWindowSendCount: " + prefsStore.backoffWindowSendCount + ", mEventIntervalFromLogResp: " + prefsStore.eventIntervalFromLogResp
                // Blocklist entries are merged into the existing sets and never replace them, so
                // entries from earlier replies stay; empty or null strings are skipped.
                val res = resp.optJSONObject("blocklist")
                if (res != null) {
                    val arr = res.optJSONArray("v1")
                    val v1Len = arr?.length() ?: 0
                    val tmp1: MutableSet<String> = HashSet(v1Len)
                    for (i in 0 until v1Len) {
                        val value = arr?.optString(i, null)
                        if (!TextUtils.isEmpty(value)) {
                            tmp1.add(value!!)
                        }
                    }
                    val jsonArray = res.optJSONArray("v3")
                    val len = jsonArray?.length() ?: 0
                    val tmp3: MutableSet<String> = HashSet(len)
                    for (i2 in 0 until len) {
                        val value = jsonArray?.optString(i2, null)
                        if (!TextUtils.isEmpty(value)) {
                            tmp3.add(value!!)
                        }
                    }
                    prefsStore.blocklistV1.addAll(tmp1)
                    prefsStore.blocklistV3.addAll(tmp3)
                }
            }
            return blockReason
        }

        // optLong yields 0 for a missing or non-numeric key, so only a positive server_time
        // replaces serverTimeInfo. local_time records the device clock in seconds at the same
        // moment.
        fun saveServerTime(resp: JSONObject) {
            try {
                val serverTime = resp.optLong("server_time")
                if (serverTime > 0) {
                    val newServerTime = JSONObject()
                    newServerTime.put("server_time", serverTime)
                    newServerTime.put("local_time", System.currentTimeMillis() / 1000L)
                    serverTimeInfo = newServerTime
                }
            } catch (ignore: Exception) {
            }
        }

        // Every request built from these headers declares a gzip-compressed binary body, so
        // callers must pass already-compressed bytes.
        fun newBaseHeaders(): HashMap<String, String?> {
            val headers = HashMap<String, String?>(4)
            headers["Content-Type"] = "application/octet-stream;tt-data=a"
            headers["Content-Encoding"] = "gzip"
            return headers
        }

        // Returns false when the POST fails or the reply lacks data.keep; otherwise it returns
        // true. A keep of false also cancels pending message 15 on the dispatcher's handler and
        // queues a new one carrying false and the cookie.
        fun sendEventLog(
            h: AppContext,
            event: JSONObject?,
            cookie: String?
        ): Boolean {
            val dataJO = JSONObject()
            // A JSONException from the header provider is ignored, so the body may go out without
            // a header or event list.
            try {
                dataJO.put("header", h.headerProvider.headers())
                val eventList = JSONArray()
                if (event != null) {
                    eventList.put(event)
                }
                dataJO.put("event_v3", eventList)
            } catch (ignored: JSONException) {
            }

            val headers = newBaseHeaders()
            headers.put("Cookie", cookie)
            val keep: Boolean
            try {
                val result = httpPost(
                    "https://databyterangers.com.cn/simulator/mobile/log",
                    headers, GzipUtil.gzipCompress(dataJO.toString())
                )
                keep = JSONObject(result)
                    .getJSONObject("data")
                    .getBoolean("keep")
            } catch (e: Exception) {
                return false
            }
            if (!keep) {
                val bak = AbSdkManager.getInstance(h.headerProvider.appId()).dispatcher
                if (bak != null) {
                    bak.handler.removeMessages(15)
                    bak.handler.obtainMessage(15, arrayOf<Any?>(false, cookie)).sendToTarget()
                }
            }
            return true
        }

        // The tick length is computed once and kept in ALogManager.jiffyMillis. For example, 100
        // ticks per second gives 1000 / 100 = 10 ms; a non-positive sysconf result falls back to
        // 100.
        fun getJiffyMillis(): Long {
            if (ALogManager.jiffyMillis == -1L) {
                var clockTicks = clockTicksPerSecond
                if (clockTicks <= 0) {
                    clockTicks = Os.sysconf(OsConstants._SC_CLK_TCK)
                    if (clockTicks <= 0) {
                        clockTicks = 100L
                    }
                    clockTicksPerSecond = clockTicks
                }

                ALogManager.jiffyMillis = 1000L / clockTicks
            }
            return ALogManager.jiffyMillis
        }

        val HEX_DIGITS_LOWER = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        val HEX_CHARS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        // Each byte becomes two lowercase hex digits, high nibble first. For example, byte 0x0A
        // gives "0a", and byte -1 is masked to 0xFF and gives "ff".
        fun bytesToHex(data: ByteArray?): String {
            if (data == null) {
                throw NullPointerException("bytes is null")
            }
            val l = data.size
            val out = CharArray(l shl 1)
            var i = 0
            var j = 0
            while (i < l) {
                val intData = data[i].toInt()
                // The mask before shifting keeps a negative byte's sign bits out of the index;
                // shifting the raw value right would give a negative index.
                out[j++] = HEX_CHARS[(intData and 0xFF) shr 4]
                out[j++] = HEX_CHARS[intData and 0x0F]
                i++
            }
            return String(out, 0, l shl 1)
        }

        var serverTimeInfo: JSONObject? = null


        // Keeps only the non-empty URL_PARAM_KEYS in the query, then appends tt_info: the whole
        // original query, gzip-compressed and encoded as URL-safe Base64. A null or empty URL is
        // returned unchanged.
        fun addTtInfoToUrl(url: String?): String? {
            if (url.isNullOrEmpty()) {
                return url
            }
            val uri = Uri.parse(url)
            val query = uri.query
            val params: MutableList<Pair<String, String?>> = ArrayList()
            for (key in URL_PARAM_KEYS) {
                val value = uri.getQueryParameter(key)
                if (!TextUtils.isEmpty(value)) {
                    params.add(Pair(key, value))
                }
            }
            val newUri = uri.buildUpon()
            newUri.clearQuery()
            for (param in params) {
                newUri.appendQueryParameter(param.first, param.second)
            }
            val compress = GzipUtil.gzipCompress(query)
            val ttInfo = Base64.encode(compress, Base64.URL_SAFE)
            newUri.appendQueryParameter("tt_info", String(ttInfo))
            return newUri.build().toString()
        }

        // Gives the 32-character lowercase hex MD5 of the data, or null if the digest throws.
        fun md5Hex(data: ByteArray?): String? {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(data)
                val digest = messageDigest.digest()
                val out = CharArray(32)
                var j = 0
                for (i in 0 until 16) {
                    val intData = digest[i].toInt()
                    // ushr followed by the 0x0F mask keeps the high-nibble index within 0..15 for
                    // negative bytes.
                    out[j++] = HEX_DIGITS_LOWER[intData.ushr(4) and 0x0F]
                    out[j++] = HEX_DIGITS_LOWER[intData and 0x0F]
                }
                return String(out)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }



        // Returns null or the partial result on failure; only HTTP status errors are thrown.
        fun httpPost(
            url: String?,
            headers: HashMap<String, String?>,
            body: ByteArray?
        ): String? {
            var os: DataOutputStream? = null
            var reader: BufferedReader? = null
            var result: String? = null
            try {
                // Any failure here other than a non-200 status is swallowed by the catch below,
                // leaving the return value null.
                val connection = URL(url).openConnection() as HttpURLConnection
                // 设置为接受输出
                connection.doOutput = true
                // Index 1 of HTTP_METHODS selects POST.
                connection.setRequestMethod(HTTP_METHODS[1])
                for ((key, value) in headers) {
                    // Headers with an empty key or value, such as a null Cookie, are left off the
                    // request.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        connection.addRequestProperty(key, value)
                    }
                }
                connection.setRequestProperty("Accept-Encoding", "gzip")
                // An empty or null body sends nothing, so the request carries only headers.
                if (body != null && body.isNotEmpty()) {
                    os = DataOutputStream(connection.getOutputStream())
                    os.write(body)
                    os.flush()
                    os.close()
                }
                val statusCode = connection.responseCode
                if (statusCode != 200) {
                    val ex = HttpStatusException(connection.responseMessage)
                    ex.statusCode = statusCode
                    throw ex
                }
                val contentLength = connection.contentLength
                // The body is read only when contentLength is below 10240 bytes. An unknown length
                // of -1 also passes this check, while a larger body leaves the result null.
                if (contentLength < 1024 * 10) {
                    val `is` = connection.inputStream
                    reader =
                        if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) BufferedReader(
                            InputStreamReader(GZIPInputStream(`is`))
                        ) else BufferedReader(
                            InputStreamReader(`is`)
                        )
                    // available() serves only as the initial capacity hint; reading continues
                    // until readLine returns null.
                    val builder = StringBuilder(`is`.available())
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                        builder.append("\n")
                    }
                    // Assigned before parsing, so a body that is not JSON is still returned as raw
                    // text once the parse throws.
                    result = builder.toString()
                    val resultJO = JSONObject(result)
                    // The Set-Cookie response header is copied into the returned JSON so callers
                    // can read it from the body string.
                    resultJO.put(
                        "Set-Cookie",
                        connection.getHeaderField("Set-Cookie")
                    )
                    result = resultJO.toString()
                }
                if (!TextUtils.isEmpty(connection.getHeaderField("X-Auth-Block"))) {
                }
                if (contentLength >= 1024 * 10) connection.disconnect()
            } catch (e: Throwable) {
                // Rethrowing only HttpStatusException lets sendLogBatch tell a status error apart
                // from other failures, which arrive as a null or raw result.
                if (e is HttpStatusException) {
                    throw e
                }
            } finally {
                IoUtils.closeQuietly(os)
                IoUtils.closeQuietly(reader)
            }
            return result
        }

        // Builds the storage key from the saved login_info JSON and updates UserSession.userId as
        // a side effect. If no login is stored, the result is "userVideoCircleNum:null".
        fun buildVideoCircleNumKey(): String {
            val currUserId = MmkvUtil.get("", "login_info") as String
            var loginInfo: LoginInfoBean? = null
            if (!currUserId.isEmpty()) {
                loginInfo = Gson().fromJson(
                    currUserId,
                    object : TypeToken<LoginInfoBean?>() {}.type
                )
                UserSession.userId = loginInfo!!.id
            }
            return "userVideoCircleNum:" + loginInfo?.id
        }
        // Works like buildVideoCircleNumKey with a different prefix, giving
        // "isAutoShowCircleRewardDialog:null" when no login is stored.
        fun buildAutoShowDialogKey(): String {
            val currUserId = MmkvUtil.get("", "login_info") as String
            var loginInfo: LoginInfoBean? = null
            if (!currUserId.isEmpty()) {
                loginInfo = Gson().fromJson(
                    currUserId,
                    object : TypeToken<LoginInfoBean?>() {}.type
                )
                UserSession.userId = loginInfo!!.id
            }
            return "isAutoShowCircleRewardDialog:" + loginInfo?.id
        }

    }

}
