/*
 * Runs one of many unrelated jobs on whatever thread executes it, choosing the job by taskId and
 * casting payload to the type that job expects. If the payload type does not match the id, run
 * fails with a ClassCastException, except in branches that catch it. Cases 2 and 19 follow one
 * flow: under the payload's lock they load a cached identifier record, fetch a fresh one, save it
 * as JSON and then notify the first registered listener. Case 22 streams a source into a cache and
 * reports progress, and several other cases post delayed work back to a handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;

import ca.da.da.m;
import ca.da.da.p;

import com.apm.insight.CrashType;
import com.apm.insight.Npth;
import com.apm.insight.b.b;
import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.applog.exposure.ViewExposureManager$c;
import com.bytedance.bdtracker.x3;
import com.bytedance.bdtracker.z3;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.contrarywind.view.WheelView;
import com.danikula.videocache.InterruptedProxyCacheException;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * taskId is public and not final, so changing it before run changes which branch runs against the
 * same payload.
 */
public final class MultiTaskRunnable implements Runnable {
    public int taskId;
    public final Object payload;

    /**
     * Shortcut for the cache-streaming job: id 22 makes run treat task as a ProxyCacheTask.
     */
    public MultiTaskRunnable(ProxyCacheTask task) {
        this(task,22);
    }

    @Override
    public final void run() {
        int id = taskId;
        Object payload = this.payload;
        switch (id) {
            case 0: {
                WorkerPool workerPool = (WorkerPool) payload;
                try {
                    // For each entry of tasks, calls fallbackName once with each of six identifier
                    // keys, so two tasks give twelve calls. A failure on one key is printed and
                    // the loop goes on, so one bad key does not skip the rest.
                    for (int i = 0; i < workerPool.tasks.size(); i++) {
                        for (String s : new String[]{"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id"}) {
                            try {
                                workerPool.fallbackName((String) workerPool.tasks.get(i), s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 1:
                // Used by the copy constructor: an Exception from the wrapped Runnable is printed
                // instead of reaching the executing thread, but an Error still propagates.
                try {
                    ((Runnable) payload).run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2: {
                m oaidHelper = (m) payload;

                p store = oaidHelper.wYTmP4pU;
                ReentrantLock oaidLock = oaidHelper.RANI2zTy;
                // finally both unlocks and notifies the listener, so the listener runs even when
                // the fetch throws.
                try {
                    oaidLock.lock();
                    OaidModel oaidModel = store.RANI2zTy();
                    Objects.toString(oaidModel);
                    // The cached map is set first, so if the fetch yields nothing, QIyHVVD9N keeps
                    // the cached values.
                    if (oaidModel != null) {
                        ArrayList list = m.Px14inA;
                        oaidHelper.QIyHVVD9N = oaidModel.toMap();
                    }

                    // elapsed covers only the fetch call, in elapsedRealtime milliseconds, and is
                    // stored in the new record.
                    long startTime = SystemClock.elapsedRealtime();
                    Context context = oaidHelper.DbXmLKN;
                    OaidFetcher fetcher = oaidHelper.tDy;
                    String oaid = null;
                    Boolean limitTracking = null;
                    // A null fetcher or null result leaves oaid null, which takes the else branch
                    // below; the local model is dropped but the stored JSON is left as it was.
                    if (fetcher != null) {
                        OaidResult result = fetcher.fetch(context);
                        if (result != null) {
                            oaid = result.id;
                            limitTracking = result.limitAdTracking;
                            // Only ExtendedOaidResult supplies extra; otherwise X3utnJzBtc keeps
                            // its earlier value, and that value goes into the new record.
                            if (result instanceof ExtendedOaidResult) {
                                oaidHelper.X3utnJzBtc = ((ExtendedOaidResult) result).extra;
                            }
                        }
                    }
                    Pair<String, Boolean> oaids = new Pair<>(oaid, limitTracking);
                    long elapsed = SystemClock.elapsedRealtime() - startTime;

                    if (oaids.first != null) {
                        String deviceId = null;
                        int requestTimes = -1;
                        // deviceId and the count carry over from the cached record, so a cached
                        // requestTimes of 4 gives 5. With no cached record the -1 is clamped to 1
                        // below, as is a wrapped Integer.MAX_VALUE + 1, and an empty deviceId is
                        // replaced by a random UUID.
                        if (oaidModel != null) {
                            deviceId = oaidModel.deviceId;
                            requestTimes = oaidModel.requestTimes + 1;
                        }
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = UUID.randomUUID().toString();
                        }
                        if (requestTimes <= 0) {
                            requestTimes = 1;
                        }
                        // The last argument is 0 here, where case 19 passes 1.
                        oaidModel = new OaidModel(oaids.first, deviceId, oaids.second, (long) elapsed, System.currentTimeMillis(),
                                requestTimes, oaidHelper.X3utnJzBtc, 0);

                        // apply updates the preferences in memory at once and writes to disk in
                        // the background, replacing any earlier value under key oaid.
                        store.RANI2zTy.edit().putString("oaid", oaidModel.toJson().toString()).apply();
                    } else {
                        oaidModel = null;
                    }

                    // On success the fresh map replaces the cached one set above.
                    if (oaidModel != null) {
                        ArrayList list = m.Px14inA;
                        oaidHelper.QIyHVVD9N = oaidModel.toMap();
                    }
                    Objects.toString(oaidModel);
                } finally {
                    oaidLock.unlock();

                    // Only the first listener is notified, and a null or empty array skips
                    // notification.
                    Object[] listeners = m.wYTmP4pU();
                    if (!(listeners == null || listeners.length <= 0)) {
                        CommonUtils.notifyListener(listeners[0]);
                    }
                }
                break;
            }
            case 3:
                // Builds the draw view only while both the ad and the referenced context exist; if
                // either is null, nothing is reported, neither success nor failure.
                RenderHolder renderHolder = (RenderHolder) payload;
                if (renderHolder.drawAd != null) {
                    Context context = (Context) renderHolder.contextRef.get();
                    if (context != null) {
                        renderHolder.drawView = renderHolder.drawAd.getDrawView(context);
                        renderHolder.notifyRenderSuccess(renderHolder.adSize.getWidth(), renderHolder.adSize.getHeight());
                    }
                }
                break;
            // Cases 4 to 6 only forward to one method on the payload, with no error handling, so
            // an exception reaches the executing thread.
            case 4:
                ((PendingAction) payload).perform();
                break;
            case 5:
                ((FeedAdContainer) payload).refresh();
                break;
            case 6:
                ((ExpressAdHolderB) payload).update();
                break;
            // Cases 7 to 9 detach the interaction listener and drop the loader's ad reference, so
            // later callbacks no longer reach the loader; a second run finds null and does
            // nothing.
            case 7: {
                KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) payload;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd fullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoLoader.fullScreenVideoAd = null;
                }
                break;
            }
            case 8: {
                KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) payload;
                KsInterstitialAd interstitialAd = interstitialLoader.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null);
                    interstitialLoader.interstitialAd = null;
                }
                break;
            }
            case 9: {
                KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) payload;
                KsRewardVideoAd rewardVideoAd = rewardVideoLoader.rewardVideoAd;
                if (rewardVideoAd != null) {
                    rewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                }
                break;
            }
            case 10: {
                KsBiddingAdapter biddingAdapter = (KsBiddingAdapter) payload;
                biddingAdapter.ad.sendWinNotification((int) biddingAdapter.getCpm());
                break;
            }
            case 11:
                // Any Throwable from the payload is reported under tag NPTH_CATCH and not
                // rethrown. Both paths return rather than break, with the same effect because
                // nothing follows the switch.
                try {
                    ((b) payload).QIyHVVD9N();
                    return;
                } catch (Throwable t) {
                    EnsureManager tool = EnsureManager.instance;
                    tool.getClass();
                    DeviceIdProvider3.reportInnerError("NPTH_CATCH", t);
                    return;
                }
            case 12:
                // A stopped callback does nothing, and in that case checkTask is not posted again.
                if (!((CrashHandlerCallback) payload).stopped) {
                    b monitor = ((CrashHandlerCallback) payload).monitor;
                    // Acquire and release the monitor lock before running its task
                    synchronized (monitor.PnV) {
                    }
                    monitor.Xv7.run();
                    // lastUptime is static, so it is shared by all CrashHandlerCallback instances,
                    // and it feeds the 30-second gate below.
                    CrashHandlerCallback.lastUptime = SystemClock.uptimeMillis();
                    // Both branches post checkTask to the worker after 500 ms, so the flag does
                    // not change the outcome.
                    if (GoldConfig.isEnabled()) {
                        MessageQueueHandler throttle = BaseReflection.getWorker();
                        CrashHandlerCallback callback = (CrashHandlerCallback) payload;
                        throttle.postDelayed(callback.checkTask, 500L);
                    } else {
                        MessageQueueHandler worker = BaseReflection.getWorker();
                        CrashHandlerCallback callback = (CrashHandlerCallback) payload;
                        worker.postDelayed(callback.checkTask, 500L);
                    }
                    final long defaultOffsetMillis = ApmInsightUtils.defaultOffsetMillis;
                    long dleay2 = CrashHandlerCallback.lastUptime;
                    // Writes at most once per 30 seconds of uptime. With the last write at 100000
                    // ms, a run at 120000 gives 90000 < 100000 and returns; a run at 131000 gives
                    // 101000, which passes, so the file is rewritten.
                    if (dleay2 - 30000 < defaultOffsetMillis) {
                        return;
                    }
                    // The gate time is updated before the write, so a failed write still waits
                    // another 30 seconds.
                    ApmInsightUtils.defaultOffsetMillis = dleay2;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        File dleay = ApmInsightUtils.getTrackInfoFile();
                        // The current wall-clock time in milliseconds is written as text to the
                        // track-info file, and an IOException ends the task silently.
                        ALogManager.writeToFile(String.valueOf(System.currentTimeMillis()), dleay, false);
                        return;
                    } catch (IOException e) {
                        return;
                    }
                }

                break;
            case 13:
                try {
                    // Builds a custom Java crash report from the payload Throwable and tags it
                    // userdefine=1. Any failure in this branch, including a bad cast, is
                    // swallowed.
                    Throwable th = (Throwable) payload;
                    Context ctx = AppConfig.context;
                    CrashReport report = CrashReport.create(System.currentTimeMillis(), ctx, th);
                    report.put("userdefine", 1);

                    ReportDispatcher dispatcher = ReportDispatcher.getInstance();

                    report = dispatcher.assemble(CrashType.CUSTOM_JAVA, report);

                    AdConfigManager rio = AdConfigManager.getInstance();
                    JSONObject jsonObject = report.json;
                    rio.getClass();
                    // Only a non-null JSON with at least one key is posted, as a TaskRunnable3
                    // with id 12 carrying rio and the JSON; otherwise nothing is sent.
                    if (jsonObject != null) {
                        if (jsonObject.length() != 0) {
                            BaseReflection.getWorker().post(new TaskRunnable3(12, rio, jsonObject));
                            return;
                        }
                    }
                } catch (Throwable ignored) {
                }
                break;
            case 14:
                CrashCollector cr = (CrashCollector) payload;
                // While uploads are not stopped, flushes queued crashes once init is done, scans,
                // and reposts loopTask after 30 s. Once isStopUpload is true, this branch posts
                // nothing more.
                if (!Npth.isStopUpload()) {
                    if (!CrashCollector.pendingQueue.isEmpty() && NpthFlags.initDone) {
                        CrashCollector.flushPending();
                    }
                    cr.scan();
                    cr.handler.postDelayed(cr.loopTask, 30000L);
                    return;
                }

                break;
            case 15:
                // The flag is set before the native call, so it reads true even if Xv7 throws.
                NpthFlags.nativeStarted = true;
                NativeImpl.Xv7();
                break;

            case 16:
                // Callback messages are each sent to the front of the queue in poll order, so the
                // last one polled ends up first. Records keep their own target times, and with a
                // null handler items are still polled and so dropped.
                MessageQueueHandler messageQueueHandler = (MessageQueueHandler) payload;
                while (!messageQueueHandler.pendingCallbacks.isEmpty()) {
                    Message callback = (Message) messageQueueHandler.pendingCallbacks.poll();
                    if (messageQueueHandler.handler != null) {
                        try {
                            messageQueueHandler.handler.sendMessageAtFrontOfQueue(callback);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                while (!messageQueueHandler.pendingMessages.isEmpty()) {
                    MessageRecord record = (MessageRecord) messageQueueHandler.pendingMessages.poll();
                    if (messageQueueHandler.handler != null) {
                        try {
                            messageQueueHandler.handler.sendMessageAtTime(record.message, record.time);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                break;
            case 17:
                // Runs the exposure action only while the session's activity is still available;
                // its errors are logged, not thrown.
                AppLogWrapper2 appLogWrapper2 = (AppLogWrapper2) payload;
                Activity activity = (Activity) appLogWrapper2.sessionHelper.activityRef.get();
                if (activity != null) {
                    ViewExposureManager$c action = new ViewExposureManager$c(appLogWrapper2, activity);
                    try {
                        action.invoke();
                    } catch (Throwable t) {
                        ReportLogger.logError(t);
                    }
                }
                break;
            case 18:
                // Signals completion only when a callback is set, and the cast requires that
                // callback to be a ReportCallback.
                ResponseCallback destCallback = ((RemoteSender) payload).callback;
                if (destCallback != null) {
                    ((ReportCallback) destCallback).onComplete();
                }
                break;
            case 19: {
                // Same flow as case 2 on this payload's fields, with trace logging added, and the
                // oaid and map are published to the static fields Px14inA and OClwxoWS.
                x3 tracker = (x3) payload;

                z3 store = tracker.wYTmP4pU;
                ReentrantLock oaidLock = tracker.RANI2zTy;
                ReportLogger.trace("Oaid#initOaid");
                try {
                    oaidLock.lock();
                    ReportLogger.trace("Oaid#initOaid exec");
                    OaidModel oaidModel = store.RANI2zTy();
                    // Logs only when both enabled and verbose are set.
                    if (ReportLogger.enabled && ReportLogger.verbose) {
                        LogPrinter api = ReportLogger.logger;
                        if (api != null) {
                            api.log("Oaid#initOaid fetch=" + oaidModel, null);
                        } else {
                            Objects.toString(oaidModel);
                        }
                    }

                    if (oaidModel != null) {
                        x3.Px14inA = oaidModel.oaid;
                        x3.OClwxoWS = oaidModel.toMap();
                    }

                    long startTime = SystemClock.elapsedRealtime();
                    Context context = tracker.DbXmLKN;
                    AdDataSource source = tracker.tDy;
                    String oaid = null;
                    Boolean limitTracking = null;
                    if (source != null) {
                        OaidResult result = source.fetch(context);
                        if (result != null) {
                            oaid = result.id;
                            limitTracking = result.limitAdTracking;
                            // Only TrackerOaidResult updates QIyHVVD9N, which the new record then
                            // stores.
                            if (result instanceof TrackerOaidResult) {
                                tracker.QIyHVVD9N = ((TrackerOaidResult) result).extraInfo;
                            }

                        }
                    }
                    Pair<String, Boolean> oaids = new Pair<>(oaid, limitTracking);
                    long elapsed = SystemClock.elapsedRealtime() - startTime;

                    if (oaids.first != null) {
                        String deviceId = null;
                        int requestTimes = -1;
                        if (oaidModel != null) {
                            deviceId = oaidModel.deviceId;
                            requestTimes = oaidModel.requestTimes + 1;
                        }
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = UUID.randomUUID().toString();
                        }
                        if (requestTimes <= 0) {
                            requestTimes = 1;
                        }
                        // The last argument is 1 here, where case 2 passes 0.
                        oaidModel = new OaidModel(oaids.first, deviceId, oaids.second, (long) elapsed, System.currentTimeMillis(),
                                requestTimes, tracker.QIyHVVD9N, 1);
                        store.RANI2zTy.edit().putString("oaid", oaidModel.toJson().toString()).apply();
                    } else {
                        oaidModel = null;
                    }

                    if (oaidModel != null) {
                        x3.Px14inA = oaidModel.oaid;
                        x3.OClwxoWS = oaidModel.toMap();
                    }
                    if (ReportLogger.enabled && ReportLogger.verbose) {
                        LogPrinter api = ReportLogger.logger;
                        if (api != null) {
                            api.log("Oaid#initOaid oaidModel=" + oaidModel, null);
                        } else {
                            Objects.toString(oaidModel);
                        }
                    }
                } finally {
                    oaidLock.unlock();

                    Object[] listeners = x3.wYTmP4pU();
                    if (!(listeners == null || listeners.length <= 0)) {
                        CommonUtils.notifyListener(listeners[0]);
                    }
                }
                break;
            }
            case 20:
                WorkerPool workerPool = (WorkerPool) payload;
                try {
                    // Same loop as case 0, but per-key failures go to ReportLogger instead of
                    // stderr.
                    for (int i = 0; i < workerPool.tasks.size(); i++) {
                        for (String s : new String[]{"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id"}) {
                            try {
                                workerPool.fallbackName((String) workerPool.tasks.get(i), s);
                            } catch (Exception e) {
                                ReportLogger.logError(e);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            case 21:
                ((WheelView) payload).X3utnJzBtc.tDy(((WheelView) payload).getCurrentItem());
                break;
            case 22:
                // Resumes at the cache's available length: opens the source at that offset, then
                // copies 8 KB chunks until read returns -1.
                ProxyCacheTask proxyCacheTask = (ProxyCacheTask) payload;
                long readTotalCount = -1;
                long readSourceOffset = 0;
                try {
                    readSourceOffset = ((CacheStore) proxyCacheTask.cache).available();
                    ((SourceReader) proxyCacheTask.source).open(readSourceOffset);
                    // readTotalCount stays -1 if open or length throws, and that -1 is what the
                    // final onProgress reports.
                    readTotalCount = ((SourceReader) proxyCacheTask.source).length();
                    final byte[] readBuffer = new byte[8192];
                    while (true) {
                        int readCount = ((SourceReader) proxyCacheTask.source).read(readBuffer);
                        if (readCount == -1) {
                            proxyCacheTask.complete();
                            proxyCacheTask.percent = 100;
                            proxyCacheTask.onPercentChanged(proxyCacheTask.percent);
                            break;
                        } else {
                            // The interrupt check, the stop check and the append all run under
                            // stopLock, so a stop set while holding that lock is seen before the
                            // next chunk is written.
                            synchronized (proxyCacheTask.stopLock) {
                                // Breaking on interrupt or stop skips complete, so percent is not
                                // set to 100 and the cache keeps only what was appended.
                                if (Thread.currentThread().isInterrupted()) {
                                    break;
                                }
                                if (proxyCacheTask.stopped) {
                                    break;
                                } else {
                                    ((CacheStore) proxyCacheTask.cache).append(readCount, readBuffer);
                                }
                            }
                            // The offset grows by the bytes read: starting at 16384, a full chunk
                            // gives 24576, which is reported with the total.
                            readSourceOffset += (long) readCount;
                            proxyCacheTask.onProgress(readSourceOffset, readTotalCount);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure adds one to errorCount, and finally still closes the source and
                    // reports the last offset.
                    proxyCacheTask.errorCount.incrementAndGet();
                    boolean interrupted = (e instanceof InterruptedProxyCacheException);
                } finally {
                    proxyCacheTask.closeSource();
                    proxyCacheTask.onProgress(readSourceOffset, readTotalCount);
                }
                break;
            case 23:
                DateWheelLayout wl = (DateWheelLayout) payload;
                wl.vqAXsI1xN.getClass();
                wl.d67lm8z.getClass();
                wl.PvX.getClass();
                throw null;

            case 24:
                DatimeWheelLayout dwl = (DatimeWheelLayout) payload;
                dwl.DbXmLKN.getSelectedYear();
                dwl.DbXmLKN.getSelectedMonth();
                dwl.DbXmLKN.getSelectedDay();
                dwl.PaLFc.getSelectedHour();
                dwl.PaLFc.getSelectedMinute();
                dwl.PaLFc.getSelectedSecond();
                throw null;

            case 25:

                LinkageWheelLayout layout = (LinkageWheelLayout) payload;
                layout.DbXmLKN.getCurrentItem();
                layout.PaLFc.getCurrentItem();
                layout.QIyHVVD9N.getCurrentItem();
                throw null;

            case 26:
                // With RIGHT gravity, left becomes width minus MFA1Nj, so a width of 300 and 40
                // give 260. With FILL, the old MFA1Nj moves to padding and MFA1Nj becomes the
                // width; any other gravity only redraws.
                TabIndicator tabIndicator = (TabIndicator) payload;
                if (tabIndicator.tabLayout.zax4Y == Gravity.RIGHT) {
                    tabIndicator.left = tabIndicator.getWidth() - tabIndicator.tabLayout.MFA1Nj;

                } else if (tabIndicator.tabLayout.zax4Y == Gravity.FILL) {
                    tabIndicator.padding = tabIndicator.tabLayout.MFA1Nj;
                    tabIndicator.tabLayout.MFA1Nj = tabIndicator.getWidth();
                }
                tabIndicator.invalidate();
                break;
            case 27:
                try {
                    // Uploads only when both host and collector exist. views is read before
                    // reset(true), so the upload uses the list object held before the reset, and
                    // errors are reported as cl/upwr.
                    CollectController controller = (CollectController) payload;
                    if (controller.host != null && controller.collector != null) {
                        CollectState state = controller.collector;
                        boolean dirty = state.dirty;
                        final ArrayList views = state.records;
                        if (dirty) {
                            state.reset(true);
                        }
                        CountdownFormatter.upload(views);
                    }
                } catch (Throwable t) {
                    AppConstants.reportError("cl", "upwr", t);
                }
                break;
            case 28:
                // Under XuE6, a new listener is made and registered unless zC is true.
                synchronized (((com.loc.dx) payload).XuE6) {
                    final com.loc.dx locator = (com.loc.dx) payload;
                    if (!locator.zC) {
                        locator.d67lm8z = new SignalStrengthListener(locator);
                        int signalFlag = 0;
                        try {
                            // LISTEN_SIGNAL_STRENGTHS is read by reflection; if that fails,
                            // signalFlag stays 0 and only 16 is requested. Registration errors are
                            // swallowed.
                            Class<?> forName = Class.forName("android.telephony.PhoneStateListener");
                            Field declaredField = forName.getField("LISTEN_SIGNAL_STRENGTHS");
                            declaredField.setAccessible(true);
                            signalFlag = declaredField.getInt(forName);
                        } catch (Throwable ignored) {
                        }
                        try {
                            if (signalFlag == 0) {
                                locator.QIyHVVD9N.listen(locator.d67lm8z, 16);
                            } else {
                                locator.QIyHVVD9N.listen(locator.d67lm8z, signalFlag | 16);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                break;
            default:
                // Any other id, negatives included, is treated as a CircularProgressBar. In
                // indeterminate mode it reposts RLfjmO3hR after 1500 ms and sets TO_LEFT when
                // DbXmLKN(IO3ingNn) holds, else TO_RIGHT. It then checks that condition again to
                // animate over 1500 ms toward 0 or toward getProgressMax.
                final CircularProgressBar progressBar = (CircularProgressBar) payload;
                if (progressBar.getIndeterminateMode()) {
                    if (progressBar.DbXmLKN != null) {
                        progressBar.DbXmLKN.postDelayed(progressBar.RLfjmO3hR, 1500L);
                    }
                    CircularProgressBar.RANI2zTy(progressBar, CircularProgressBar.DbXmLKN(progressBar.IO3ingNn) ? CircularProgressBar.ProgressDirection.TO_LEFT : CircularProgressBar.ProgressDirection.TO_RIGHT);
                    if (CircularProgressBar.DbXmLKN(progressBar.IO3ingNn)) {
                        CircularProgressBar.X3utnJzBtc(progressBar, 0.0f, 1500L, 12);
                    } else {
                        CircularProgressBar.X3utnJzBtc(progressBar, progressBar.getProgressMax(), 1500L, 12);
                    }
                }
                break;
        }
    }

    /**
     * General constructor: the caller must pair each id with the payload type that run casts to.
     */
    public MultiTaskRunnable(Object obj, int i) {
        this.taskId = i;
        this.payload = obj;
    }

    /**
     * Wraps another MultiTaskRunnable as id 1, so its run executes with any Exception caught and
     * printed.
     */
    public MultiTaskRunnable(MultiTaskRunnable other) {
        this.taskId = 1;
        this.payload = other;
    }
}
