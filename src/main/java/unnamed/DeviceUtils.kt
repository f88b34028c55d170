/*
 * Gathers device-level helpers in one class. It provides a stable device UUID, read from a file or
 * derived from ANDROID_ID and then stored, and decrypts hex-encoded AES preferences with a cached
 * key and an IV cut from that key. It also resets daily cooldown values from MMKV timestamps and
 * wraps SharedPreferences calls so errors fall back to defaults. Instances also act as a float
 * parser, a stdout logger and a response-body buffer. Device state lives in companion fields
 * shared by every instance, and getDeviceId fills it by running the Context constructor under the
 * class lock. A preference write takes three calls in order: getPrefsEditor, putPrefs*, then
 * applyPrefs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.gson.JsonPrimitive
import com.google.gson.stream.JsonToken
import com.ralterix.android.tools.calendar.TrafficCalendarConfig
import com.ralterix.android.tools.calendar.TrafficClassroomActivity
import com.ralterix.android.tools.device.DeviceDetailsActivity
import com.ralterix.android.tools.downloader.DownloaderManager
import com.alrafen.news.util.MmkvUtil
import java.util.UUID
import java.util.logging.Level
import okhttp3.ResponseBody
import okio.Buffer

class DeviceUtils : ValueParser<Float>, BodyConverter<ResponseBody, ResponseBody>, LogSink, LoggerContext3,
    NativeImageLoader, SelectModel {

    constructor(kind: Int) {
        initKind(kind)
    }

    /**
     * Only kind is range-checked: kind 35 or kind 0 passes 0 to initKind, while kind 7 passes 7.
     */
    constructor(kind: Int, variant: Int) {
        // Kinds outside 1..29 fall back to 0
        initKind(if (kind in 1..29) kind else 0)
    }

    /**
     * Fills deviceUuid when it is null, using double-checked locking: the volatile field is tested
     * outside and again inside the class lock, so concurrent first calls compute and store the id
     * once. A UUID already in the file wins; otherwise one is derived and written back, so later
     * processes read the same value.
     */
    constructor(context: Context) {
        // 初始化设备uuid
        if (deviceUuid == null) {
            synchronized(DeviceUtils::class.java) {
                if (deviceUuid == null) {
                    val arr = DeviceStore.getInstance()
                    var id: String? = null
                    var uuid: String? = null
                    try {
                        // A read failure is ignored and leaves uuid null, which sends control to
                        // the derive-and-store branch.
                        uuid = FileHelper.readText(arr.file.absolutePath)
                    } catch (e: Throwable) {
                    }
                    if (uuid != null) {
                        deviceUuid = UUID.fromString(uuid)
                    } else {
                        try {
                            id = Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        } catch (e: Throwable) {
                        }

                        try {
                            // The same ANDROID_ID always gives the same name-based UUID, so a lost
                            // file yields the same id again while ANDROID_ID is unchanged; without
                            // ANDROID_ID a random UUID is used.
                            deviceUuid = id?.let {
                                UUID.nameUUIDFromBytes(
                                    it.toByteArray(charset("utf8"))
                                )
                            } ?: UUID.randomUUID()
                        } catch (e: Throwable) {
                        }
                        try {
                            val store = DeviceStore.getInstance()
                            // Write errors are swallowed and the in-memory UUID is still used, but
                            // the next process derives the id again, which for a random UUID gives
                            // a different value.
                            FileHelper.writeText(deviceUuid!!.toString(), store.file, false)
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        }
    }

    constructor()

    // No per-kind setup is performed
    private fun initKind(kind: Int) {
    }

    /**
     * Example: a JSON value of 2.5 with a scale of 3 returns 7.5.
     */
    override fun parse(reader: JsonReader, scale: Float): Float {
        return JsonParseUtils.readFloat(reader) * scale
    }

    override fun logMessage(level: Level, message: String) {
        println("[$level] $message")
    }

    override fun logWithThrowable(level: Level, message: String, throwable: Throwable) {
        println("[$level] $message")
        throwable.printStackTrace(System.out)
    }

    /**
     * Copies the whole body into an in-memory Buffer so the result stays readable after the
     * original is closed, keeping content type and length. The finally block closes the source
     * even when reading fails, and the exception still propagates.
     */
    override fun convert(source: ResponseBody): ResponseBody {
        try {
            val buffer = Buffer()
            source.source().readAll(buffer)
            return ResponseBody.create(
                source.contentType(),
                source.contentLength(),
                buffer
            )
        } finally {
            source.close()
        }
    }

    /**
     * Companion fields are process-wide state shared by all instances. cachedDeviceId stays empty
     * until getDeviceId resolves a UUID, and an empty value makes the next call try again.
     */
    companion object {
        // 定义一个类变量，保存设备id
        @JvmField
        var cachedDeviceId: String = ""

        /**
         * coolDownTimeA is 600 when the a timestamp is today and 120 otherwise, as set by
         * updateCoolDownTimes.
         */
        @JvmField
        var coolDownTimeA: Long = 600L

        @JvmField
        var instance: DeviceUtils? = null

        /**
         * secondKey caches the IV built in decryptPref, and firstKey caches the key bytes from
         * getKeyBytes; in both, an empty array counts as not cached.
         */
        @JvmField
        var secondKey: ByteArray? = null

        @JvmField
        var firstKey: ByteArray? = null

        /**
         * Volatile so that the unlocked null check in the Context constructor sees a UUID written
         * by another thread under the lock.
         */
        @Volatile
        @JvmField
        var deviceUuid: UUID? = null

        /**
         * coolDownTimeB is 600 when the b timestamp is today and 300 otherwise.
         */
        @JvmField
        var coolDownTimeB: Long = 600L

        /**
         * defaultInstance, loggerInstance and converterInstance are three separate objects made by
         * the no-argument constructor, which touches no device state.
         */
        @JvmField
        val defaultInstance = DeviceUtils()

        @JvmField
        val PROVINCE_ABBREVIATIONS = arrayOf(
            "\u4eac", "\u6d25", "\u5180", "\u664b", "\u8499", "\u8fbd", "\u5409",
            "\u9ed1", "\u6caa", "\u82cf", "\u6d59", "\u7696", "\u95fd", "\u8d63", "\u9c81", "\u8c6b", "\u9102",
            "\u6e58", "\u7ca4", "\u6842", "\u743c", "\u6e1d", "\u5ddd", "\u8d35", "\u4e91", "\u85cf", "\u9655",
            "\u7518", "\u9752", "\u5b81", "\u65b0"
        )

        @JvmField
        val loggerInstance = DeviceUtils()

        @JvmField
        val converterInstance = DeviceUtils()

        /**
         * Returns firstKey when it holds at least one byte; otherwise it fetches the key string,
         * encodes it as UTF-8, caches it and returns it.
         */
        @JvmStatic
        fun getKeyBytes(context: Context): ByteArray {
            firstKey?.let {
                if (it.isNotEmpty()) return it
            }
            val bytes = KeySource.getKeyString(context).toByteArray()
            firstKey = bytes
            return bytes
        }

        /**
         * Resets per-day state from three stored timestamps, where 0 means none was recorded. For
         * a, a timestamp from today keeps coolDownTimeA at 600. An earlier nonzero timestamp
         * clears the four float_package flags, sets 120 and removes the a cooldown key. A 0 sets
         * 120 but clears and removes nothing.
         */
        @JvmStatic
        fun updateCoolDownTimes() {
            val lastStartMillis = MmkvUtil.get(0L, "float_package_last_receive_time_a") as Long
            val lastStartMillis2 = MmkvUtil.get(0L, "float_package_last_receive_time_b") as Long
            val lastStartMillis3 = MmkvUtil.get(0L, "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c") as Long

            when {
                DateHelper.isToday(lastStartMillis) -> coolDownTimeA = 600L
                else -> {
                    if (lastStartMillis > 0L) {
                        MmkvUtil.put(false, "float_package_one")
                        MmkvUtil.put(false, "float_package_two")
                        MmkvUtil.put(false, "float_package_three")
                        MmkvUtil.put(false, "float_package_start")
                    }
                    coolDownTimeA = 120L
                    if (lastStartMillis != 0L) {
                        MmkvUtil.mmkv().removeValueForKey("float_package_cool_down_time_a")
                    }
                }
            }
            // The removals of the b and c cooldown keys below depend on the a timestamp being
            // nonzero, not on their own timestamps.
            if (DateHelper.isToday(lastStartMillis2)) {
                coolDownTimeB = 600L
            } else {
                coolDownTimeB = 300L
                if (lastStartMillis != 0L) {
                    MmkvUtil.mmkv().removeValueForKey("float_package_cool_down_time_b")
                }
            }
            if (!DateHelper.isToday(lastStartMillis3) && lastStartMillis != 0L) {
                MmkvUtil.mmkv().removeValueForKey("float_package_cool_down_time_c")
            }
        }

        /**
         * Returns the decrypted preference, or an empty string on any failure such as non-hex
         * text, whose NumberFormatException is caught by the outer handler.
         */
        @JvmStatic
        fun decryptPref(context: Context, key: String?): String {
            try {
                val sp: SharedPreferences =
                    context.getSharedPreferences("Yb3Blbl9odHRwX2NvbnRyb2w", Context.MODE_PRIVATE)
                var v: String = sp.getString(key, "")!!
                // Stored value is hex; pad to an even length before decoding
                if (v.length % 2 != 0) {
                    // Example: "abc" becomes "0abc", which decodes to the bytes 0x0a and 0xbc.
                    v = "0$v"
                }
                val size = v.length / 2
                val encryptedBytes = ByteArray(size)
                for (i in 0 until size) {
                    val pos = i * 2
                    encryptedBytes[i] = Integer.parseInt(v.substring(pos, pos + 2), 16).toByte()
                }

                var decryptedBytes: ByteArray
                try {
                    val keyEncrypt = getKeyBytes(context)
                    var iv = secondKey
                    if (iv == null || iv.isEmpty()) {
                        // The IV is the first half of the key bytes, for example 16 bytes from a
                        // 32-byte key, and is cached in secondKey for later calls.
                        iv = getKeyBytes(context).copyOfRange(0, getKeyBytes(context).size / 2)
                        secondKey = iv
                    }

                    decryptedBytes = AesHelper.decrypt(keyEncrypt, encryptedBytes, iv)
                } catch (e: Exception) {
                    // A failed decryption gives an empty byte array instead of ending the call,
                    // and zero bytes are passed on to bytesToString.
                    decryptedBytes = ByteArray(0)
                }

                return EncodingUtils.bytesToString(decryptedBytes)
            } catch (e: Throwable) {
            }
            return ""
        }

        @JvmStatic
        fun getDeviceId(context: Context): String {
            // Takes the same class lock as the Context constructor; JVM monitors are re-entrant,
            // so the nested synchronized block there does not deadlock.
            synchronized(DeviceUtils::class.java) {
                if (TextUtils.isEmpty(cachedDeviceId)) {
                    // Built only for its side effect of filling deviceUuid; if that still fails,
                    // the id stays empty and the next call retries.
                    DeviceUtils(context)
                    val uuid = deviceUuid
                    if (uuid != null) {
                        cachedDeviceId = uuid.toString()
                    }
                }
                return cachedDeviceId
            }
        }

        @JvmStatic
        fun openDeviceDetails(context: Context, adLayoutId: Int?, needDark: Boolean) {
            val intent = Intent(context, DeviceDetailsActivity::class.java)
            intent.putExtra("title", "设备详情")
            intent.addFlags(0)
            // The layout extra is added only when an id is given, so for null the receiver sees no
            // layoutResID key.
            adLayoutId?.let {
                intent.putExtra("layoutResID", it)
            }
            intent.putExtra("darkID", needDark)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getCommonBoolean(context: Context, name: String?, valueInt: Boolean): Boolean {
            try {
                val sp = context.getSharedPreferences("open_common", Context.MODE_PRIVATE)
                return sp.getBoolean(name, valueInt)
            } catch (e: Throwable) {
                SafeLog.error("csp", "gbv", e)
            }
            return valueInt
        }

        @JvmStatic
        fun getPrefsEditor(context: Context?, key: String?): SharedPreferences.Editor? {
            try {
                // A null or empty key, or a null context, returns null; callers must handle a null
                // editor, and applyPrefs accepts one.
                if ((null == key || "" == key || null == context)) {
                    return null
                }
                val sp = context.getSharedPreferences(key, Context.MODE_PRIVATE)
                return sp.edit()
            } catch (e: Throwable) {
                PrefsLog.error("sp", "ge", e)
            }
            return null
        }

        // Moves the pending property name onto the value position of the reader
        @JvmStatic
        fun getPromise(reader: JsonStreamReader) {
            // A tree-backed reader keeps entries on a stack: the current entry's value is pushed
            // first, then its key as a primitive, so the key sits on top and is read next as a
            // value.
            if (reader is TreeValueReader) {
                reader.expect(JsonToken.NAME)
                val entry = (reader.peekStack() as Iterator<*>).next() as Map.Entry<*, *>
                reader.push(entry.value)
                reader.push(JsonPrimitive(entry.key as String))
                return
            }
            // A streaming reader instead rewrites its peeked code: 13 becomes 9, 12 becomes 8 and
            // 14 becomes 10, and a 0 forces a fresh doPeek first; any other code throws with the
            // token and location.
            var p = reader.peeked
            if (p == 0) p = reader.doPeek()
            if (p == 13) {
                reader.peeked = 9
            } else if (p == 12) {
                reader.peeked = 8
            } else if (p == 14) {
                reader.peeked = 10
            } else {
                throw IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString())
            }
        }

        /**
         * Same fallback as getCommonBoolean, for ints; a stored value of another type makes getInt
         * throw ClassCastException, which also returns the default.
         */
        @JvmStatic
        fun getCommonInt(context: Context, name: String?, valueInt: Int): Int {
            try {
                val sp = context.getSharedPreferences("open_common", Context.MODE_PRIVATE)
                return sp.getInt(name, valueInt)
            } catch (e: Throwable) {
                SafeLog.error("csp", "giv", e)
            }
            return valueInt
        }

        @JvmStatic
        fun putPrefsBoolean(editor: SharedPreferences.Editor, name: String?, valueInt: Boolean) {
            try {
                // Only stages the change on the editor; nothing is saved until applyPrefs is
                // called on that same editor, and putPrefsInt works the same way.
                editor.putBoolean(name, valueInt)
            } catch (e: Throwable) {
                SafeLog.error("csp", "setPrefsStr", e)
            }
        }

        @JvmStatic
        fun getDownloader(): DownloaderManager {
            // The first call creates the shared manager through the lazy holder; later calls
            // return that same object.
            return DownloaderManager.lazyInstance.value as DownloaderManager
        }

        @JvmStatic
        fun putPrefsInt(editor: SharedPreferences.Editor, name: String?, valueInt: Int) {
            try {
                editor.putInt(name, valueInt)
            } catch (e: Throwable) {
                SafeLog.error("csp", "putPrefsInt", e)
            }
        }

        @JvmStatic
        fun openTrafficClassroom(
            activity: FragmentActivity,
            type: Int,
            layoutResId: Int?,
            adType: Int,
            darkId: Boolean
        ) {
            val config = TrafficCalendarConfig()
            val intent = Intent(activity, TrafficClassroomActivity::class.java)
            // layoutResId must be non-null here, unlike in openDeviceDetails; a null throws
            // NullPointerException before the activity starts.
            intent.putExtra("layoutResID", layoutResId!!)
            intent.putExtra("ad_type", adType)
            intent.putExtra("darkID", darkId)
            intent.putExtra("type", type)
            intent.putExtra("config", config)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun applyPrefs(editor: SharedPreferences.Editor?) {
            if (null == editor) return
            try {
                // apply updates memory at once and writes to disk in the background, so it returns
                // without waiting for the file.
                editor.apply()
            } catch (e: Throwable) {
                PrefsLog.error("sp", "cm", e)
            }
        }
    }
}
