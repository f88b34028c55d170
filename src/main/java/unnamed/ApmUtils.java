/*
 * Static helpers for a monitoring layer: key building and provider lookup over the shared
 * HttpClientProvider.instances list, Koin scope binding, a reflection-based snapshot of the main
 * thread's pending messages, a device ROM label, and remote config fetching. initAndFetchConfig
 * loads local crash config and then may call fetchApmConfig. That call posts provider data built
 * by requestConfigBytes and hands the reply's data array to ApmConfigApplier. Reflection fields
 * and the main queue are cached in static fields after first lookup and shared by all callers.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.AppLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.androidx.scope.ComponentActivityExtKt$registerScopeForLifecycle$1;
import org.koin.core.scope.Scope;

public abstract class ApmUtils {

    /**
     * Adjusted by fetchApmConfig: decremented at the start of a call when positive, lowered by 10
     * when no data array comes back, and reset to 0 on success.
     */
    public static int fetchBackoffCount = 0;
    public static final SingletonMarker defaultMarker = new SingletonMarker(1);
    public static final CompletionState noDecision = new CompletionState("NO_DECISION", 4);
    public static final CompletionState nullState = new CompletionState("NULL", 4);
    public static final CompletionState uninitializedState = new CompletionState("UNINITIALIZED", 4);
    public static MessageQueue mainMessageQueue;
    /**
     * Reflection handles for MessageQueue.mMessages and Message.next; each stays null until its
     * lookup succeeds and is then reused.
     */
    public static Field messagesField;
    public static Field nextField;

    /**
     * The key is unchanged for the default AppLog instance; any other host is cast to
     * HttpClientProvider to read its name, so it must be one.
     */
    public static String buildKey(ClientHost clientHost, String key) {
        if (AppLog.getInstance() != clientHost) {
            key = StringFormatter.appendWithSeparator(key, "_").append(((HttpClientProvider) clientHost).name).toString();
        }
        return key;
    }

    public static HttpClientProvider findItemByName(String name) {
        // Null or empty names match nothing; otherwise the first provider in list order with an
        // equal name wins.
        if (TextUtils.isEmpty(name)) return null;
        for (HttpClientProvider item : (LinkedList<HttpClientProvider>) HttpClientProvider.instances) {
            if (name.equals(item.name)) {
                return item;
            }
        }
        return null;
    }

    public static final Scope bindScopeToLifecycle(ComponentCallbacks owner, LifecycleOwner sessionScope) {
        Scope scope = HexUtils.getKoin(owner).createScope(KotlinSupport.getScopeId(owner), KotlinSupport.getScopeQualifier(owner), owner);
        // Adds a ScopeLifecycleObserver to the scope's QIyHVVD9N collection, then separately
        // registers an observer wrapping the scope on sessionScope's lifecycle.
        scope.QIyHVVD9N.add(new ScopeLifecycleObserver(sessionScope));
        sessionScope.getLifecycle().addObserver(new ComponentActivityExtKt$registerScopeForLifecycle$1(scope));
        return scope;
    }

    public static void initAndFetchConfig() {
        // Skips the local load while one is already in progress; the network fetch runs only when
        // the app context is enabled and an update is reported due.
        if (!CrashReportHelper.configLoading) {
            CrashReportHelper.loadCrashConfig();
        }
        if (HexUtils.isEnabled(AppConfig.context) && CrashReportHelper.isConfigUpdateNeeded()) {
            fetchApmConfig();
        }
    }

    public static String getSystemProperty(String property) {
        return ShellPropertyReader.getSystemProperty(property);
    }

    public static void dispatchToMatching(EventData data, EventFilter filter) {
        for (HttpClientProvider provider : (LinkedList<HttpClientProvider>) HttpClientProvider.instances) {
            if (filter.matches(provider)) {
                provider.onDispatch(data.clone());
            }
        }
    }

    /**
     * Returns an empty array when the queue or its head can't be read, and also on any error after
     * logging it under NPTH_CATCH.
     */
    public static JSONArray getPendingMessages(long now) {
        MessageQueue mainQueue = getMainMessageQueue();
        JSONArray result = new JSONArray();
        if (mainQueue == null) {
            return result;
        }

        try {
            synchronized (mainQueue) {
                Message current = getMessagesHead(mainQueue);
                if (current == null) {
                    return result;
                }

                int id = 0;
                // At most 100 messages are captured with 1-based ids in queue order; a failed read
                // of the next link ends the walk early, keeping what was collected.
                for (int edges = 0; current != null && edges < 100; ++edges) {
                    ++id;
                    JSONObject json = messageToJson(current, now);
                    try {
                        json.put("id", id);
                    } catch (JSONException ignored) {
                    }
                    result.put(json);
                    // walk the queue through the hidden Message.next link
                    try {
                        if (nextField == null) {
                            nextField = Class.forName("android.os.Message").getDeclaredField("next");
                            nextField.setAccessible(true);
                        }
                        current = (Message) nextField.get(current);
                    } catch (Exception ignored) {
                        current = null;
                    }
                }
            }
            return result;
        } catch (Throwable e) {
            CrashLogger.logThrowable("NPTH_CATCH", e);
            return result;
        }
    }

    /**
     * A failed field lookup returns null and leaves messagesField null, so the next call tries
     * again.
     */
    public static Message getMessagesHead(MessageQueue queue) {
        if (messagesField == null) {
            try {
                messagesField = Class.forName("android.os.MessageQueue").getDeclaredField("mMessages");
                messagesField.setAccessible(true);
            } catch (Exception ignored) {
                return null;
            }
        }

        try {
            return (Message) messagesField.get(queue);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static JSONObject messageToJson(Message msg, long now) {
        JSONObject json = new JSONObject();
        
        try {
            // Times are relative to now: with now at 1000 and a message due at 1200 the entry
            // shows 200; an overdue message shows a negative value.
            json.put("when", msg.getWhen() - now);
            if (msg.getCallback() != null) {
                json.put("callback", String.valueOf(msg.getCallback()));
            }
            json.put("what", msg.what);
            if (msg.getTarget() != null) {
                json.put("target", String.valueOf(msg.getTarget()));
            } else {
                json.put("barrier", msg.arg1);
            }
            json.put("arg1", msg.arg1);
            json.put("arg2", msg.arg2);
            if (msg.obj != null) {
                json.put("obj", msg.obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public static MessageQueue getMainMessageQueue() {
        // On the main thread the current queue is taken directly, otherwise it is read from the
        // main looper; once cached it is returned without re-checking.
        if (mainMessageQueue == null && Looper.getMainLooper() != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper == Looper.myLooper()) {
                mainMessageQueue = Looper.myQueue();
            } else {
                mainMessageQueue = mainLooper.getQueue();
            }
        }

        return mainMessageQueue;
    }

    /**
     * Synchronized on the class, so only one fetch runs at a time. When ClickThrottle allows it,
     * the remote data array is requested and applied; otherwise the local crash config is reloaded
     * and counts as success only if it loaded.
     */
    public static synchronized void fetchApmConfig() {
        if (fetchBackoffCount > 0) {
            --fetchBackoffCount;
        }

        ApmInsightUtils.logDebugInfo("try fetchApmConfig");
        JSONArray configArray = null;

        if (ClickThrottle.isAllowed(AppConfig.context)) {
            try {
                byte[] data = requestConfigBytes();
                if (data != null) {
                    // Only the data array of the reply is used; an unreadable reply leaves
                    // configArray null and takes the failure path below.
                    configArray = new JSONObject(new String(data)).optJSONArray("data");
                }
            } catch (Throwable e) {
                AppConfig.instance.isDebugMode();
            }

            ApmInsightUtils.logDebugInfo("after fetchApmConfig net " + configArray);
            if (configArray == null) {
                // Returning here skips the reset, so after a failure the counter is left 10 lower.
                fetchBackoffCount -= 10;
                return;
            }

            ApmConfigApplier.apply(configArray, true);
        } else {
            CrashReportHelper.loadCrashConfig();
            if (!CrashReportHelper.configCrashLoaded) {
                return;
            }
        }

        fetchBackoffCount = 0;
    }

    /**
     * Builds a ROM label from build fields and system properties read through ShellPropertyReader,
     * checking vendor markers in a fixed order and falling back to Build.DISPLAY.
     */
    public static String getRomName() {
        boolean isMiui = RomDetector.isMiui();
        String version = "";
        if (isMiui) {
           return RomDetector.isMiui() ? "miui_" + getSystemProperty("ro.miui.ui.version.name") + "_" + Build.VERSION.INCREMENTAL : version;
        } else {
            String display = Build.DISPLAY;
            if (display.contains("Flyme") || Build.USER.equals("flyme")) {
                // DISPLAY is returned only if its lowercase form contains the marker; otherwise
                // the result is the empty string.
                return display != null && display.toLowerCase(Locale.getDefault()).contains("flyme") ? display : version;
            }

            String manufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")) {
                String emuiVersion = RomDetector.getEmuiVersion();
                // The version string is joined with DISPLAY only when it contains the marker; the
                // empty result falls through to the next check.
                String emuiName = emuiVersion != null && emuiVersion.toLowerCase(Locale.getDefault()).contains("emotionui") ? LogStringUtils.concatThree(emuiVersion, "_", display) : "";
                if (!TextUtils.isEmpty(emuiName)) {
                    return emuiName;
                }

                String vivoDisplayId = getSystemProperty("ro.vivo.os.build.display.id");
                if (!TextUtils.isEmpty(vivoDisplayId) && vivoDisplayId.toLowerCase(Locale.getDefault()).contains("funtouch")) {
                    return getSystemProperty("ro.vivo.os.build.display.id") + "_" + getSystemProperty("ro.vivo.product.version");
                }

                if (!TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains("amigo")) {
                    return StringFormatter.appendWithSeparator(display, "_").append(getSystemProperty("ro.gn.sv.version")).toString();
                }

                // Manufacturer and brand are joined and searched in lowercase for either marker.
                String brandInfo = LogStringUtils.newBuilder(manufacturer).append(Build.BRAND).toString();
                if (!TextUtils.isEmpty(brandInfo)) {
                    String lowerBrandInfo = brandInfo.toLowerCase(Locale.getDefault());
                    if (lowerBrandInfo.contains("360") || lowerBrandInfo.contains("qiku")) {
                        return getSystemProperty("ro.build.uiversion") + "_" + display;
                    }
                }

                // The last property check fills version; when it stays empty, Build.DISPLAY is the
                // result.
                if (!TextUtils.isEmpty(getSystemProperty("ro.letv.release.version"))) {
                    version = "eui_" + getSystemProperty("ro.letv.release.version") + "_" + display;
                }
                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
                return display;
            }

            // Reached only when the manufacturer contains the marker, so the prefixed
            // property-and-DISPLAY label is returned.
            return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.getDefault()).contains("oppo") ? "coloros_" + getSystemProperty("ro.build.version.opporom") + "_" + display : version;

        }
    }

    /**
     * Posts a JSON array with one entry per queued provider, stopping at the first null, and
     * returns the raw reply body. An IOException from the post yields null; any other failure
     * refreshes the debug mode and returns null.
     */
    public static byte[] requestConfigBytes() {
        try {
            byte[] responseBytes = null;
            String url = AppConfig.instance.getConfigUrl();
            JSONArray deviceInfoArray = new JSONArray();
            for (com.apm.insight.I5 provider : (ConcurrentLinkedQueue<com.apm.insight.I5>) DeviceInfo2.providers) {
                if (provider == null) {
                    break;
                }
                deviceInfoArray.put(provider.wYTmP4pU(true));
            }
            byte[] payload = deviceInfoArray.toString().getBytes();
            try {
                TextUtils.isDigitsOnly(url);
                NetResponse response = ToastUtils3.post(url, payload, false, false);
                responseBytes = (byte[]) response.body;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return responseBytes;
        } catch (Throwable e) {
            ApmInsightUtils.refreshDebugMode();
            return null;
        }
    }
}
