/*
 * Shared static helpers for a monitoring layer, kept on one object together with mutable fields
 * that several methods read and write. Day-partitioned files live under StorageDirs.getRootDir:
 * getProcessTrackFile and appendProcessTrack write per-process lines, loadAnrTracesByDay later
 * scans them, and matchAnrTraces joins two text dumps by routine address. Encrypted payloads go
 * into a DiskCache through writeCacheFile; readCachedFiles gathers them up to a byte limit and
 * runs them through a processor chain; uploadCacheFiles sends that result and deletes the sent
 * entries when the upload succeeds. The remaining helpers cover device, storage and network facts,
 * URL and JSON text, coroutine flow and continuation plumbing, calendar attribute parsing and ad
 * adapter loading. ApmContext.appContext must be set before the path helpers run, and logger must
 * be set before listLogFilesInRange does anything.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ad.android.alog.Alog
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.apm.common.utility.NetworkUtils.NetworkType
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.loc.aw.a
import com.loc.aw.c
import com.necer.R.bool
import com.necer.R.color
import com.necer.R.dimen
import com.necer.R.drawable
import com.necer.R.integer
import com.necer.R.styleable
import com.necer.enumeration.CalendarState
import kotlinx.coroutines.channels.BufferOverflow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * No field here is guarded by a lock and only cachedAppUid is volatile, so the cached files,
 * interval bounds and error fields simply keep whatever the last caller wrote when several threads
 * use them.
 */
object ApmInsightUtils {
    @JvmField
    var defaultOffsetMillis: Long = -30000L

    @JvmField
    var cachedCalendarSpec: CrashDispatcher? = null

    @JvmField
    var cachedSink: MessageLogger? = null

    @JvmField
    var intervalEnd: Long = 0

    @JvmField
    var intervalStart: Long = 0

    @JvmField
    var processTrackFile: File? = null

    @JvmField
    var cachedSdkName: String? = null

    @JvmField
    var matchedLogFiles: ArrayList<Any?>? = null

    @JvmField
    var lastSyncTime: Long = 0

    @Volatile
    @JvmField
    var cachedAppUid: Int = -1

    @JvmField
    var debugLogEnabled: Boolean = false

    @JvmField
    var pendingMetrics: HashMap<Any?, Any?>? = null

    @JvmField
    var logger: Alog? = null

    @JvmField
    var trackInfoFile: File? = null

    @JvmField
    var lastErrorMessage: String? = null

    @JvmField
    var lastErrorReason: String? = null

    @JvmField
    var logFileListResult: ArrayList<Any?>? = null

    @JvmField
    val EMPTY_ARRAY: Array<ValueProvider> = arrayOf()

    @JvmField
    var currentNetworkType: NetworkType = NetworkType.UNKNOWN

    @JvmField
    var lastUploadTime: Long = 0L

    /**
     * Returns four strings: the kernel version token from /proc/version, then
     * Build.VERSION.RELEASE, Build.MODEL and Build.DISPLAY.
     */
    @JvmStatic
    fun readKernelInfo(): Array<String> {
        // Each slot starts as the text "null", so a failed kernel read still yields four entries;
        // only slot 0 depends on the file.
        val strArr = arrayOf("null", "null", "null", "null")
        var fileReader: FileReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileReader = FileReader("/proc/version")
            bufferedReader = BufferedReader(fileReader, 8192)
            // Takes the third whitespace-separated token of the first line: for a line such as
            // "Linux version 5.10.0 ..." this is "5.10.0". An IOException leaves the default in
            // place.
            strArr[0] = Pattern.compile("\\s+").split(bufferedReader.readLine())[2]
        } catch (e: IOException) {
        } finally {
            // The BufferedReader is closed before the FileReader it wraps; both closes accept
            // null, which is the case when opening the file failed.
            closeQuietly(bufferedReader)
            closeQuietly(fileReader)
        }
        strArr[1] = Build.VERSION.RELEASE
        strArr[2] = Build.MODEL
        strArr[3] = Build.DISPLAY
        return strArr
    }

    /**
     * When obj is non-null and isFunctionOfArity rejects it for arity i, throwClassCast throws a
     * ClassCastException naming kotlin.jvm.functions.Function<i>. A null obj passes without a
     * check.
     */
    @JvmStatic
    fun checkFunctionType(i: Int, obj: Any?) {
        if (obj != null && !isFunctionOfArity(i, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function$i")
            throw NullPointerException()
        }
    }

    /**
     * Checks identity first, then equals. Two nulls are equal through the identity check, and a
     * single null never reaches equals.
     */
    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean {
        return a === b || (a != null && a == b)
    }

    /**
     * Reads the TrackInfo file for processName in the UTC day of timestamp, the same layout
     * getTrackInfoFile builds for the current process. Any failure returns the throwable's message
     * in place of content, so error text and file text come back through the same String.
     */
    @JvmStatic
    fun readTrackInfo(timestamp: Long, processName: String?): String? {
        return try {
            // The day number is whole UTC days since the epoch: timestamp 172800005 gives dayDir
            // 172800000 and directory "2". This ignores the local time zone that startOfDay uses.
            val dayDir = timestamp - timestamp % 86400000L
            val file = File(
                StorageDirs.getRootDir(ApmContext.appContext),
                "apminsight/TrackInfo/${dayDir / 86400000L}/$processName"
            )
            FileHelper.readFileText(file)
        } catch (th: Throwable) {
            th.message
        }
    }

    /**
     * Null becomes the shared empty list. Otherwise the result is a read-only view that still
     * shows later changes made through the original list.
     */
    @JvmStatic
    fun unmodifiableOrEmpty(list: List<Any?>?): List<Any?> {
        return if (list == null) Collections.emptyList() else Collections.unmodifiableList(list)
    }

    /**
     * Lists hot alog files in the logger's directory whose names pass AlogFileFilter for the given
     * bounds. Each call that has a logger records the bounds and resets the error fields first, so
     * lastErrorReason describes only the latest call. Without a logger, nothing is touched and an
     * empty array comes back.
     */
    @JvmStatic
    fun listLogFilesInRange(startTime: Long, endTime: Long): Array<File> {
        val alogInstance = logger ?: return emptyArray()
        intervalStart = startTime
        intervalEnd = endTime
        lastErrorReason = null
        logFileListResult = null

        // Reversed bounds are rejected before the directory is read; equal bounds are allowed.
        if (startTime > endTime) {
            lastErrorReason = "time interval is invalid"
        } else {
            val logDir = File(alogInstance.tDy)
            if (logDir.exists() && logDir.isDirectory) {
                // A name needs a dddd_dd_dd_ prefix, a captured digit group, two non-space parts
                // each preceded by a double underscore, and the .alog.hot suffix, for example
                // "0000_00_00_12__a__b.alog.hot".
                val regex = Pattern.compile(
                    "^\\d{4}_\\d{2}_\\d{2}_(\\d+)__" + "\\S+" + "__" + "\\S+" + "\\.alog\\.hot\$"
                )
                val addedFiles = ArrayList<Any?>()
                // The filter receives the collecting list, the pattern and both bounds, with the
                // end bound first. Which files it accepts, and what it adds to the list, is
                // decided inside AlogFileFilter.
                val files = logDir.listFiles(AlogFileFilter(addedFiles, regex, endTime, startTime))

                // listFiles returns null on an I/O error and an empty array when nothing matched.
                // Both cases are reported as "log file not found" and expose the filter's list.
                if (files.isNullOrEmpty()) {
                    lastErrorReason = "log file not found"
                    logFileListResult = addedFiles
                }
                return files ?: emptyArray()
            }
            lastErrorReason = "log dir not exists"
        }
        return emptyArray()
    }

    /**
     * Feeds cache entries into cacheConfig's processor chain up to the upload policy's byte limit
     * and returns the chain's final output. Keys of the entries used are appended to selectedKeys,
     * so uploadCacheFiles can delete exactly those after a successful upload. Returns an empty
     * array when the directory is missing or anything throws, and null when no entry bytes were
     * read.
     */
    @JvmStatic
    fun readCachedFiles(
        cacheManager: DiskCache,
        cacheConfig: CacheUploadConfig,
        selectedKeys: ArrayList<String>
    ): ByteArray? {
        try {
            val cacheDirectory = cacheManager.directory
            if (cacheDirectory == null || !cacheDirectory.exists()) {
                return ByteArray(0)
            }
            val storedKeys = cacheDirectory.list()
            var totalBytes = 0
            for (storedKey in storedKeys) {
                // Only names containing ".0" count as entries. The text before the first dot is
                // the key passed to readCacheEntry, so "abc.0" yields key "abc".
                if (storedKey.contains(".0")) {
                    val entryKey = storedKey.split("\\.".toRegex())[0]
                    val entryBytes = FileHelper.readCacheEntry(cacheManager, entryKey)
                    // The running total includes the entry that crosses the limit, but that entry
                    // is neither recorded nor appended. With a limit of 100 and entries of 40, 50
                    // and 30 bytes, the first two are kept (total 90) and the loop stops at 120.
                    // Entries are taken in the order File.list returns them.
                    totalBytes += entryBytes.size
                    if (totalBytes > cacheConfig.uploadPolicy.getByteLimit()) {
                        break
                    }
                    selectedKeys.add(entryKey)
                    cacheConfig.dataProcessor.append(entryBytes)
                }
            }
            // A total of zero means no entry bytes were read, which the caller treats as nothing
            // to upload.
            if (totalBytes <= 0) {
                return null
            }
            // Walks the processor chain. Each processor transforms its own data, the result
            // becomes the next processor's data, and the output of the processor with no next is
            // returned. The head works on whatever its data holds after the appends above.
            var optional: DataProcessor = cacheConfig.dataProcessor
            while (true) {
                val bytes = optional.process(optional.data as ByteArray?)
                val oldOptional = optional.next as DataProcessor?
                if (oldOptional == null) {
                    return bytes
                }
                oldOptional.data = bytes
                optional = oldOptional
            }
        } catch (th: Throwable) {
            // Errors are reported and turned into the empty array below, which uploadCacheFiles
            // also treats as nothing to upload.
            ErrorReporter.report("leg", "gCo", th)
        }
        return ByteArray(0)
    }

    /**
     * Ignores null and only prints close failures, so it can sit in finally blocks without hiding
     * the exception already in flight.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Always throws. The message reads "<runtime class> cannot be cast to <kotlinName>", with
     * "null" for a null obj, and the stack trace goes through Checks.sanitizeStackTrace with this
     * object's class name first.
     */
    @JvmStatic
    fun throwClassCast(obj: Any?, kotlinName: String) {
        val actual = if (obj == null) "null" else obj.javaClass.name
        val result = ClassCastException(StringUtil.concat(actual, " cannot be cast to ", kotlinName))
        Checks.sanitizeStackTrace(ApmInsightUtils::class.java.name, result)
        throw result
    }

    /**
     * Rejects a context that holds an element under CoreStatics.jobKey. A context equal to
     * EmptyCoroutineContext.wYTmP4pU returns the flow unchanged; otherwise a FusibleFlow is fused
     * with the context, and any other flow is wrapped in a ContextFlow.
     */
    @JvmStatic
    fun checkFlowContext(flow: CrashFlow, context: kotlinx.coroutines.tDy): CrashFlow {
        var channelFlow = flow
        if (context.get(CoreStatics.jobKey) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
        }
        if (context != EmptyCoroutineContext.wYTmP4pU) {
            channelFlow = if (channelFlow is FusibleFlow) {
                FlowInternals.fuse(channelFlow, context, 0, null, 6)
            } else ContextFlow(
                channelFlow,
                context,
                0,
                null,
                12
            )
        }
        return channelFlow
    }

    /**
     * Returns the ProcessTrack file for this process under the current UTC day, building the File
     * once and caching it. When the process name is unknown it returns null without caching, so a
     * later call can try again. Colons in the process name become underscores, and
     * loadAnrTracesByDay turns them back when it builds its keys.
     */
    @JvmStatic
    fun getProcessTrackFile(): File? {
        if (processTrackFile == null) {
            val processName = ProcessInfo.getProcessName() ?: return null
            val currentTimeMillis = System.currentTimeMillis()
            val dayDir = currentTimeMillis - currentTimeMillis % 86400000L
            val trackDirPath = "apminsight/ProcessTrack/" + (dayDir / 86400000L).toString() + "/"
            processTrackFile = File(
                StorageDirs.getRootDir(ApmContext.appContext),
                trackDirPath + processName.replace(':', '_') + ".txt"
            )
        }
        return processTrackFile
    }

    /**
     * Returns two strings taken from the first two lines of /proc/cpuinfo; each stays empty if the
     * read fails before reaching its line.
     */
    @JvmStatic
    fun readCpuInfo(): Array<String> {
        val strArr = arrayOf("", "")
        var fileReader: FileReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileReader = FileReader("/proc/cpuinfo")
            bufferedReader = BufferedReader(fileReader, 8192)
            var readLine = bufferedReader.readLine()
            val strArr2 = Pattern.compile("\\s+").split(readLine)
            var i = 2
            while (i < strArr2.size) {
                // Every token from the third onward is appended with a trailing space: tokens [a,
                // :, X, Y] give "X Y ".
                strArr[0] = String.format("%s%s ", strArr[0], strArr2[i])
                i++
            }
            readLine = bufferedReader.readLine()
            // The second line contributes only its third token, with no trailing space.
            strArr[1] = String.format("%s%s", strArr[1], Pattern.compile("\\s+").split(readLine)[2])
        } catch (e: IOException) {
        } finally {
            closeQuietly(bufferedReader)
            closeQuietly(fileReader)
        }
        return strArr
    }

    /**
     * Copies the stream in 1024-byte chunks, closes it, and decodes the bytes with the platform
     * default charset. If read throws, the stream is not closed here.
     */
    @JvmStatic
    fun readStreamToString(inputStream: InputStream): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(1024)
        while (true) {
            val read = inputStream.read(bArr)
            if (-1 == read) {
                break
            }
            byteArrayOutputStream.write(bArr, 0, read)
        }
        inputStream.close()
        val byteArrayOutputStream2 = byteArrayOutputStream.toString()
        byteArrayOutputStream.close()
        return byteArrayOutputStream2
    }

    /**
     * Builds a nested map that mirrors the tree: a file maps its name to its length as a Long, and
     * a directory maps its name to a child map filled recursively. Names starting with a dot are
     * skipped along with their whole subtree. Siblings share one map keyed by name, which is the
     * shape writeJsonMap expects.
     */
    @JvmStatic
    fun collectFileSizes(file: File, result: HashMap<String, Any>) {
        if (file.name.startsWith(".")) {
            return
        }
        if (file.isFile) {
            result[file.name] = file.length()
        }
        if (file.isDirectory) {
            val childResult = HashMap<String, Any>()
            result[file.name] = childResult
            for (childName in file.list()) {
                collectFileSizes(File(file, childName), childResult)
            }
        }
    }

    /**
     * Pairs stack lines from tracesFile with address lines from anrFile by routine address. Each
     * matched stack line is emitted followed by the anrFile line that carries its address, and
     * stack lines whose address never appears get a fixed unknown suffix. Read failures in either
     * pass are swallowed, so a bad file yields an empty or partial array.
     */
    @JvmStatic
    fun matchAnrTraces(tracesFile: File, anrFile: File): JSONArray {
        val anrTraceMap = HashMap<String, MutableList<String>>()
        try {
            val anrArray = FileHelper.readLinesAsJson(tracesFile.absolutePath)
            if (anrArray != null) {
                var i = 0
                while (i < anrArray.length()) {
                    val line = anrArray.optString(i)
                    // Only lines framed by "[tid:0" at the start and "sigstack:0x0]" at the end
                    // are collected.
                    if (!TextUtils.isEmpty(line) && line.startsWith("[tid:0") && line.endsWith("sigstack:0x0]")) {
                        val routineIndex = line.indexOf("[routine:0x")
                        // 11 is the length of "[routine:0x", so addrStart points at the first hex
                        // digit: "[tid:0][routine:0x7f12]...sigstack:0x0]" gives "7f12". Lines
                        // without the routine marker are grouped under "unknown addr".
                        val addrStart = routineIndex + 11
                        val addrEnd = line.indexOf(']', addrStart)
                        val addr = if (routineIndex > 0) {
                            line.substring(addrStart, addrEnd)
                        } else {
                            "unknown addr"
                        }
                        var traceList = anrTraceMap[addr]
                        if (traceList == null) {
                            traceList = ArrayList<String>()
                            anrTraceMap[addr] = traceList
                        }
                        traceList.add(line)
                    }
                    i++
                }
            }
        } catch (e: IOException) {
        } catch (th: Throwable) {
            CatchReporter.report("NPTH_CATCH", th)
        }
        val resultArray = JSONArray()
        // The second file is read only when at least one stack line was collected.
        if (!anrTraceMap.isEmpty()) {
            try {
                val anrArray2 = FileHelper.readLinesAsJson(anrFile.absolutePath)
                if (anrArray2 != null) {
                    var j = 0
                    while (j < anrArray2.length()) {
                        val line = anrArray2.optString(j)
                        if (!TextUtils.isEmpty(line)) {
                            val index = line.indexOf(":")
                            // The address lies between the first two characters and the first
                            // colon, so "0x7f12:libfoo.so" gives "7f12", matching a key above. The
                            // index must exceed 2 so that the address is non-empty.
                            if (index > 2) {
                                val addr = line.substring(2, index)
                                if (anrTraceMap.containsKey(addr)) {
                                    val traces = anrTraceMap[addr]
                                    if (traces != null) {
                                        for (trace in traces) {
                                            resultArray.put("$trace $line")
                                        }
                                        // Removing the key pairs each address only with the first
                                        // anrFile line that names it; later lines with the same
                                        // address are ignored.
                                        anrTraceMap.remove(addr)
                                    }
                                }
                            }
                        }
                        j++
                    }
                    // 将未匹配到的堆栈标记为 unknown
                    for (list in anrTraceMap.values) {
                        for (trace in list) {
                            resultArray.put("$trace  0x000000:unknown")
                        }
                    }
                }
            } catch (e3: IOException) {
            } catch (th2: Throwable) {
                CatchReporter.report("NPTH_CATCH", th2)
            }
        }
        return resultArray
    }

    /**
     * Compares by identity with FlowInternals.closedMarker, so an equal but distinct object does
     * not count.
     */
    @JvmStatic
    fun isRemovedMarker(obj: Any?): Boolean {
        return obj === FlowInternals.closedMarker
    }

    /**
     * Resolves the drawable through the application context held by Checks and throws if that
     * context is not set. Uses the single-argument Resources.getDrawable, so no theme is applied.
     */
    @JvmStatic
    fun getDrawableById(resId: Int): Drawable {
        val context = Checks.appContext
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app")
            throw NullPointerException()
        }
        return context.resources.getDrawable(resId)
    }

    /**
     * Maps each process name to the newest "anr_trace" line in its ProcessTrack file for the UTC
     * day of timestamp. File names become process names by turning underscores into colons and
     * dropping ".txt", the reverse of getProcessTrackFile. A missing directory yields an empty
     * map, and a file that fails to read is skipped.
     */
    @JvmStatic
    fun loadAnrTracesByDay(timestamp: Long): HashMap<String, AnrTrace> {
        val dayDir = timestamp - timestamp % 86400000L
        val trackDir = File(
            StorageDirs.getRootDir(ApmContext.appContext),
            "apminsight/ProcessTrack/${dayDir / 86400000L}"
        )
        val fileNames = trackDir.list()
        val tracesMap = HashMap<String, AnrTrace>()
        if (fileNames != null) {
            for (name in fileNames) {
                val trackFile = File(trackDir, name)
                val len = trackFile.length()
                try {
                    val tagArray = FileHelper.readLinesAsJsonFrom(
                        trackFile,
                        if (len > 1048576L) len - 524288L else 0L
                    )
                    // Scanning backward keeps only the most recent anr_trace entry in each file.
                    var i = tagArray.length() - 1
                    while (i >= 0) {
                        val tag = tagArray.optString(i)
                        if (!TextUtils.isEmpty(tag) && tag.startsWith("anr_trace")) {
                            tracesMap[name.replace('_', ':').replace(".txt", "")] = AnrTrace(tag)
                            break
                        }
                        i--
                    }
                } catch (e: IOException) {
                }
            }
        }
        return tracesMap
    }

    /**
     * Builds the duration formatter once and caches it in cachedCalendarSpec; later calls return
     * the cached instance. Print settings are fixed first, then the date fields with suffixes Y,
     * M, W, D, a separator, and the time fields with suffixes H, M, S. Nothing is synchronized, so
     * concurrent first calls can each build one.
     */
    @JvmStatic
    fun getDefaultCalendarSpec(): CrashDispatcher? {
        if (cachedCalendarSpec == null) {
            val factory = DurationFormatBuilder()
            factory.minPrintedDigits = 1
            factory.printZeroSetting = 2
            factory.maxParsedDigits = 10

            // The element list is reset so the builder starts empty.
            val pictureNames = factory.elements
            if (pictureNames == null) {
                factory.elements = ArrayList<Any?>()
            } else {
                pictureNames.clear()
            }

            factory.notPrinter = false
            factory.notParser = false
            factory.fieldFormatters = arrayOfNulls<FieldFormatter>(10)

            // A literal element is appended as both printer and parser before the first field.
            val literal = LiteralElement()
            factory.append(literal, literal)
            factory.appendField(0)
            factory.appendSuffix("Y")
            factory.appendField(1)
            factory.appendSuffix("M")
            factory.appendField(2)
            factory.appendSuffix("W")
            factory.appendField(3)
            factory.appendSuffix("D")
            val itemsCopy = factory.elements
            var currentList: MutableList<Any?> = itemsCopy
            // Elements are stored as printer and parser pairs, which is why the backward search
            // steps by two. When elements exist, the list after the nearest separator is folded
            // into a composite, cleared, and replaced by a separator pair; otherwise a separator
            // pair is just appended.
            if (itemsCopy.size != 0) {
                var size = itemsCopy.size
                var separator: SeparatorElement?
                // 自后向前查找最近的分隔符
                while (true) {
                    val i = size - 1
                    if (i < 0) {
                        separator = null
                        break
                    }
                    if (itemsCopy[i] is SeparatorElement) {
                        separator = itemsCopy[i] as SeparatorElement
                        currentList = itemsCopy.subList(size, itemsCopy.size)
                        break
                    }
                    size -= 2
                }
                // Two separators with nothing between them are rejected.
                if (separator != null && currentList.size == 0) {
                    throw IllegalStateException("Cannot have two adjacent separators")
                }
                val elements = DurationFormatBuilder.createComposite(currentList)
                currentList.clear()
                val printer = elements[0] as ElementPrinter
                val parser = elements[1] as ElementParser
                val separatorElement = SeparatorElement()
                currentList.add(separatorElement)
                currentList.add(separatorElement)
            } else {
                val separatorElement = SeparatorElement()
                factory.append(separatorElement, separatorElement)
            }
            factory.appendField(4)
            factory.appendSuffix("H")
            factory.appendField(5)
            factory.appendSuffix("M")
            factory.appendField(9)
            factory.appendSuffix("S")
            val formatter = DurationFormatBuilder.toFormatter(
                factory.elements,
                factory.notPrinter,
                factory.notParser
            )
            // Each non-null field formatter's prefix and suffix are finished against the sets of
            // prefixes and suffixes of every other non-null formatter.
            for (gbomVar in factory.fieldFormatters) {
                if (gbomVar != null) {
                    val gbomVarArr = factory.fieldFormatters
                    val hashSet = HashSet<Any?>()
                    val hashSet2 = HashSet<Any?>()
                    for (gbomVar2 in gbomVarArr) {
                        if (gbomVar2 != null && gbomVar != gbomVar2) {
                            hashSet.add(gbomVar2.prefix)
                            hashSet2.add(gbomVar2.suffix)
                        }
                    }
                    val prefix = gbomVar.prefix
                    if (prefix != null) {
                        prefix.finish(hashSet)
                    }
                    val suffix = gbomVar.suffix
                    if (suffix != null) {
                        suffix.finish(hashSet2)
                    }
                }
            }
            factory.fieldFormatters = factory.fieldFormatters.clone()
            cachedCalendarSpec = formatter
        }
        return cachedCalendarSpec
    }

    /**
     * The path is the app files directory plus apminsight/selflib/lib<name>.so; a null name
     * becomes "libnull.so" through string concatenation.
     */
    @JvmStatic
    fun getSelfLibPath(libName: String?): String {
        val context = ApmContext.appContext
        return context.getFilesDir().toString() + "/apminsight/selflib/lib" + libName + ".so"
    }

    /**
     * Appends one line "<action> <detail> <millis>" to the cached ProcessTrack file. Nulls print
     * as "null", and any failure, including an unknown process name, is dropped silently.
     */
    @JvmStatic
    fun appendProcessTrack(action: String?, detail: String?) {
        try {
            val trackFile = getProcessTrackFile()
            if (trackFile != null) {
                FileHelper.writeText(
                    "$action $detail ${System.currentTimeMillis()}\n",
                    trackFile,
                    true
                )
            }
        } catch (th: Throwable) {
        }
    }

    /**
     * Only states 1 and 2 are active; every other value, including 0 and negatives, gives false.
     */
    @JvmStatic
    fun isActiveState(state: Int): Boolean {
        return state == 1 || state == 2
    }

    /**
     * Sends the gathered cache in one request and, when the response carries code 1, deletes what
     * was sent. Order: policy check and mark, open the DiskCache, gather entries with
     * readCachedFiles, send through CoreStatics.execute after ensureInitialized, parse the
     * response, then clean up.
     */
    @JvmStatic
    fun uploadCacheFiles(targetCache: CacheUploadConfig) {
        var cacheManager: DiskCache? = null
        // 上传成功后的清理分支自行关闭缓存，其余分支在退出时关闭
        var closeOnExit = true
        try {
            try {
                // canUpload gates the whole run, and markUploading is called before any I/O.
                if (!targetCache.uploadPolicy.canUpload()) {
                    return
                }
                targetCache.uploadPolicy.markUploading()
                cacheManager = DiskCache.open(
                    File(targetCache.cacheDir),
                    targetCache.maxCacheSize
                )
                val keysList = ArrayList<String>()
                val readData = readCachedFiles(cacheManager, targetCache, keysList)
                // Null (nothing read) and empty (missing directory or failure) both end the run;
                // the finally block still closes the cache.
                if (readData == null || readData.isEmpty()) {
                    return
                }
                val url = targetCache.uploadUrl
                val request = UploadRequest()
                request.url = "1"
                request.body = readData.clone()
                request.url = url
                val builder = request
                builder.requestMode = a.SINGLE
                builder.setProtocol(c.HTTP)
                CoreStatics.ensureInitialized()
                val response = CoreStatics.execute(builder).body
                val responseJson = JSONObject(String(response))
                // Any code other than 1, including a missing key, leaves the cache untouched. A
                // body that isn't JSON throws and is reported below.
                if (!responseJson.has("code") || responseJson.getInt("code") != 1) {
                    return
                }
                targetCache.uploadPolicy?.recordUploaded(readData.size)
                val byteLimit = targetCache.uploadPolicy.getByteLimit()
                // From here on this branch closes the cache itself, so the finally block must not
                // close it again.
                closeOnExit = false
                try {
                    // With a finite byte limit, only the uploaded keys are removed. At
                    // Int.MAX_VALUE an Int total can never exceed the limit, so readCachedFiles
                    // read every entry and the directory is deleted wholesale after closing.
                    if (byteLimit < 2147483647) {
                        val iterator = keysList.iterator()
                        while (iterator.hasNext()) {
                            cacheManager.remove(iterator.next())
                        }
                        cacheManager.close()
                    } else {
                        cacheManager.close()
                        DiskCache.deleteContents(cacheManager.directory)
                    }
                } catch (th2: Throwable) {
                    ErrorReporter.report("ofm", "dlo", th2)
                }
                return
            } catch (th: Throwable) {
                // A failure before cleanup falls back to closing the cache in finally.
                closeOnExit = true
                ErrorReporter.report("leg", "uts", th)
            }
        } finally {
            if (closeOnExit) {
                try {
                    cacheManager?.close()
                } catch (th3: Throwable) {
                    th3.printStackTrace()
                }
            }
        }
    }

    /**
     * Copies each entry into a JSONObject and returns its text; a null map gives "{}". A
     * JSONException stops the copying, and the entries copied so far are still returned.
     */
    @JvmStatic
    fun mapToJsonString(attributes: HashMap<String?, Any?>?): String {
        val json = JSONObject()
        if (attributes != null) {
            try {
                for (key in attributes.keys) {
                    json.put(key, attributes[key])
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return json.toString()
    }

    /**
     * Accepts a capacity of 0 or more, -1 or -2, matching the BUFFERED and CONFLATED options in
     * the message. -1 becomes capacity 0 with DROP_OLDEST, and any other accepted value keeps
     * SUSPEND: -1 gives (0, DROP_OLDEST), 5 gives (5, SUSPEND), and -3 throws.
     */
    @JvmStatic
    fun bufferChannel(ty: kotlinx.coroutines.flow.internal.RANI2zTy, capacity: Int): CrashFlow {
        var newCapacity = capacity
        var onBuffer = BufferOverflow.SUSPEND
        if (newCapacity < 0 && newCapacity != -2 && newCapacity != -1) {
            throw IllegalArgumentException(
                TextJoin.concatNumber("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", newCapacity)
            )
        }
        if (newCapacity == -1) {
            onBuffer = BufferOverflow.DROP_OLDEST
            newCapacity = 0
        }
        return FlowInternals.fuse(ty, null, newCapacity, onBuffer, 1)
    }

    /**
     * Appends sdk_version=400 and then every parameter with a non-null value, URL-encoded. Nothing
     * changes when url is digits only (TextUtils counts an empty string as digits) or params is
     * null or empty. Example: "/p" with {a="b c"} becomes "/p?sdk_version=400&a=b+c", and "/p?x=1"
     * becomes "/p?x=1&sdk_version=400&a=b+c".
     */
    @JvmStatic
    fun appendQueryParams(url: String, params: Map<String, String>?): String {
        var newUrl = url
        if (!TextUtils.isDigitsOnly(newUrl) && params != null && !params.isEmpty()) {
            if (newUrl.indexOf("?") < 0) {
                newUrl = newUrl + "?"
            }
            // Joins with nothing right after "?" and with "&" otherwise, so the first parameter
            // follows "?" directly.
            newUrl = (if (newUrl.endsWith("?")) StringUtil.builderFrom(newUrl) else TextJoin.builderOf(newUrl, "&"))
                .append(urlEncode("sdk_version")).append("=")
                .append(urlEncode(400.toString())).toString()
            if (params.size > 0) {
                for (entry in params.entries) {
                    // Values are cast to String, and null values are skipped rather than encoded.
                    if (params[entry.key] != null) {
                        newUrl = (if (newUrl.endsWith("?")) StringUtil.builderFrom(newUrl) else TextJoin.builderOf(newUrl, "&"))
                            .append(urlEncode(entry.key.toString())).append("=")
                            .append(urlEncode((params[entry.key] as String).toString())).toString()
                    }
                }
            }
        }
        return newUrl
    }

    /**
     * Returns midnight at the start of timestamp's day in the default time zone; fields 11 to 14
     * are Calendar's HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, all set to zero.
     */
    @JvmStatic
    fun startOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        calendar.set(11, 0)
        calendar.set(12, 0)
        calendar.set(13, 0)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun logDebugMessage(message: String?) {
        ApmContext.initConfig.isDebugMode()
    }

    /**
     * Encodes as UTF-8 form data, so spaces become "+". The checked encoding exception becomes an
     * IllegalArgumentException.
     */
    @JvmStatic
    fun urlEncode(value: String): String {
        return try {
            URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Starts a fresh BackgroundThread on every call; no thread is reused.
     */
    @JvmStatic
    fun runInBackground(runnable: Function0<Any?>) {
        BackgroundThread(runnable, 3).start()
    }

    /**
     * Compares the current thread by identity with the main Looper's thread.
     */
    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    /**
     * Caches lazily like getProcessTrackFile: the path is fixed to the UTC day of the first call,
     * under apminsight/TrackInfo/<day>/, with ApmContext.getProcessFileName as the file name.
     * readTrackInfo reads the same layout for any day.
     */
    @JvmStatic
    fun getTrackInfoFile(): File? {
        if (trackInfoFile == null) {
            val currentTimeMillis = System.currentTimeMillis()
            val dayDir = currentTimeMillis - currentTimeMillis % 86400000L
            trackInfoFile = File(
                StorageDirs.getRootDir(ApmContext.appContext),
                "apminsight/TrackInfo/" + (dayDir / 86400000L).toString() + "/" + ApmContext.getProcessFileName()
            )
        }
        return trackInfoFile
    }

    @JvmStatic
    fun logDebugInfo(message: String?) {
        ApmContext.initConfig.isDebugMode()
    }

    /**
     * Reads channel text stored at the end of a file. From the end, the layout is 8 magic bytes
     * checked against ChannelConstants.zipV1Magic, a 2-byte little-endian length before them, and
     * that many UTF-8 bytes before the length. The file is closed in every case, and every
     * mismatch throws.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun readZipChannelInfo(file: File): String {
        val bytes = ByteArray(8)
        val raf = RandomAccessFile(file, "r")
        try {
            var seekPosition = raf.length() - 8
            raf.seek(seekPosition)
            raf.readFully(bytes)
            // 校验文件末尾 8 字节魔数
            var i = 0
            while (i < bytes.size) {
                if (bytes[i] != ChannelConstants.zipV1Magic[i]) {
                    throw Exception("zip v1 magic not found")
                }
                i++
            }
            seekPosition -= 2
            raf.seek(seekPosition)
            val lengthBytes = ByteArray(2)
            raf.readFully(lengthBytes)
            // The length is read as a signed short, so values of 32768 or more turn negative;
            // those and zero are rejected as not found.
            val length = ByteBuffer.wrap(lengthBytes)
                .order(ByteOrder.LITTLE_ENDIAN).short.toInt()
            if (length <= 0) {
                throw Exception("zip channel info not found")
            }
            // Example: in a 1000-byte file the magic sits at 992-999 and the length at 990-991,
            // and a length of 20 places the channel text at 970-989.
            seekPosition -= length
            raf.seek(seekPosition)
            val channelBytes = ByteArray(length)
            raf.readFully(channelBytes)
            // Characters at or below space, such as padding or newlines, are trimmed from both
            // ends.
            return String(channelBytes, Charsets.UTF_8).trim { it <= ' ' }
        } finally {
            raf.close()
        }
    }

    /**
     * Null gives "". An UnknownHostException anywhere in the cause chain replaces the whole trace
     * with a fixed marker string; otherwise the full printed trace is returned.
     */
    @JvmStatic
    fun stackTraceToString(th: Throwable?): String {
        if (th == null) {
            return ""
        }
        var current: Throwable? = th
        while (current != null) {
            if (current is UnknownHostException) {
                return "ALOG:UnknownHostException"
            }
            current = current.cause
        }
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        try {
            th.printStackTrace(printWriter)
        } catch (th2: Throwable) {
        }
        printWriter.flush()
        return stringWriter.toString()
    }

    /**
     * Encrypts data with the config's cipher and stores it under key in a DiskCache that this call
     * opens and closes. The write is skipped if "<key>.0" already exists in the cache directory,
     * which is the name pattern readCachedFiles looks for. If the editor reports errors, the entry
     * is aborted and removed instead of committed.
     */
    @JvmStatic
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun writeCacheFile(key: String, data: ByteArray, targetCache: CacheUploadConfig) {
        var diskCache: DiskCache? = null
        var outputStream: OutputStream? = null
        try {
            val cacheDir = targetCache.cacheDir
            try {
                // A failure of the existence check is reported, and the write goes ahead anyway.
                if (File(cacheDir, "$key.0").exists()) {
                    return
                }
            } catch (th: Throwable) {
                ErrorReporter.report("leg", "fet", th)
            }
            val parentDir = File(targetCache.cacheDir)
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            diskCache = DiskCache.open(parentDir, targetCache.maxCacheSize)
            // maxFileCount is clamped to 10..10000: 5 becomes 10, 500 stays 500, and 50000 becomes
            // 10000.
            val minRecords =
                if (targetCache.maxFileCount >= 10) if (targetCache.maxFileCount <= 10000) targetCache.maxFileCount else 10000 else 10
            diskCache.maxFileCount = minRecords
            val encryptedData = targetCache.cipher.encrypt(data)
            val editor = diskCache.edit(key)
            outputStream = editor.newOutputStream()
            outputStream.write(encryptedData)
            if (editor.hasErrors) {
                DiskCache.completeEdit(
                    editor.cache as DiskCache,
                    editor,
                    false
                )
                (editor.cache as DiskCache).remove((editor.entry as CacheEntry).key)
            } else {
                DiskCache.completeEdit(
                    editor.cache as DiskCache,
                    editor,
                    true
                )
            }
            // Marks the editor finished after the commit or abort above.
            editor.done = true
            // Under the cache's lock, a closed cache (no journal writer) throws; otherwise the
            // cache is trimmed and the journal flushed before the finally block closes it.
            synchronized(diskCache) {
                if (diskCache.journalWriter == null) {
                    throw IllegalStateException("cache is closed")
                } else {
                    diskCache.trimToSize()
                    diskCache.journalWriter.flush()
                }
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (th2: Throwable) {
                    th2.printStackTrace()
                }
            }
            if (diskCache != null) {
                try {
                    diskCache.close()
                } catch (th3: Throwable) {
                    th3.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes a map from collectFileSizes as JSON-like text at indent n. A Long value goes on one
     * line indented n+1 tabs; a nested map opens with a key line at n tabs, recurses at n+1, and
     * closes at n+1 tabs. Every entry but the last gets a comma, every entry ends with a newline,
     * and newlines are removed from keys. A value that is neither Long nor HashMap fails the cast.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeJsonMap(map: HashMap<String, Any>, n: Int, writer: BufferedWriter) {
        val size = map.keys.size
        var j = 0
        for (key in map.keys) {
            val value = map[key]
            j++
            if (value is Long) {
                var k = 0
                while (k < n + 1) {
                    writer.write("\t")
                    k++
                }
                // Example at n=1: key "a.txt" with value 5 prints two tabs followed by "a.txt": 5.
                writer.write(String.format("\"%s\": %d", key.replace("\n", ""), value as Long?))
                if (j < size) {
                    writer.write(",")
                }
            } else {
                var m = 0
                while (m < n) {
                    writer.write("\t")
                    m++
                }
                writer.write("\"" + key.replace("\n", "") + "\": {")
                writer.newLine()
                @Suppress("UNCHECKED_CAST")
                writeJsonMap(value as HashMap<String, Any>, n + 1, writer)
                for (i in 0 until n + 1) {
                    writer.write("\t")
                }
                writer.write("}")
                if (j < size) {
                    writer.write(",")
                }
            }
            writer.newLine()
        }
    }

    /**
     * Decodes UTF-8 form data, so "+" becomes a space. The checked exception is rethrown as a
     * RuntimeException.
     */
    @JvmStatic
    fun urlDecode(value: String): String {
        return try {
            URLDecoder.decode(value, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Error decoding url", e)
        }
    }

    /**
     * Classifies the active network: NONE when there is none or it is unavailable, WIFI for
     * connectivity type 1, and for type 0 a mobile generation from TelephonyManager's network
     * type. Other connectivity types and any exception, such as a missing service or permission,
     * fall back to MOBILE.
     */
    @JvmStatic
    fun getNetworkType2(context: Context): NetworkType {
        val type = NetworkType.MOBILE
        return try {
            val connectivityManager =
                context.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork == null || !activeNetwork.isAvailable) {
                NetworkType.NONE
            } else if (1 == activeNetwork.type) {
                NetworkType.WIFI
            } else if (activeNetwork.type == 0) {
                // The codes in the first branch map to MOBILE_3G, 13 maps to MOBILE_4G and 20 to
                // MOBILE_5G; every other code is plain MOBILE.
                when ((context.getSystemService("phone") as TelephonyManager).networkType) {
                    3, 5, 6, 8, 9, 10, 12, 14, 15 -> NetworkType.MOBILE_3G
                    13 -> NetworkType.MOBILE_4G
                    20 -> NetworkType.MOBILE_5G
                    else -> type
                }
            } else {
                type
            }
        } catch (th: Throwable) {
            type
        }
    }

    /**
     * A StateHoldingFlow is returned unchanged, and so is a DistinctFlow whose keySelector and
     * areEquivalent are the same instances as DbXmLKN.RANI2zTy and DbXmLKN.tDy. Any other flow is
     * wrapped in a new DistinctFlow.
     */
    @JvmStatic
    fun asSharedFlow(flow: CrashFlow): CrashFlow {
        var result = flow
        if (result !is StateHoldingFlow) {
            val keySelector = kotlinx.coroutines.flow.DbXmLKN.RANI2zTy
            val areEquivalent = kotlinx.coroutines.flow.DbXmLKN.tDy
            if (result is DistinctFlow) {
                if (result.keySelector === keySelector && result.areEquivalent === areEquivalent) {
                    return result
                }
            }
            result = DistinctFlow(result)
        }
        return result
    }

    /**
     * Throws IllegalStateException for FlowInternals.closedMarker. Any other value, including
     * null, is cast to QueueSegment and fails with ClassCastException if it isn't one.
     */
    @JvmStatic
    fun castSegment(value: Any?): QueueSegment? {
        if (value === FlowInternals.closedMarker) {
            throw IllegalStateException("Does not contain segment")
        } else {
            return value as QueueSegment?
        }
    }

    /**
     * Hands loading to the localList bridge when the slot's extra asks for the v2 load type, and
     * otherwise calls fallback.useOriginLoader. Either way it first copies the slot's load_can_log
     * flag into GdtAdapterFlags.canLog.
     */
    @JvmStatic
    fun loadGdtAdapter(
        context: Context?,
        slot: MediationAdSlotValueSet?,
        localList: Bridge?,
        remoteList: Bridge?,
        fallback: LoaderFallback?
    ) {
        var isLoadPluginV2 = "load_plugin_gdt_adapter_v2"
        val extra = slot?.extraObject
        // A null extra gives "" and a missing key gives null; neither equals the v2 load type.
        val type = if (extra != null) extra.get("load_type") as String? else ""
        var canCallLoad = false

        val callLoad = TextUtils.equals(type, isLoadPluginV2)

        if (callLoad && localList != null) {
            canCallLoad = true
        }
        var canLog = false
        // load_can_log must be a Boolean. A missing slot, extra or value, or a value of any other
        // type, leaves canLog false.
        val canLogObj = slot?.extraObject?.get("load_can_log") ?: false
        if (canLogObj is Boolean) {
            canLog = canLogObj
        }
        GdtAdapterFlags.canLog = canLog

        // The bridge call needs both context and localList. If either is missing, or load_type
        // differs, fallback.useOriginLoader runs instead, and a null fallback then throws.
        if (callLoad) {
            if (context != null && localList != null) {
                val builder = MediationValueSetBuilder.create()
                builder.add(10010, remoteList)
                builder.add(10011, "gdt")
                builder.add(10000, context)
                localList.call<Any>(20000, builder.build(), null)
            } else {
                canCallLoad = false
            }
        }
        if (!callLoad || !canCallLoad) {
            fallback!!.useOriginLoader()
        }
    }

    /**
     * Reads every NCalendar attribute once into a CalendarAttrs, falling back to the library's
     * resource defaults. Holiday and workday drawables and texts, disabledString and
     * calendarBackground have no fallback and are null when unset. The TypedArray is recycled at
     * the end, so it must not be used after the method returns.
     */
    @JvmStatic
    fun readCalendarAttrs(context: Context, attrs: AttributeSet?): CalendarAttrs {
        val builtInAttrs = CalendarAttrs()
        val ta = context.obtainStyledAttributes(attrs, styleable.NCalendar)
        builtInAttrs.todayCheckedBackground = ta.getResourceId(
            styleable.NCalendar_todayCheckedBackground,
            drawable.n_bg_checked_today
        )
        builtInAttrs.defaultCheckedBackground = ta.getResourceId(
            styleable.NCalendar_defaultCheckedBackground,
            drawable.n_bg_checked_default
        )
        builtInAttrs.todayCheckedSolarTextColor = ta.getColor(
            styleable.NCalendar_todayCheckedSolarTextColor,
            ContextCompat.getColor(context, color.N_white)
        )
        builtInAttrs.todayUnCheckedSolarTextColor = ta.getColor(
            styleable.NCalendar_todayUnCheckedSolarTextColor,
            ContextCompat.getColor(context, color.N_todaySolarUnCheckedTextColor)
        )
        builtInAttrs.defaultCheckedSolarTextColor = ta.getColor(
            styleable.NCalendar_defaultCheckedSolarTextColor,
            ContextCompat.getColor(context, color.N_defaultSolarTextColor)
        )
        builtInAttrs.defaultUnCheckedSolarTextColor = ta.getColor(
            styleable.NCalendar_defaultUnCheckedSolarTextColor,
            ContextCompat.getColor(context, color.N_defaultSolarTextColor)
        )
        builtInAttrs.solarTextSize =
            ta.getDimension(styleable.NCalendar_solarTextSize, context.resources.getDimension(dimen.N_solarTextSize))
        builtInAttrs.solarTextBold = ta.getBoolean(
            styleable.NCalendar_solarTextBold,
            context.resources.getBoolean(bool.N_textBold)
        )
        builtInAttrs.showLunar = ta.getBoolean(
            styleable.NCalendar_showLunar,
            context.resources.getBoolean(bool.N_showLunar)
        )
        builtInAttrs.todayCheckedLunarTextColor = ta.getColor(
            styleable.NCalendar_todayCheckedLunarTextColor,
            ContextCompat.getColor(context, color.N_white)
        )
        builtInAttrs.todayUnCheckedLunarTextColor = ta.getColor(
            styleable.NCalendar_todayUnCheckedLunarTextColor,
            ContextCompat.getColor(context, color.N_todayCheckedColor)
        )
        builtInAttrs.defaultCheckedLunarTextColor = ta.getColor(
            styleable.NCalendar_defaultCheckedLunarTextColor,
            ContextCompat.getColor(context, color.N_defaultLunarTextColor)
        )
        builtInAttrs.defaultUnCheckedLunarTextColor = ta.getColor(
            styleable.NCalendar_defaultUnCheckedLunarTextColor,
            ContextCompat.getColor(context, color.N_defaultLunarTextColor)
        )
        builtInAttrs.lunarTextSize =
            ta.getDimension(styleable.NCalendar_lunarTextSize, context.resources.getDimension(dimen.N_lunarTextSize))
        builtInAttrs.lunarTextBold = ta.getBoolean(
            styleable.NCalendar_lunarTextBold,
            context.resources.getBoolean(bool.N_textBold)
        )
        builtInAttrs.lunarDistance =
            ta.getDimension(styleable.NCalendar_lunarDistance, context.resources.getDimension(dimen.N_lunarDistance))
        // pointLocation, holidayWorkdayLocation and firstDayOfWeek use the literal defaults 200,
        // 400 and 300 rather than resource values.
        builtInAttrs.pointLocation = ta.getInt(styleable.NCalendar_pointLocation, 200)
        builtInAttrs.pointDistance =
            ta.getDimension(styleable.NCalendar_pointDistance, context.resources.getDimension(dimen.N_pointDistance))
        builtInAttrs.todayCheckedPoint = ta.getResourceId(
            styleable.NCalendar_todayCheckedPoint,
            drawable.n_point_checked_today
        )
        builtInAttrs.todayUnCheckedPoint = ta.getResourceId(
            styleable.NCalendar_todayUnCheckedPoint,
            drawable.n_point_unchecked_today
        )
        builtInAttrs.defaultCheckedPoint = ta.getResourceId(
            styleable.NCalendar_defaultCheckedPoint,
            drawable.n_point_checked_default
        )
        builtInAttrs.defaultUnCheckedPoint = ta.getResourceId(
            styleable.NCalendar_defaultUnCheckedPoint,
            drawable.n_point_unchecked_default
        )
        builtInAttrs.showHoliday = ta.getBoolean(
            styleable.NCalendar_showHoliday,
            context.resources.getBoolean(bool.N_showHolidayWorkday)
        )
        builtInAttrs.todayCheckedHoliday = ta.getDrawable(styleable.NCalendar_todayCheckedHoliday)
        builtInAttrs.todayUnCheckedHoliday = ta.getDrawable(styleable.NCalendar_todayUnCheckedHoliday)
        builtInAttrs.defaultCheckedHoliday = ta.getDrawable(styleable.NCalendar_defaultCheckedHoliday)
        builtInAttrs.defaultUnCheckedHoliday = ta.getDrawable(styleable.NCalendar_defaultUnCheckedHoliday)
        builtInAttrs.todayCheckedWorkday = ta.getDrawable(styleable.NCalendar_todayCheckedWorkday)
        builtInAttrs.todayUnCheckedWorkday = ta.getDrawable(styleable.NCalendar_todayUnCheckedWorkday)
        builtInAttrs.defaultCheckedWorkday = ta.getDrawable(styleable.NCalendar_defaultCheckedWorkday)
        builtInAttrs.defaultUnCheckedWorkday = ta.getDrawable(styleable.NCalendar_defaultUnCheckedWorkday)
        builtInAttrs.holidayWorkdayTextSize = ta.getDimension(
            styleable.NCalendar_holidayWorkdayTextSize,
            context.resources.getDimension(dimen.N_holidayWorkdayTextSize)
        )
        builtInAttrs.holidayWorkdayTextBold = ta.getBoolean(
            styleable.NCalendar_holidayWorkdayTextBold,
            context.resources.getBoolean(bool.N_textBold)
        )
        builtInAttrs.holidayWorkdayDistance = ta.getDimension(
            styleable.NCalendar_holidayWorkdayDistance,
            context.resources.getDimension(dimen.N_holidayWorkdayDistance)
        )
        builtInAttrs.holidayWorkdayLocation = ta.getInt(
            styleable.NCalendar_holidayWorkdayLocation,
            400
        )
        builtInAttrs.holidayText = ta.getString(styleable.NCalendar_holidayText)
        builtInAttrs.workdayText = ta.getString(styleable.NCalendar_workdayText)
        builtInAttrs.todayCheckedHolidayTextColor = ta.getColor(
            styleable.NCalendar_todayCheckedHolidayTextColor,
            ContextCompat.getColor(context, color.N_white)
        )
        builtInAttrs.todayUnCheckedHolidayTextColor = ta.getColor(
            styleable.NCalendar_todayUnCheckedHolidayTextColor,
            ContextCompat.getColor(context, color.N_holidayTextColor)
        )
        builtInAttrs.defaultCheckedHolidayTextColor = ta.getColor(
            styleable.NCalendar_defaultCheckedHolidayTextColor,
            ContextCompat.getColor(context, color.N_holidayTextColor)
        )
        builtInAttrs.defaultUnCheckedHolidayTextColor = ta.getColor(
            styleable.NCalendar_defaultUnCheckedHolidayTextColor,
            ContextCompat.getColor(context, color.N_holidayTextColor)
        )
        builtInAttrs.todayCheckedWorkdayTextColor = ta.getColor(
            styleable.NCalendar_todayCheckedWorkdayTextColor,
            ContextCompat.getColor(context, color.N_white)
        )
        builtInAttrs.todayUnCheckedWorkdayTextColor = ta.getColor(
            styleable.NCalendar_todayUnCheckedWorkdayTextColor,
            ContextCompat.getColor(context, color.N_workdayTextColor)
        )
        builtInAttrs.defaultCheckedWorkdayTextColor = ta.getColor(
            styleable.NCalendar_defaultCheckedWorkdayTextColor,
            ContextCompat.getColor(context, color.N_workdayTextColor)
        )
        builtInAttrs.defaultUnCheckedWorkdayTextColor = ta.getColor(
            styleable.NCalendar_defaultUnCheckedWorkdayTextColor,
            ContextCompat.getColor(context, color.N_workdayTextColor)
        )
        builtInAttrs.showNumberBackground = ta.getBoolean(
            styleable.NCalendar_showNumberBackground,
            context.resources.getBoolean(bool.N_showNumberBackground)
        )
        builtInAttrs.numberBackgroundTextSize = ta.getDimension(
            styleable.NCalendar_numberBackgroundTextSize,
            context.resources.getDimension(dimen.N_numberBackgroundTextSize)
        )
        builtInAttrs.numberBackgroundTextColor = ta.getColor(
            styleable.NCalendar_numberBackgroundTextColor,
            ContextCompat.getColor(context, color.N_todaySolarUnCheckedTextColor)
        )
        builtInAttrs.numberBackgroundAlphaColor = ta.getInt(
            styleable.NCalendar_numberBackgroundAlphaColor,
            context.resources.getInteger(integer.N_numberBackgroundAlphaColor)
        )
        builtInAttrs.firstDayOfWeek = ta.getInt(
            styleable.NCalendar_firstDayOfWeek,
            300
        )
        builtInAttrs.allMonthSixLine = ta.getBoolean(
            styleable.NCalendar_allMonthSixLine,
            context.resources.getBoolean(bool.N_allMonthSixLine)
        )
        builtInAttrs.lastNextMonthClickEnable = ta.getBoolean(
            styleable.NCalendar_lastNextMonthClickEnable,
            context.resources.getBoolean(bool.N_lastNextMonthClickEnable)
        )
        builtInAttrs.calendarBackground = ta.getDrawable(styleable.NCalendar_calendarBackground)
        builtInAttrs.lastNextMonthAlphaColor = ta.getInt(
            styleable.NCalendar_lastNextMothAlphaColor,
            context.resources.getInteger(integer.N_lastNextMothAlphaColor)
        )
        builtInAttrs.disabledAlphaColor = ta.getInt(
            styleable.NCalendar_disabledAlphaColor,
            context.resources.getInteger(integer.N_disabledAlphaColor)
        )
        builtInAttrs.disabledString = ta.getString(styleable.NCalendar_disabledString)
        // Defaults to the integer that CalendarState.MONTH returns from RANI2zTy.
        builtInAttrs.defaultCalendar = ta.getInt(
            styleable.NCalendar_defaultCalendar,
            CalendarState.MONTH.RANI2zTy()
        )
        // The dimension is truncated to whole pixels, as is stretchCalendarHeight below.
        builtInAttrs.calendarHeight =
            ta.getDimension(styleable.NCalendar_calendarHeight, context.resources.getDimension(dimen.N_calendarHeight))
                .toInt()
        builtInAttrs.animationDuration = ta.getInt(
            styleable.NCalendar_animationDuration,
            context.resources.getInteger(integer.N_animationDuration)
        )
        builtInAttrs.stretchCalendarEnable = ta.getBoolean(
            styleable.NCalendar_stretchCalendarEnable,
            context.resources.getBoolean(bool.N_stretchCalendarEnable)
        )
        builtInAttrs.stretchCalendarHeight = ta.getDimension(
            styleable.NCalendar_stretchCalendarHeight,
            context.resources.getDimension(dimen.N_stretchCalendarHeight)
        ).toInt()
        builtInAttrs.stretchTextSize =
            ta.getDimension(styleable.NCalendar_stretchTextSize, context.resources.getDimension(dimen.N_stretchTextSize))
        builtInAttrs.stretchTextBold = ta.getBoolean(
            styleable.NCalendar_stretchTextBold,
            context.resources.getBoolean(bool.N_textBold)
        )
        builtInAttrs.stretchTextColor = ta.getColor(
            styleable.NCalendar_stretchTextColor,
            ContextCompat.getColor(context, color.N_stretchTextColor)
        )
        builtInAttrs.stretchTextDistance = ta.getDimension(
            styleable.NCalendar_stretchTextDistance,
            context.resources.getDimension(dimen.N_stretchTextDistance)
        )
        ta.recycle()
        return builtInAttrs
    }

    @JvmStatic
    fun printStackSummary(th: Throwable) {
        var i = 0
        for (stackTraceElement in th.stackTrace) {
            i++
            StringBuilder("\tat ").append(stackTraceElement.className)
            stackTraceElement.methodName
            stackTraceElement.fileName
            stackTraceElement.lineNumber
            if (i > 10) {
                return
            }
        }
    }

    @JvmStatic
    fun logDebugState() {
        ApmContext.initConfig.isDebugMode()
    }

    @JvmStatic
    fun booleanToFlag(value: Boolean): String {
        return if (value) "1" else "0"
    }

    /**
     * Transforms flow with predicate through kotlinx.coroutines.flow.MFA1Nj.RANI2zTy, passes it
     * through bufferChannel with capacity 0, and collects it into NoOpCollector. The collected
     * value is discarded: the result is COROUTINE_SUSPENDED when collect suspended and
     * UnitHolder.instance otherwise.
     */
    @JvmStatic
    fun firstSuspending(flow: CrashFlow, predicate: Function2<Any?, Any?, Any?>, futureCall: ValueProvider): Any? {
        var result: Any? = bufferChannel(
            kotlinx.coroutines.flow.MFA1Nj.RANI2zTy(predicate, flow),
            0
        ).collect(NoOpCollector.instance, futureCall)
        val suspended = COROUTINE_SUSPENDED
        val unit = UnitHolder.instance
        if (result !== suspended) {
            result = unit
        }
        return if (result === suspended) result else unit
    }

    /**
     * A list carrying ReadOnlyMarker without MutableListMarker is rejected with a
     * ClassCastException naming kotlin.collections.MutableList. Anything else is cast directly,
     * null passes through, and a failed cast has its stack trace passed through
     * Checks.sanitizeStackTrace before it is rethrown.
     */
    @JvmStatic
    fun castToMutableList(obj: List<Any?>?): MutableList<Any?>? {
        if (obj is ReadOnlyMarker && obj !is MutableListMarker) {
            throwClassCast(obj, "kotlin.collections.MutableList")
            throw NullPointerException()
        }
        try {
            return obj as MutableList<Any?>?
        } catch (e: ClassCastException) {
            Checks.sanitizeStackTrace(ApmInsightUtils::class.java.name, e)
            throw e
        }
    }

    /**
     * Writes dir's immediate children as one JSON-like object: each child goes through
     * collectFileSizes into the cleared map and then through writeJsonMap at level 1. Hidden
     * children leave the map empty and are skipped. The writer is flushed but left open.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeFileTree(dir: File, writer: BufferedWriter) {
        val result = HashMap<String, Any>()
        writer.write("{")
        writer.newLine()
        val files = dir.listFiles()
        for (i in files.indices) {
            result.clear()
            collectFileSizes(files[i], result)
            if (!result.keys.isEmpty()) {
                writeJsonMap(result, 1, writer)
                if (i + 1 < files.size) {
                    writer.write(",")
                }
            }
        }
        writer.write("}")
        writer.flush()
    }

    /**
     * Reads the task state once with takeState, then resumes continuation with either the failure
     * wrapped by kotlin.tDy.RANI2zTy or the successful value.
     */
    @JvmStatic
    fun resumeWithResult(dispatchedTask: QueuedTask, continuation: ValueProvider, shouldWrap: Boolean) {
        val takeState = dispatchedTask.takeState()
        val exception = dispatchedTask.getExceptionalResult(takeState)
        val result: Any? = if (exception != null) kotlin.tDy.RANI2zTy(exception)
                          else dispatchedTask.getSuccessfulResult(takeState)

        if (!shouldWrap) {
            continuation.resumeWith(result)
        } else {
            // With shouldWrap, the continuation must be a WrappedContinuation, and its delegate is
            // resumed instead. The value from kotlinx.coroutines.internal.I5.I5 for the delegate's
            // context and countOrElement is handed to kotlinx.coroutines.internal.I5.RANI2zTy in
            // finally, even when resumeWith throws, unless a coordinator exists and its
            // clearThreadContext returns false.
            val fastContinuation = continuation as WrappedContinuation
            val raw = fastContinuation.delegate
            val rawContext = raw.context
            val oldValue = kotlinx.coroutines.internal.I5.I5(rawContext, fastContinuation.countOrElement)
            // A coordinator is created only when that value differs from
            // kotlinx.coroutines.internal.I5.RANI2zTy.
            val coordinator = if (oldValue !== kotlinx.coroutines.internal.I5.RANI2zTy)
                kotlinx.coroutines.RANI2zTy.wYTmP4pU(
                    raw,
                    rawContext,
                    oldValue
                )
            else null
            try {
                raw.resumeWith(result)
            } finally {
                if (coordinator == null || coordinator.clearThreadContext()) {
                    kotlinx.coroutines.internal.I5.RANI2zTy(
                        rawContext,
                        oldValue
                    )
                }
            }
        }
    }

    /**
     * Joins ApiEndpoints.primaryHost and ApiEndpoints.path with StringUtil.combine;
     * getSecondaryHeaderJson does the same with secondaryHost.
     */
    @JvmStatic
    fun getPrimaryHeaderJson(): String {
        return StringUtil.combine(ApiEndpoints.primaryHost, ApiEndpoints.path)
    }

    /**
     * Sums the received and sent bytes of this app's uid from NetworkStatsManager.querySummary for
     * networkType over start..end. Returns 0 on API 28 and above, when READ_PHONE_STATE is not
     * granted, when the service is missing, or when the query fails.
     */
    @JvmStatic
    fun getTrafficBytes(context: Context, start: Long, end: Long, networkType: Int): Long {
        if (Build.VERSION.SDK_INT >= 28 ||
            ContextCompat.checkSelfPermission(
                SdkEnv.appContext,
                "android.permission.READ_PHONE_STATE"
            ) != 0) {
            return 0
        }
        val networkStatsManager =
            context.applicationContext.getSystemService("netstats") as NetworkStatsManager?
        if (networkStatsManager == null) {
            return 0
        }
        val bucket = NetworkStats.Bucket()
        var netStats: NetworkStats? = null
        try {
            netStats = networkStatsManager.querySummary(
                networkType,
                null,
                start,
                end
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var rxBytes: Long = 0
        var txBytes: Long = 0
        while (netStats != null) {
            if (!netStats.hasNextBucket()) {
                break
            }
            netStats.getNextBucket(bucket)
            val uid = bucket.uid
            // The uid lookup runs inside the loop only while cachedAppUid is still -1. Once found,
            // the uid is reused for all later buckets and calls; a failed lookup is retried on the
            // next bucket.
            if (cachedAppUid == -1) {
                val packageManager: PackageManager = context.applicationContext.packageManager
                try {
                    val packageInfo = packageManager.getPackageInfo(
                        context.applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                    if (packageInfo != null) {
                        cachedAppUid = packageInfo.applicationInfo.uid
                    }
                } catch (e2: PackageManager.NameNotFoundException) {
                    e2.printStackTrace()
                }
            }
            // Buckets whose uid differs from cachedAppUid add nothing.
            if (cachedAppUid == uid) {
                rxBytes += bucket.rxBytes
                txBytes += bucket.txBytes
            }
        }
        if (netStats != null) {
            netStats.close()
        }
        return rxBytes + txBytes
    }

    @JvmStatic
    fun getSecondaryHeaderJson(): String {
        return StringUtil.combine(ApiEndpoints.secondaryHost, ApiEndpoints.path)
    }

    /**
     * Passes the call to logger.tDy when a logger is set; otherwise the message is dropped.
     */
    @JvmStatic
    fun logToAlog(localId: Int, tag: String?, message: String?) {
        logger?.tDy(localId, tag, message)
    }

    /**
     * Gives a lower-case label for getNetworkType2's result; NONE and any type without a label
     * give an empty string.
     */
    @JvmStatic
    fun getNetworkTypeName(context: Context): String {
        return when (getNetworkType2(context)) {
            NetworkType.WIFI -> "wifi"
            NetworkType.WIFI_24GHZ -> "wifi24ghz"
            NetworkType.WIFI_5GHZ -> "wifi5ghz"
            NetworkType.MOBILE_2G -> "2g"
            NetworkType.MOBILE_3G -> "3g"
            NetworkType.MOBILE_3G_H -> "3gh"
            NetworkType.MOBILE_3G_HP -> "3ghp"
            NetworkType.MOBILE_4G -> "4g"
            NetworkType.MOBILE_5G -> "5g"
            NetworkType.MOBILE -> "mobile"
            else -> ""
        }
    }

    /**
     * This is the directory loadAnrTracesByDay scans, and the one getProcessTrackFile writes into
     * for the matching UTC day.
     */
    @JvmStatic
    fun getProcessTrackDir(timestamp: Long): File {
        val dayDir = timestamp - timestamp % 86400000L
        return File(
            StorageDirs.getRootDir(ApmContext.appContext),
            "apminsight/ProcessTrack/${dayDir / 86400000L}"
        )
    }

    /**
     * Only objects implementing FunctionMarker can pass. An ArityFunction reports its own arity
     * and is checked before the fixed Function0 to Function5 interfaces; any other marker gets -1
     * and so matches only when i is -1.
     */
    @JvmStatic
    fun isFunctionOfArity(i: Int, obj: Any?): Boolean {
        if (obj !is FunctionMarker) {
            return false
        }
        var paramCount = -1
        when (obj) {
            is ArityFunction -> {
                paramCount = obj.getArity()
            }
            is Function0<*> -> {
                paramCount = 0
            }
            is Function1 -> {
                paramCount = 1
            }
            is Function2<*, *, *> -> {
                paramCount = 2
            }
            is Function3<*, *, *, *> -> {
                paramCount = 3
            }
            is Function4<*, *, *, *, *> -> {
                paramCount = 4
            }
            is Function5<*, *, *, *, *, *> -> {
                paramCount = 5
            }
        }
        return paramCount == i
    }

    /**
     * Returns [total, available] megabytes of external storage when its state is "mounted", and
     * [0, 0] otherwise. Example: a block size of 4096 and 1,000,000 blocks give 4,096,000,000
     * bytes, which integer division turns into 3906 MB.
     */
    @JvmStatic
    fun getStorageSizeMb(): LongArray {
        val sizes = LongArray(2)
        if ("mounted" == Environment.getExternalStorageState()) {
            val dir = Environment.getExternalStorageDirectory()
            val statFs = StatFs(dir.path)
            val blockSize: Long = statFs.blockSize.toLong()
            val blockCount: Long = statFs.blockCount.toLong()
            val availableBlocks: Long = statFs.availableBlocks.toLong()

            // 字节转换为 MB
            sizes[0] = blockCount * blockSize / 1024 / 1024
            sizes[1] = blockSize * availableBlocks / 1024 / 1024
        }
        return sizes
    }

    /**
     * Logs the call when SdkEnv.debugEnabled is set, then queues a CommandReport. extra is copied
     * first so that later changes by the caller don't alter the queued report; null stays null.
     */
    @JvmStatic
    fun reportCommand(id: String?, message: String?, code: Int, extra: HashMap<String, Any>?) {
        if (SdkEnv.debugEnabled) {
            DebugLog.log(
                arrayOf(
                    TextJoin.concat("report: commandId=", id),
                    TextJoin.concat(", message=", message),
                    TextJoin.concatNumber(", code=", code),
                    ", specificParams=$extra"
                )
            )
        }
        val specificParams = if (extra != null) HashMap<String, Any>(extra) else null
        val cmd = CommandReport(id, specificParams)
        cmd.code = code
        cmd.message = message
        ReportQueue.enqueue(cmd)
    }

    @JvmStatic
    fun refreshDebugMode() {
        ApmContext.initConfig.isDebugMode()
    }
}
