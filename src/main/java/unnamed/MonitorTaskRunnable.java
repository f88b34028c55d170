/*
 * Runnable whose command, fixed at construction (6 by default), picks one monitoring job. The jobs
 * are: queueing a config report, re-arming the periodic config fetch, flushing crashes, starting a
 * fetch when the config needs updating, a native call, fetching cloud commands, and clearing the
 * dbFiles folder. Commands 1 and 3 share ApmUtils.monitorTask and ApmUtils.fetchBackoffCount. All
 * jobs post through the queue handler from ReflectiveBase.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.apm.insight.nativecrash.NativeImpl;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 기능 실행을 담당하는 클래스.
 * 작업 기능에 따라 처리
 */
public final class MonitorTaskRunnable implements Runnable {

    /**
     * Values 0 to 5 each have their own case; every other value, including the default 6, clears
     * the dbFiles folder.
     */
    public final int command;

    public MonitorTaskRunnable() { this.command = 6; }

    public MonitorTaskRunnable(final int command) { this.command = command; }

    @Override
    public final void run() {

        switch (command) {
            case 0: {
                // Removes any pending post of this same instance, so several schedule calls made
                // before it runs lead to a single report.
                ReflectiveBase.getQueueHandler().handler.removeCallbacks(this);
                final MessageQueueHandler queueHandler = ReflectiveBase.getQueueHandler();
                final Handler handler = ReflectiveBase.getQueueHandler().handler;
                final Context context = AppConfig.context;
                // The report itself waits a further 30000 ms on the same handler.
                queueHandler.enqueueTask(new ConfigReportTask(handler, 30000L));
                return;
            }
            case 1: {
                final MessageQueueHandler queueHandler = ReflectiveBase.getQueueHandler();
                final MonitorTaskRunnable monitorTask = ApmUtils.monitorTask;
                // Clears queued messages and callbacks that match the handler's tokens before
                // deciding whether to reschedule.
                if(!queueHandler.pendingMessages.isEmpty() || !queueHandler.pendingCallbacks.isEmpty()) {
                    MessageQueueHandler.removeMatching(queueHandler.pendingMessages, MessageQueueHandler.TOKEN_MESSAGE);
                    MessageQueueHandler.removeMatching(queueHandler.pendingCallbacks, MessageQueueHandler.TOKEN_RUNNABLE);
                }
                if (queueHandler.handler!=null) {
                    // Cancels any pending monitor task, so the postDelayed below does not add a
                    // second copy.
                    queueHandler.handler.removeCallbacks(monitorTask);
                }
                final Context context = AppConfig.context;

                if(HexUtils.shouldRefresh(context)) {
                    ApmUtils.fetchApmConfig();
                }
                // The task reposts itself only while fetchBackoffCount is positive. The delay is
                // 15000 ms when ClickThrottle reports throttled and 60000 ms otherwise.
                if(ApmUtils.fetchBackoffCount>0) {
                    final Context context2 = AppConfig.context;
                    final boolean throttled = ClickThrottle.isThrottled(context2);
                    final long delayMills = (throttled) ? 15000L : 60000L;
                    ReflectiveBase.getQueueHandler().postDelayed(monitorTask, delayMills);
                }
                return;
            }
            case 2: {
                CrashCollector.getInstance().flush();
                return;
            }
            case 3: {
                if (CrashReportHelper.isConfigUpdateNeeded()) {
                    // Sets the counter to 40 so that command 1 will reschedule, then queues the
                    // monitor task to run.
                    ApmUtils.fetchBackoffCount = 40;
                    ReflectiveBase.getQueueHandler().enqueueTask(ApmUtils.monitorTask);
                }
                return;
            }
            case 4:
                // An error from the native call goes to CrashReporter, and a failure there is
                // ignored.
                try {
                    NativeImpl.IO3ingNn();
                } catch (final Throwable th) {
                    try {
                        CrashReporter.report(th);
                    } catch (final Throwable ignored) {}
                }
                return;
            case 5: {
                final AppHolder instance = AppHolder.getInstance();

                if(CloudControlConfig.debug) {
                    final String[] strArr = new String[1];
                    strArr[0] = "fetchCommandImmediately";
                    DebugLog.log(strArr);
                }
                // The POST branch builds its URL from AppHolder.host, which is set here from
                // ApmInsightUtils.lastErrorMessage.
                AppHolder.host = ApmInsightUtils.lastErrorMessage;
                final long currentTimeMillis = System.currentTimeMillis();
                boolean debug = CloudControlConfig.debug;
                // Fetches at most once every 120000 ms unless debug is on. For example, a call 90
                // s after the last fetch is skipped, and lastFetchTime changes only when a fetch
                // goes ahead.
                if(debug || currentTimeMillis-instance.lastFetchTime>120000L) {
                    instance.lastFetchTime = currentTimeMillis;

                    try {
                        boolean useGetMode = CloudControlConfig.useGetMode;
                        String str;
                        String ran = null;

                        HttpResponse httpResponse;
                        // GET mode sends the common params as a query string and adds environment
                        // headers. The other mode POSTs to the monitor host, with the same params
                        // in the URL.
                        if ( useGetMode ) {
                            Map params;
                            // Only the params reference is read under the CloudControlConfig class
                            // lock; the map is used after the lock is released.
                            synchronized (CloudControlConfig.class) {
                                params = CloudControlConfig.commonParams;
                            }
                            str = ApmInsightUtils.appendQueryParams("https://api-access.pangolin-sdk-toutiao.com/api/ad/union/slardar/", params);

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("Content-Type", "application/json");
                            hashMap.put("Version-Code", "1");
                            hashMap.put("Accept", "application/json");
                            hashMap.put("x-tt-env", "ppe_union_sdk2");
                            hashMap.put("x-use-ppe", "1");
                            httpResponse = CloudControlConfig.httpClient.doGet(str, hashMap);

                        } else {
                            String str3 = "https://" + AppHolder.host + "/monitor/collect/c/cloudcontrol/get";
                            Map params;
                            synchronized (CloudControlConfig.class) {
                                params = CloudControlConfig.commonParams;
                            }
                            str = ApmInsightUtils.appendQueryParams(str3, params);

                            HashMap<String, String> hashMap2 = new HashMap<>();
                            hashMap2.put("Content-Type", "application/json");
                            hashMap2.put("Version-Code", "1");
                            hashMap2.put("Accept", "application/json");
                            // The POST body is an empty JSON object encoded as UTF-8, with the
                            // default charset used if UTF-8 is reported unsupported.
                            String str4 = new JSONObject().toString();
                            byte[] bytes = null;
                            if (str4 != null) {
                                try {
                                    bytes = str4.length() > 0 ? str4.getBytes("UTF-8") : null;
                                } catch (final UnsupportedEncodingException th3) {
                                    bytes = str4.getBytes();
                                }
                            }
                            httpResponse = CloudControlConfig.httpClient.doPost(str, bytes, hashMap2);
                        }

                        if (CloudControlConfig.debug) {
                            DebugLog.log(new String[]{"url=" + str});
                        }

                        // Only a 200 response is parsed. A null response, any other status, or an
                        // exception (caught at the end and ignored) means no commands run.
                        if (httpResponse != null && httpResponse.statusCode == 200) {
                            String str6 = new String(httpResponse.body);
                            JSONObject json2 = new JSONObject(str6);
                            Map map = httpResponse.headers;

                            if (map != null && !map.isEmpty()) {
                                // The ran header value, when present, is passed with the data
                                // field to QG.tDy below.
                                ran = (String) map.get("ran");
                                try {
                                    // fall back to a case-insensitive header lookup
                                    if (TextUtils.isEmpty(ran)) {
                                        Iterator it = map.entrySet().iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            }
                                            Map.Entry entry = (Map.Entry) it.next();
                                            if ("ran".equalsIgnoreCase((String) entry.getKey())) {
                                                ran = (String) entry.getValue();
                                                break;
                                            }
                                        }
                                    }
                                } catch (final Throwable th4) {}
                            }

                            // A non-empty data string replaces the whole response object: it goes
                            // through QG.tDy when ran was found and is parsed directly otherwise.
                            // An empty data string leaves the outer JSON in use.
                            String optString = json2.optString("data");
                            if (!optString.isEmpty()) {

                                if (!TextUtils.isEmpty(ran)) {
                                    optString = QG.tDy(optString.getBytes(),ran);
                                    json2 = new JSONObject(optString);

                                } else {
                                    json2 = new JSONObject(new String(optString.getBytes()));
                                }
                            }
                            if (CloudControlConfig.debug) {
                                DebugLog.log(new String[]{"fetchCommandImmediately resultMsg=" + json2});
                            }

                            // Commands come from configs.cloud_commands. Each array element is
                            // given as a string to a TaskRunnable3 of type 28 and submitted to the
                            // holder's executor in array order.
                            if (json2.length() != 0) {
                                JSONObject optJSONObject = json2.optJSONObject("configs");

                                if (optJSONObject != null && optJSONObject.length() != 0) {
                                    JSONArray optJSONArray = optJSONObject.optJSONArray("cloud_commands");
                                    if (optJSONArray != null) {
                                        for (int i = 0; i < optJSONArray.length(); i++) {
                                            final String string = optJSONArray.optString(i);

                                            instance.executor.execute(new TaskRunnable3(28, instance,string));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (final Exception e10) {}
                }
                return;
            }
            default:
                try {
                    final String dataDir = AppHolder.application.getApplicationInfo().dataDir;
                    final String separator = File.separator;

                    // Passes the dbFiles path under the app's data directory to
                    // ToastUtils3.clearDir; any failure, including a null application, is ignored.
                    ToastUtils3.clearDir(dataDir+separator+"dbFiles");
                } catch (final Throwable ignored) {}
                return;
        }
    }
}
