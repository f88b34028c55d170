/*
 * Gathers device, network and SIM details and uploads crash, ANR and custom events. It also reads
 * system properties, checks permissions and vendor builds, decides when saved crash configuration
 * must be refetched, and throttles user-profile uploads. readAnrTraces fills a static ten-line
 * ring buffer (anrLines, traceIndex, anrLineCount, anrTraceFound, anrProcess) and passes the
 * stitched text to reportEvent as event type 2. The scheduler methods submit tasks tagged "c", "b"
 * and "d", the same letters reportEvent maps event types 0, 1 and 2 to. All shared state lives in
 * unsynchronized static fields that persist between calls.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.applog.util.SensitiveUtils$e;
import com.loc.bs;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so it is used through its static methods and
 * is never instantiated.
 */
public abstract class CrashReportHelper {
    /**
     * Ring buffer of trace lines. traceIndex is the next slot to write and wraps from 10 back to
     * 0. Nothing in the shown methods resets it between runs.
     */
    public static final String[] anrLines = new String[10];
    /**
     * Maps a config key to the decimal or hex text of its last fetch time in milliseconds. It
     * stays null until isConfigUpdateNeeded loads it from invalidConfigFile.
     */
    public static Map configMap;
    /**
     * Package whose process name matched an ANR trace line. The ANR report is sent only when this
     * is non-null.
     */
    public static SdkPackageInfo anrProcess;
    /**
     * The weak references let the interval-check objects be collected. The schedulers rebuild them
     * whenever get() returns null.
     */
    public static WeakReference gKeyCache;
    public static WeakReference hKeyCache;
    /**
     * Counts lines read after the matching process line. Reading stops once this reaches 5.
     */
    public static int anrLineCount;
    public static boolean anrTraceFound;
    public static int traceIndex;
    public static File invalidConfigFile;
    public static boolean debugEnabled;
    public static boolean configCrashLoaded;
    public static boolean configLoading;
    /**
     * True only until the first call of submitConfigTask, which hands the old value to its task
     * and then clears it.
     */
    public static boolean firstRun = true;

    public static final NamedToken resumeToken = new NamedToken("RESUME_TOKEN", 4);
    public static final String[] honorBrands = {"honor"};
    public static final String[] oppoRomProps = new String[]{"ro.build.version.opporom", "ro.build.version.oplusrom.display"};

    /**
     * Builds the body as bare "key":"value" pairs with no braces. Each probe falls back to "" or
     * -1 when it throws, so one failing probe does not drop the rest. Any eventType other than 0,
     * 1 or 2 returns after the data is gathered, and nothing is uploaded.
     */
    public static void reportEvent(Context ctx, SdkPackageInfo pkg, int eventType, String errorCode, String errorMsg) {
        String category;
        // Taken before the probes run, so the timestamp reflects the moment of the call and not
        // the time of upload.
        String timestamp = PacketWriter.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        StringBuilder jsonArrayStringBuffer = new StringBuilder();
        try {
            String p;
            try {
                p = AppContext2.getSimInfo(ctx);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                p = "";
            }
            jsonArrayStringBuffer.append("\"sim\":\"");
            jsonArrayStringBuffer.append(p);
            jsonArrayStringBuffer.append("\",\"sdkversion\":\"");
            jsonArrayStringBuffer.append(pkg.getSdkVersion());
            jsonArrayStringBuffer.append("\",\"product\":\"");
            jsonArrayStringBuffer.append(pkg.getProduct());
            jsonArrayStringBuffer.append("\",\"ed\":\"");
            jsonArrayStringBuffer.append(pkg.getEdition());
            jsonArrayStringBuffer.append("\",\"nt\":\"");
            int n;
            try {
                // The network type is read only when the runtime permission check passes.
                // Otherwise, or on a null manager, -1 is written.
                if (AppContext2.check(ctx, PacketWriter.decodeString("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
                    TelephonyManager tManager = AppContext2.getTelephonyManager(ctx);
                    if (tManager != null) {
                        n = tManager.getNetworkType();
                    } else {
                        n = -1;
                    }
                } else {
                    n = -1;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                n = -1;
            }
            jsonArrayStringBuffer.append(n);
            jsonArrayStringBuffer.append("\",\"np\":\"");
            String phoneOperatorName;
            try {
                phoneOperatorName = AppContext2.getNetworkOperatorName(ctx);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                phoneOperatorName = "";
            }
            jsonArrayStringBuffer.append(phoneOperatorName);
            jsonArrayStringBuffer.append("\",\"mnc\":\"");
            String mnc;
            // Below API 29 the MNC is taken from characters 3 and 4 of the operator code, e.g.
            // "46001" gives "01". Shorter codes give "", and from API 29 on the field is always
            // "".
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    mnc = AppContext2.getNetworkOperator(ctx);
                    if (mnc != null && mnc.length() >= 5) {
                        mnc = mnc.substring(3, 5);
                    } else {
                        mnc = "";
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    mnc = "";
                }
            } else {
                mnc = "";
            }
            jsonArrayStringBuffer.append(mnc);
            jsonArrayStringBuffer.append("\",\"ant\":\"");
            try {
                n = AppContext2.getActiveNetworkType(ctx);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                n = -1;
            }
            jsonArrayStringBuffer.append(n);
            jsonArrayStringBuffer.append("\"");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        String header = jsonArrayStringBuffer.toString();
        try {
            // Runs after the probes and before the payload is built. A failure is only printed and
            // does not stop the report.
            ContextInitializer.ensureInit(ctx);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Only classname and detail are escaped, because they carry arbitrary caller text; e.g.
        // a"b becomes a\"b. The device fields are appended as they are.
        String payload = new StringBuffer().append(header).append(",\"timestamp\":\"").append(timestamp)
                .append("\",\"et\":\"").append(eventType).append("\",\"classname\":\"").append(escapeQuotes(errorCode))
                .append("\",\"detail\":\"").append(escapeQuotes(errorMsg)).append("\"").toString();
        if (payload == null || "".equals(payload)) {
            return;
        }
        String log = payload;
        byte[] contentHash;
        // The digest covers only errorMsg, not the full payload. A null message gives a null hash,
        // and a digest failure gives an empty byte array.
        if (errorMsg == null) {
            contentHash = null;
        } else {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(PacketWriter.decodeString("ETUQ1"));
                messageDigest.update(PacketWriter.toBytes(errorMsg));
                contentHash = messageDigest.digest();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                contentHash = new byte[0];
            }
        }
        // hashText stays null if the conversion throws and is passed to the upload as it is.
        String hashText = null;
        try {
            hashText = PacketWriter.bytesToString(contentHash);
        } catch (Throwable throwable) {
            ErrorLogger3.log("ut", "csb2h", throwable);
        }
        // Maps 0 to "c", 1 to "b" and 2 to "d". The schedulers below use the same letters for
        // their tasks.
        int category3 = eventType;
        if (category3 == 1) {
            Vector items = VectorHolder.items;
            category = "b";
        } else if (category3 == 2) {
            Vector items = VectorHolder.items;
            category = "d";
        } else if (category3 != 0) {
            return;
        } else {
            Vector items = VectorHolder.items;
            category = "c";
        }
        EventRecord3 info = ALogManager.createRecord();
        ALogManager.configure(ctx, info, category, 1000, 4096000, "1");
        // When configure leaves no config, a fixed four-level nested default is installed so the
        // upload always has one.
        if (info.config == null) {
            info.config = new ConfigData(new ConfigData(new ConfigData(new ConfigData(4), 2), 1), 0);
        }
        try {
            // Newlines become <br/> before encoding, so a multi-line stack trace travels as one
            // line. Upload errors are swallowed.
            ApmInsightUtils.upload(hashText, PacketWriter.toBytes(log.replaceAll("\n", "<br/>")), info);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again; e.g. x"y\z becomes x\"y\\z. Null input returns null.
     */
    private static String escapeQuotes(String s) {
        return s == null ? null : s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Checks the permission against this process's own pid and uid. Any exception counts as not
     * granted.
     */
    public static boolean hasPermission(Context ctx, String perm) {
        try {
            return ctx.checkPermission(perm, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable throwable) {
            ErrorLogger.error("check has permission failed.", throwable);
            return false;
        }
    }

    public static void logThreadName() {
        if (debugEnabled) {
            Thread.currentThread().getName();
        }
    }

    /**
     * Returns false below the API level checked by PermissionHelper, and on any reflection
     * failure. getOsBrand is invoked with the class as its receiver, which works for a static
     * method.
     */
    public static boolean isHarmonyOs() {
        if (!PermissionHelper.isAndroidQOrLater()) {
            return false;
        }
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            String osBrand = String.valueOf(buildExClass.getMethod("getOsBrand").invoke(buildExClass));
            return "Harmony".equalsIgnoreCase(osBrand);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    /**
     * configCrashLoaded is set only after a successful parse. A missing file or a parse failure
     * leaves it false, so a later call tries again.
     */
    public static void loadCrashConfig() {
        if (configCrashLoaded) {
            return;
        }

        configLoading = true;

        File crashConfigFile = new File(ToastUtils3.getFilesDir(AppConfig.context), "apminsight/configCrash/configFile");
        if (!crashConfigFile.exists()) {
            return;
        }
        
        try {
            String configJson = ALogManager.readText(crashConfigFile);
            JSONArray configArray = new JSONArray(configJson);
            ConfigParser.parseConfig(configArray, false);
            configCrashLoaded = true;
        } catch (Throwable throwable) {
            int errorCode = ConfigParser.lastError;
        }
    }

    /**
     * Formats a byte count with two decimals and a B, KB, MB or GB suffix.
     */
    public static String formatByteSize(long byteSize) {
        // Each unit is chosen by the first power of 1024 the value stays under; e.g. 1536 gives
        // "1.50KB" and 1023 gives "1023.00B". String.format uses the default locale, so the
        // decimal mark can differ.
        if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        }
        if (byteSize < 1 << 10) {
            return String.format("%.2fB", (double) byteSize);
        } else if (byteSize < 1 << 20){
            return String.format("%.2fKB", (double) byteSize / (1 << 10));
        } else if (byteSize < 1 << 30) {
            return String.format("%.2fMB", (double) byteSize / (1 << 20));
        } else {
            return String.format("%.2fGB", (double) byteSize / (1 << 30));
        }
    }

    /**
     * Parallel arrays indexed by the operation index: 0 is setOnce and 1 is synchronize. Any other
     * index throws ArrayIndexOutOfBoundsException. The initial -1 values let the first call pass
     * the time check.
     */
    public static final String[] userProfileOps = {"setOnce", "synchronize"};
    public static final int[] lastHashes = {-1, -1};
    public static final long[] lastExecTimes = {-1, -1};

    /**
     * Order of checks: the 60-second throttle (failure code 4), then change detection (success
     * without sending), then the required identifiers (failure code 3), then the send. A non-null
     * callback must be a ResultCallback, or the cast throws. This method only reads lastHashes and
     * lastExecTimes.
     */
    public static void uploadUserProfile(AppLogEngine api, int index, JSONObject userProf, ResponseCallback callback, Handler handler) {
        long currentTime = System.currentTimeMillis();

        // Allows at most one send per index per 60 s. E.g. a last run at 1000 and now 50000 gives
        // 49000, which is not over 60000, so the call fails with 4 even if the data changed.
        boolean shouldExecute = (currentTime - lastExecTimes[index] > 60000);
        // Compares the hash of the profile's JSON text with the stored one. A null profile counts
        // as unchanged and reports success without a request.
        boolean dataChanged = userProf != null && (lastHashes[index] != userProf.toString().hashCode());
        ErrorLogger.debug("exec " + index + ", " + shouldExecute + ", " + dataChanged);

        if (!shouldExecute) {
            if (callback != null) {
                ((ResultCallback) callback).onFailure(4);
            }
            return;
        }

        if (!dataChanged) {
            if (callback != null) {
                ((ResultCallback) callback).onSuccess();
            }
            return;
        }
        
        Application context = api.deviceRegistry.application;
        String appId = api.deviceRegistry.getAppId();
        String userId = api.deviceRegistry.userId;
        String domain = api.getUriConfig().serverUrl;
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(domain)) {
            // E.g. the server URL followed by "/service/api/v3/userprofile/" plus the userId, "/"
            // and "setOnce" for index 0.
            String url = LogStringUtils.concatTwo(domain,
                StringFormatter.concat("/service/api/v3/userprofile/", userId, "/", userProfileOps[index]));

            JSONObject deviceInfo = api.deviceRegistry.getDeviceInfo();
            JSONObject params = new JSONObject();

            JSONObject header = null;
            if (deviceInfo != null) {
                try {
                    // The header copies only the reportKeys fields from the device info, with
                    // sdk_version and tz_offset forced to strings. A JSON error falls back to an
                    // empty header.
                    header = new JSONObject(deviceInfo, reportKeys);
                    header.put("sdk_version", deviceInfo.opt("sdk_version").toString());
                    header.put("tz_offset", deviceInfo.opt("tz_offset").toString());
                } catch (JSONException e) {
                    ErrorLogger.logThrowable(e);
                    header = null;
                }
            }
            if (header == null) {
                header = new JSONObject();
            }
            try {
                params.put("header", header);
                params.put("profile", userProf);
                JSONObject user = new JSONObject();
                // Without device info the user object is sent empty.
                if (deviceInfo != null) {
                    user.put("device_id", deviceInfo.opt("device_id"));
                    user.put("user_id", deviceInfo.opt("user_id"));
                    user.put("ssid", deviceInfo.opt("ssid"));
                }
                params.put("user", user);
            } catch (JSONException e) {
                ErrorLogger.logThrowable(e);
            }
            
            String data = params.toString();
            // Wraps the caller's callback with the profile and index so the result can be passed
            // back.
            ResultCallback resultCallback = new ResultCallback(userProf, index, 0, callback);
            RemoteSender delivery = new RemoteSender(api.deviceRegistry, url, userId, data, resultCallback, context);
            // With a handler, the send is posted and this returns at once. Without one it runs on
            // the calling thread; on the main looper an error is logged, but the send still runs.
            if (handler != null) {
                handler.post(delivery);
                return;
            }

            if (Looper.myLooper() == Looper.getMainLooper()) {
                ErrorLogger.error("U SHALL NOT PASS!", null);
            }

            delivery.run();
            return;
        }

        if (callback != null) {
            ((ResultCallback) callback).onFailure(3);
        }
    }

    /**
     * The default passed to getBoolean is the negation of whether ro.miui.cts is "1"; e.g. "1"
     * gives a default of false. Any of the four caught reflection failures returns true.
     */
    public static boolean isMiuiOptimized() {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            String prop1 = String.valueOf(getMethod.invoke(systemPropertiesClass, "ro.miui.cts", ""));
            Method getBooleanMethod = systemPropertiesClass.getMethod("getBoolean", String.class, Boolean.TYPE);
            Object result = getBooleanMethod.invoke(systemPropertiesClass, "persist.sys.miui_optimization", !"1".equals(prop1));
            return Boolean.parseBoolean(String.valueOf(result));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodException e3) {
            e3.printStackTrace();
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
        }
        return true;
    }

    /**
     * Returns null only for a null context. The cached sensitive getter is tried first, then
     * Build.SERIAL when the result is empty or "unknown". If it is still empty or "unknown", the
     * result is "".
     */
    public static String getSerialNumber(Context ctx) {
        String serial;

        if (ctx == null) {
            return null;
        }

        try {
            SensitiveUtils$e serialGetter = new SensitiveUtils$e(ctx);
            serial = AdCacheFactory.getInstance(ctx).getSensitive("Build.getSerial", serialGetter);
        } catch (Throwable e) {
            serial = null;
            ErrorLogger.error("U SHALL NOT PASS!", e);
        }

        if (TextUtils.isEmpty(serial) || TextUtils.equals(serial, "unknown")) {
            serial = Build.SERIAL;
        }

        if (!TextUtils.isEmpty(serial) && !TextUtils.equals(serial, "unknown")) {
            return serial;
        } else {
            return "";
        }
    }

    /**
     * Only the first call passes true in its ResumeState, because firstRun is read and then
     * cleared. Every call still submits a task tagged "c".
     */
    public static void submitConfigTask(Context ctx) {
        boolean shouldSchedule = firstRun;
        ResumeState load = new ResumeState();
        load.value = shouldSchedule;
        firstRun = false;
        
        Vector items = VectorHolder.items;
        AdLoadTask adLoadTask = new AdLoadTask(ctx, load, "c");
        ErrorLogger2.getExecutor().submit(adLoadTask);
    }

    /**
     * Returns true when no map is stored, when the queue has more entries than the map, when a
     * queue key is missing from the map, or when any valid entry is older than its interval. Any
     * exception also returns true.
     */
    public static boolean isConfigUpdateNeeded() {
        long lastFetchTime;
        if (invalidConfigFile == null) {
            invalidConfigFile = new File(ToastUtils3.getFilesDir(AppConfig.context), "apminsight/configCrash/configInvalid");
        }
        File configFile = invalidConfigFile;

        try {
            if (configMap == null) {
                configMap = ALogManager.readMap(configFile);
            }

            if (configMap == null) {
                configMap = new HashMap();
                // The empty map is cached, so a later call with a non-empty queue still reports an
                // update through the size check.
                return true;
            }

            ConcurrentLinkedQueue queue = DeviceInfo2.configQueue;
            if (configMap.size() < queue.size()) {
                return true;
            }

            ArrayList<String> currentConfigKeys = new ArrayList<>();

            // Collecting keys stops at the first null element, so later entries are not checked.
            for (com.apm.insight.I5 dynamicConfig : (ConcurrentLinkedQueue<com.apm.insight.I5>) queue) {
                if (dynamicConfig == null) {
                    break;
                }
                currentConfigKeys.add(dynamicConfig.PaLFc());
            }

            for (String key : currentConfigKeys) {
                if (!configMap.containsKey(key)) {
                    return true;
                }
            }

            boolean shouldUpdate = false;
            long now = System.currentTimeMillis();

            for (Object entry0 : configMap.entrySet()) {
                Map.Entry entry = (Map.Entry) entry0;
                long updateTime;
                try {
                    // Long.decode also accepts hex and octal prefixes. An entry whose value or
                    // lookup throws is skipped after refreshDebugMode.
                    lastFetchTime = Long.decode((String) entry.getValue());
                    if (!ConfigSettings.isValidKey((String) entry.getKey())) {
                        continue;
                    }
                    String key = (String) entry.getKey();
                    ConfigSettings item = (ConfigSettings) ConfigSettings.instances.get(key);
                    // The default interval is 3600000 ms. A get_settings_interval setting is read
                    // in seconds, so "600" gives 600000 ms, and an entry fetched 700000 ms ago
                    // then triggers an update.
                    updateTime = 3600000;
                    if (item != null) {
                        try {
                            updateTime = Long.decode(ClickThrottle.getNested(item.settings, "over_all", "get_settings_interval")) * 1000L;
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable throwable) {
                    ApmInsightUtils.refreshDebugMode();
                    continue;
                }
                if (now - lastFetchTime > updateTime) {
                    shouldUpdate = true;
                }
            }

            ApmInsightUtils.logDebugInfo(shouldUpdate ? "config should be updated" : "config should not be updated");
            return shouldUpdate;
        } catch (Throwable exception) {
            return true;
        }
    }

    /**
     * Returns null without the phone-state permission, for a negative slot, or when reflection
     * fails (the failure is logged). The overload is chosen by the parameter types
     * getDeviceIdParamTypes finds.
     */
    public static String getDeviceIdForSlot(Context ctx, int slotNum) {

        Object string = null;
        String deviceId = null;
        if (hasPhoneStatePermission(ctx)) {
            ErrorLogger.debug("[READ_PHONE_STATE] Try to get device id.");
            try {
                TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService("phone");
                Method getDeviceIdMethod = telephonyManager.getClass().getMethod("getDeviceId", getDeviceIdParamTypes());
                if (slotNum >= 0) {
                    string = getDeviceIdMethod.invoke(telephonyManager, Integer.valueOf(slotNum));
                }
            } catch (Throwable th) {
                ErrorLogger.error("Read phone info failed.", th);
            }
            deviceId = (String) string;
        }
        return deviceId;
    }

    /**
     * True when the property is non-empty, whichever of getSystemProperty's sources supplied it.
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Returns the parameter types of the first getDeviceId overload found with at least one
     * parameter. getDeclaredMethods has no fixed order, so with several such overloads the choice
     * is unspecified. With none, it returns the last no-argument match's empty array, or null.
     */
    public static Class[] getDeviceIdParamTypes() {
        Class[] types = null;
        try {
            for (Method method : TelephonyManager.class.getDeclaredMethods()) {
                if ("getDeviceId".equals(method.getName())) {
                    types = method.getParameterTypes();
                    if (types.length >= 1) {
                        ErrorLogger.debug("params length:" + types.length);
                        return types;
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logThrowable(e);
        }
        return types;
    }


    /**
     * Reads a system property through getprop, then build.prop, then SystemProperties.
     */
    public static String getSystemProperty(String key) {
        // An empty key returns "" at once. Each later source is tried only when the earlier ones
        // gave an empty value.
        String prop = "";
        if (!TextUtils.isEmpty(key)) {
            String value = null;
            BufferedReader input = null;
            try {
                // Only the first line of the command output is read.
                Process p = Runtime.getRuntime().exec("getprop " + key);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                value = input.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (value != null) {
                prop = value;
            }
            if (TextUtils.isEmpty(prop)) {
                Properties properties = new Properties();
                // build.prop is read from the system root directory. Missing or unreadable files
                // give "".
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    properties.load(in);
                    prop = properties.getProperty(key, "");
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                    prop = "";
                } catch (IOException e3) {
                    e3.printStackTrace();
                    prop = "";
                }
                // The reflective SystemProperties lookup runs only below API 28. If it fails, the
                // value stays "".
                if ((TextUtils.isEmpty(prop)) && Build.VERSION.SDK_INT < 28) {
                    try {
                        Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                        Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
                        Object systemProp = getMethod.invoke(systemPropertiesClass, key, "");
                        prop = (String) systemProp;
                    } catch (ClassNotFoundException e4) {
                        e4.printStackTrace();
                    } catch (InvocationTargetException e5) {
                        e5.printStackTrace();
                    } catch (NoSuchMethodException e6) {
                        e6.printStackTrace();
                    } catch (IllegalAccessException e7) {
                        e7.printStackTrace();
                    }
                }
            }
        }
        return prop;
    }

    public static boolean hasPhoneStatePermission(Context ctx) {
        // Above API 28 the precise phone-state permission is checked. Otherwise the regular one
        // is.
        String perm = Build.VERSION.SDK_INT > 28 ? "android.permission.READ_PRECISE_PHONE_STATE" : "android.permission.READ_PHONE_STATE";
        return hasPermission(ctx, perm);
    }

    /**
     * Returns an empty object when imsi is empty. Otherwise it fills id, slot_index and type.
     */
    public static JSONObject buildSimInfo(int slotIndex, String imsi, String mcc_mnc) throws JSONException {
        JSONObject simData = new JSONObject();
        if (!TextUtils.isEmpty(imsi)) {
            simData.put("id", imsi);
            simData.put("slot_index", slotIndex);
            simData.put("type", mcc_mnc);
        }
        return simData;
    }

    /**
     * Builds the interval check only when none is cached or the cached one was collected. Its task
     * is tagged "b", matching event type 1 in reportEvent.
     */
    public static void scheduleGKeyTask(Context ctx) {
        if (gKeyCache == null || gKeyCache.get() == null) {
            gKeyCache = new WeakReference(
                    new PersistentIntervalCheck(ctx, 3600000, "gKey", new bs(ctx)));
        }

        FileCondition gi = (FileCondition) gKeyCache.get();
        Vector items = VectorHolder.items;
        AdLoadTask adLoadTask = new AdLoadTask(ctx, gi, "b");
        ErrorLogger2.getExecutor().submit(adLoadTask);
    }

    /**
     * Gives up early when no packages are registered. It scans the trace file for a main-thread
     * stack section and keeps its last lines in the ring buffer. It reports them only if a line
     * matched a registered process name.
     */
    public static void readAnrTraces(Context ctx) {
        FileInputStream fis = null;
        TraceReader reader = null;
        Vector pkgs = VectorHolder.items;

        try {
            Looper mLooper = Looper.getMainLooper();
            // The main looper is used only as a lock around reading the shared package list.
            synchronized (mLooper) {
                pkgs = VectorHolder.items;
            }
        } catch (Throwable error) {
            error.printStackTrace();
            pkgs = VectorHolder.items;
        }

        if (pkgs == null || pkgs.size() == 0) {
            return;
        }

        try {
            File trace = new File("/data/anr/traces.txt");
            if (!trace.exists()) {
                return;
            }
            fis = new FileInputStream(trace);
            int totalSize = fis.available();

            // Keeps only the last 1024000 bytes; e.g. a 1500000-byte file skips 476000.
            // available() is taken as the file size.
            if (totalSize > 1024000) {
                fis.skip(totalSize - 1024000);
            }

            reader = new TraceReader(fis, DiskCache.charset);
            boolean inMainThread = false;
            while (true) {
                String line = reader.readLine().trim();

                // skip ahead to the main thread's stack once a process header is seen
                if (line.contains("pid")) {
                    while (!line.startsWith("\"main\"")) {
                        line = reader.readLine();
                    }
                    inMainThread = true;
                }

                // A blank line inside the main-thread section marks the end of the stack and stops
                // reading.
                if (line.equals("") && inMainThread) {
                    break;
                }

                if (inMainThread) {
                    try {
                        if (traceIndex > 9) {
                            traceIndex = 0;
                        }
                        anrLines[traceIndex] = line;
                        traceIndex = traceIndex + 1;
                    } catch (Throwable throwable1) {
                        ErrorLogger2.log("alg", "aDa", throwable1);
                    }

                    // The count is checked before it is increased, so the matching line and six
                    // more are stored before the loop breaks. The buffer keeps the last ten of
                    // these.
                    if (anrLineCount == 5) {
                        break;
                    }

                    // Until a match, each stored line is checked against every package's process
                    // name. The first match is kept, and counting starts from the next line.
                    if (!anrTraceFound) {
                        Iterator pkg = pkgs.iterator();
                        while (pkg.hasNext()) {
                            SdkPackageInfo pkgx = (SdkPackageInfo) pkg.next();
                            anrTraceFound = VectorHolder.matchesProcessName(line, pkgx.getProcessName());
                            if (anrTraceFound) {
                                anrProcess = pkgx;
                                break;
                            }
                        }
                        continue;
                    }
                    anrLineCount = anrLineCount + 1;
                }
            }
        } catch (EOFException e2) {
        } catch (FileNotFoundException e3) {
        } catch (Throwable throwable2) {
            ErrorLogger2.log("alg", "getA", throwable2);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable throwable) {
                    ErrorLogger2.log("alg", "getA", throwable);
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable throwable) {
                    ErrorLogger2.log("alg", "getA", throwable);
                }
            }
        }
        String traceString = null;
        if (anrTraceFound) {
            StringBuilder ANRbuilder = new StringBuilder();

            try {
                // Stitches oldest to newest. With traceIndex 3, slots 3 to 9 come first, then 0 to
                // 2. Lines are joined without separators.
                int index = traceIndex;
                while (index < 10 && index <= 9) {
                    ANRbuilder.append(anrLines[index]);
                    index = index + 1;
                }

                index = 0;
                while (index < traceIndex) {
                    ANRbuilder.append(anrLines[index]);
                    index++;
                }
            } catch (Throwable throwable3) {
                ErrorLogger2.log("alg", "gLI", throwable3);
            }
            traceString = ANRbuilder.toString();
        }

        if (traceString == null || "".equals(traceString)) {
            return;
        }
        // Reported as event type 2 with classname "ANR", so it uploads under category "d".
        if (anrProcess != null) {
            reportEvent(ctx, anrProcess, 2, "ANR", traceString);
        }
    }

    /**
     * Same lazy caching as scheduleGKeyTask, but with its own reference and key. Its task is
     * tagged "d".
     */
    public static void scheduleHKeyTask(Context ctx) {

        if (hKeyCache == null || hKeyCache.get() == null) {
            hKeyCache = new WeakReference(new PersistentIntervalCheck(
                    ctx, 3600000, "hKey", new bs(ctx)));
        }

        FileCondition gi = (FileCondition) hKeyCache.get();
        Vector items = VectorHolder.items;
        AdLoadTask adLoadTask = new AdLoadTask(ctx, gi, "d");
        ErrorLogger2.getExecutor().submit(adLoadTask);
    }

    /**
     * True when any element is an object with a non-empty "id". A null or empty array, or
     * non-object elements, give false.
     */
    public static boolean hasValidId(JSONArray arr) {
        if (arr == null) { return false; }

        int len = arr.length();
        if (len <= 0) { return false; }

        for (int i = 0; i < len; i++) {
            JSONObject item = arr.optJSONObject(i);

            if (item != null && !TextUtils.isEmpty(item.optString("id"))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Device-info fields copied into the user-profile request header by uploadUserProfile.
     */
    public static final String[] reportKeys = new String[] {
            "aid", "region", "os", "package",
            "app_version", "sdk_version", "os_version", "device_model", "resolution", "language", "timezone",
            "access", "display_name", "channel", "carrier", "app_language", "app_region", "tz_name", "tz_offset",
            "install_id", "openudid", "mcc_mnc", "rom", "manifest_version_code",
            "device_manufacturer", "clientudid", "sig_hash", "display_density", "os_api",
            "update_version_code", "density_dpi", "version_code",
            "sim_serial_number", "release_build", "udid", "cpu_abi", "google_aid"
    };

}
