/*
 * Packs many unrelated background jobs into one Runnable. run switches on taskType and casts
 * target and argument to whatever that branch needs, so the constructor arguments must match the
 * branch or a ClassCastException is thrown when it runs. Cases 0 to 28 each have their own branch,
 * and every other value falls to the WheelView default. The branches cover showing or loading ads,
 * flushing pending account user data, posting a crash report, serving proxy-cache sockets,
 * scratch-card progress, fetching remote config, writing a value to disk, delayed log sending and
 * cloud messages. Case 18 feeds case 17 by submitting one new task for each accepted socket.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.FileObserver;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import sdk.account.data.sync.AccountDataStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.bdtracker.h2;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.ProxyCacheException;
import com.didichuxing.doraemonkit.util.BatteryUtils;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.alrafen.news.weight.GuaGuaView;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.wx.wheelview.widget.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by {@code taskType}.
 */
public final class TaskRunnable3 implements Runnable
{
    /**
     * Selects the branch in run. 0 through 28 have their own case; anything else, including
     * negatives, runs the default WheelView update.
     */
    public final int taskType;

    /**
     * Main object the branch works on; it is final, so each instance acts on one object.
     */
    public final Object target;

    /**
     * Secondary input for the branch. It is not final because case 24 overwrites it with its pixel
     * buffer, and the GuaGuaView constructor leaves it null.
     */
    public Object argument;

    /**
     * Order is type, target, argument. Case 18 builds tasks as (17, server, socket), so case 17
     * reads the server from target and the socket from argument.
     */
    public TaskRunnable3(int i, Object obj, Object obj1)
    {
        taskType = i;
        target = obj;
        argument = obj1;
    }

    /**
     * Sets the same fields as the other three-argument constructor, but argument comes first,
     * target second and the type last. Mixing up the two orders swaps the casts in run.
     */
    public TaskRunnable3(Object obj, Object obj1, int i)
    {
        taskType = i;
        argument = obj;
        target = obj1;
    }

    /**
     * Builds a case 27 task: the first string becomes argument and the second becomes target, and
     * case 27 passes them to LogManager.send in that order.
     */
    public TaskRunnable3(String s, String s1)
    {
        taskType = 27;
        argument = s;
        target = s1;
    }

    /**
     * Builds a case 24 scratch check for the given view; argument starts out null.
     */
    public TaskRunnable3(GuaGuaView guaguaview)
    {
        taskType = 24;
        target = guaguaview;
    }

    @Override
    public final void run()
    {
        switch (taskType)
        {
            case 0:
                {
                    try
                    {
                        AccountDataStore store = (AccountDataStore) target;
                        // Copies only when something is pending and there is an account manager to
                        // write to; otherwise the map is left as it is.
                        if (store.pendingUserData != null && store.pendingUserData.size() > 0 && store.accountManager != null)
                        {
                            Iterator iterator = store.pendingUserData.entrySet().iterator();
                            while (iterator.hasNext())
                            {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (entry == null)
                                    continue;
                                // Each non-null entry becomes one key/value user-data item on the
                                // Account passed as argument.
                                store.accountManager.setUserData((Account) argument, (String) entry.getKey(), (String) entry.getValue());
                            }
                            // The map is cleared only after every entry is written, so an
                            // exception part-way through leaves the map in place.
                            store.pendingUserData.clear();
                        }
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                    return;
                }
            case 1:
                ((FullScreenAdPresenter) target).present((Activity) argument);
                return;
            case 2:
                {
                    KsInterstitialAdHolder adHolder = (KsInterstitialAdHolder) target;
                    Activity activity = (Activity) argument;
                    // With no loaded interstitialAd, the task does nothing.
                    if (adHolder.interstitialAd != null)
                    {
                        // Sound is the inverse of the mute flag: when isMuted is true, the config
                        // is built with videoSoundEnable(false).
                        boolean flag = adHolder.isMuted();
                        KsVideoPlayConfig ksvideoplayconfig = (new KsVideoPlayConfig.Builder()).videoSoundEnable(!flag).build();
                        adHolder.interstitialAd.showInterstitialAd(activity, ksvideoplayconfig);
                    }
                    return;
                }
            case 3:
                ((InterstitialAdPresenter) target).present((Activity) argument);
                return;
            case 4:
                ((BannerAdPresenter) target).present((ViewGroup) argument);
                return;
            case 5:
                ((GdtInterstitialAdHolder) target).load((Context) argument);
                // After the load call, the class name is recorded through saveTestFlag with the
                // same context; cases 7 and 9 do the same.
                ThreadUtils.saveTestFlag((Context) argument, TaskRunnable3.class.getName());
                return;
            case 6:
                {
                    GdtInterstitialAdHolder adHolder = (GdtInterstitialAdHolder) target;
                    Activity activity1 = (Activity) argument;
                    UnifiedInterstitialAD interstitialAd = adHolder.interstitialAd;
                    if (interstitialAd != null)
                        interstitialAd.showFullScreenAD(activity1);
                    return;
                }
            case 7:
                ((SdkInterstitialAdHolder) target).load((Context) argument);
                ThreadUtils.saveTestFlag((Context) argument, TaskRunnable3.class.getName());
                return;
            case 8:
                {
                    SdkInterstitialAdHolder adHolder = (SdkInterstitialAdHolder) target;
                    Activity activity2 = (Activity) argument;
                    if (adHolder.ad != null && activity2 != null && !activity2.isFinishing())
                        adHolder.ad.show(activity2);
                    return;
                }
            // Loads with the application context, while saveTestFlag below still gets the context
            // as it was passed.
            case 9:
                ((GdtAdHolder) target).load(((Context) argument).getApplicationContext());
                ThreadUtils.saveTestFlag((Context) argument, TaskRunnable3.class.getName());
                return;
            case 10:
                {
                    GdtAdHolder adHolder = (GdtAdHolder) target;
                    Activity activity3 = (Activity) argument;
                    if (adHolder.ad != null)
                    {
                        // Under server bidding, the ad's own eCPM is set as its bid eCPM before
                        // showAD; otherwise the ad is shown as it is.
                        if (adHolder.adConfig.isServerBidding())
                        {
                            LiteAbstractAD ad = adHolder.ad;
                            ad.setBidECPM(ad.getECPM());
                        }
                        adHolder.ad.showAD(activity3);
                    }
                    return;
                }
            case 11:
                ((NativeAdPresenter) target).present((ViewGroup) argument);
                return;
            case 12:
                {
                    // Tags the report with upload_scene=direct, then posts its text to the Java
                    // crash upload URL. If the put fails, the report is still posted without the
                    // tag.
                    String s = AppConfig.config.getJavaCrashUploadUrl();
                    try
                    {
                        ((JSONObject) argument).put("upload_scene", "direct");
                    }
                    catch (JSONException jsonexception)
                    {
                        jsonexception.printStackTrace();
                    }
                    ToastUtils3.post(s, ((JSONObject) argument).toString(), false);
                    return;
                }
            case 13:
                ResultDispatcher.dispatch(argument, (ResultListener) target);
                return;
            case 14:
                try
                {
                    BatteryMonitor monitor = (BatteryMonitor) target;
                    Context context = (Context) argument;
                    monitor.getClass();
                    // Registers a BatteryReceiver bound to the monitor for ACTION_BATTERY_CHANGED.
                    // Any failure, including a null monitor or context, is reported under
                    // NPTH_CATCH instead of reaching the caller.
                    context.registerReceiver(new BatteryReceiver(monitor), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                }
                catch (Throwable throwable1)
                {
                    CrashReporter.INSTANCE.getClass();
                    DeviceIdProvider3.reportInnerError("NPTH_CATCH", throwable1);
                }
                return;
            case 15:
                // Runs only when ClickThrottle allows it for the app context; otherwise the
                // current observer is left untouched.
                if (ClickThrottle.isAllowed(AppConfig.context))
                {
                    String s1 = (String) argument;
                    FileChangeListener listener = (FileChangeListener) target;
                    // Logger.fileObserver is shared static state. The earlier observer is stopped
                    // before the field is replaced, so observers set here do not pile up.
                    FileObserver fileobserver = Logger.fileObserver;
                    if (fileobserver != null)
                        fileobserver.stopWatching();
                    Logger.fileObserver = new LogFileObserver(s1, listener, s1);
                    Logger.fileObserver.startWatching();
                }
                return;
            case 16:
                {
                    try
                    {
                        // Same flush as case 0, using h2's Px14inA and QIyHVVD9N. Failures go to
                        // ReportLogger and, as in case 0, leave Px14inA uncleared.
                        h2 tracker = (h2) target;
                        if (tracker.Px14inA.size() > 0 && tracker.QIyHVVD9N != null)
                        {
                            Iterator iterator1 = tracker.Px14inA.entrySet().iterator();
                            while (iterator1.hasNext())
                            {
                                Map.Entry entry1 = (Map.Entry) iterator1.next();
                                if (entry1 == null)
                                    continue;
                                tracker.QIyHVVD9N.setUserData((Account) argument, (String) entry1.getKey(), (String) entry1.getValue());
                            }
                            tracker.Px14inA.clear();
                        }
                    }
                    catch (Throwable throwable)
                    {
                        ReportLogger.report(throwable);
                    }
                    return;
                }
            case 17:
                {
                    HttpProxyCacheServer httpproxycacheserver1 = (HttpProxyCacheServer) target;
                    Socket socket1 = (Socket) argument;
                    httpproxycacheserver1.getClass();
                    try
                    {
                        // Reads the request from the socket and decodes its uri with
                        // ApmInsightUtils.urlDecode. It then passes the request and the socket to
                        // I5 on whatever tDy returns for that uri.
                        ProxyRequest request = ProxyRequest.read(socket1.getInputStream());
                        request.toString();
                        String s2 = ApmInsightUtils.urlDecode(request.uri);
                        httpproxycacheserver1.tDy(s2).I5(request, socket1);
                    }
                    catch (SocketException e)
                    {
                        // the client closed the connection; nothing to report
                    }
                    catch (ProxyCacheException | IOException e)
                    {
                        Log.e("HttpProxyCacheServer", "Error processing request", new ProxyCacheException("Error processing request", e));
                    }
                    finally
                    {
                        // Runs on every exit, whether the request succeeded or failed: PaLFc gets
                        // the socket, then I5 is called on the server.
                        HttpProxyCacheServer.PaLFc(socket1);
                        httpproxycacheserver1.I5();
                    }
                    return;
                }
            // Counts the latch down first, so a thread awaiting it resumes as soon as this accept
            // loop starts rather than after it ends.
            case 18:
                {
                    ((CountDownLatch) argument).countDown();
                    HttpProxyCacheServer httpproxycacheserver = (HttpProxyCacheServer) target;
                    httpproxycacheserver.getClass();
                    try
                    {
                        // The interrupt flag is checked only before each accept; an IOException
                        // from accept also ends the loop.
                        while (!Thread.currentThread().isInterrupted())
                        {
                            // Each accepted socket becomes its own case-17 task, submitted to tDy
                            // with the server as target and the socket as argument.
                            Socket socket = httpproxycacheserver.wYTmP4pU.accept();
                            Objects.toString(socket);
                            httpproxycacheserver.tDy.submit(new TaskRunnable3(17, httpproxycacheserver, socket));
                        }
                    }
                    catch (IOException ioexception1)
                    {
                        new ProxyCacheException("Error during waiting connection", ioexception1);
                    }
                    return;
                }
            case 19:
                {
                    ((Intent) argument).getIntExtra("level", -1);
                    ((Intent) argument).getIntExtra("status", 1);
                    Iterator iterator2 = ((BatteryUtils.BatteryChangedReceiver) target).RANI2zTy.iterator();
                    // no listener is expected here; reaching one fails
                    if (iterator2.hasNext())
                    {
                        CommonUtils.requireNullCast(iterator2.next());
                        throw null;
                    }
                    return;
                }
            case 20:
                {
                    CachedWorker worker = (CachedWorker) target;
                    worker.getClass();
                    ExecutorHolder.threadCache.remove(worker);
                    return;
                }
            case 21:
                ((ModalDialog) target).MFA1Nj.setText((CharSequence) argument);
                return;
            case 22:
                CommonUtils.requireNullCast(argument);
                return;
            case 23:
                {
                    // Loads the image at the URL string in target into the activity's
                    // bottomImageView. Glide.with(view) scopes the load to the activity or
                    // fragment holding that view.
                    ImageView imageview = ((LocalRewardActivity) argument).bottomImageView;
                    RequestBuilder<Drawable> requestbuilder = Glide.with(imageview).load((String) target);
                    ImageView imageview1 = ((LocalRewardActivity) argument).bottomImageView;
                    requestbuilder.into(imageview1);
                    return;
                }
            case 24:
                {
                    // Reads the mask size; total is its pixel count, so 200 by 100 gives 20000.
                    int k = ((GuaGuaView) target).maskBitmap.getWidth();
                    int l = ((GuaGuaView) target).maskBitmap.getHeight();
                    int total = k * l;
                    float totalPixels = total;
                    int[] pixels = new int[total];
                    argument = pixels;
                    ((GuaGuaView) target).maskBitmap.getPixels(pixels, 0, k, 0, 0, k, l);
                    // count fully transparent (scratched) pixels
                    float f = 0.0F;
                    // Walks column by column. Pixel (row i1, column j) sits at i1 * k + j, because
                    // getPixels above wrote rows with a stride of k.
                    for (int j = 0; j < k; j++)
                    {
                        for (int i1 = 0; i1 < l; i1++)
                            if (((int[]) argument)[i1 * k + j] == 0)
                                f += 1.0F;
                    }

                    // The reveal fires when the truncated scratched share exceeds 50. With 20000
                    // pixels, 10199 cleared gives 50.995, which truncates to 50 and is not enough,
                    // while 10200 gives 51. A zero-sized or untouched mask skips it. Otherwise it
                    // marks scratchedOff, posts PostRunnable(this, 18) after 500 ms and redraws.
                    if (f > 0.0F && totalPixels > 0.0F && (int) ((f * 100F) / totalPixels) > 50)
                    {
                        ((GuaGuaView) target).scratchedOff = true;
                        ((GuaGuaView) target).postDelayed(new PostRunnable(this, 18), 500L);
                        ((GuaGuaView) target).postInvalidate();
                    }
                    return;
                }
            case 25:
                {
                    FileOutputStream fileoutputstream = null;
                    try
                    {
                        // The target string is encoded by PacketWriter.encode and written to
                        // k.store at the path StoragePaths gives for the context, replacing any
                        // earlier content. Missing parent folders are created first.
                        String s3 = StoragePaths.getFilePath((Context) argument, "k.store");
                        File file = new File(s3);
                        if (!file.getParentFile().exists())
                            file.getParentFile().mkdirs();
                        fileoutputstream = new FileOutputStream(file);
                        fileoutputstream.write(PacketWriter.encode((String) target));
                    }
                    catch (Throwable throwable2)
                    {
                        // Any failure, including a null parent directory, is logged through
                        // ErrorLogger3 and ends the task.
                        ErrorLogger3.log("AI", "stf", throwable2);
                    }
                    finally
                    {
                        // Closes the stream whether or not the write succeeded; a failure to close
                        // is only printed.
                        if (fileoutputstream != null)
                            try
                            {
                                fileoutputstream.close();
                            }
                            catch (Throwable throwable5)
                            {
                                throwable5.printStackTrace();
                            }
                    }
                    return;
                }
            case 26:
                {
                    String s4 = (String) argument;
                    String s3 = null;
                    // An empty or null URL skips the request and leaves s3 null, which is reported
                    // as a failure below.
                    if (!TextUtils.isEmpty(s4))
                    {
                        HttpURLConnection httpurlconnection = null;
                        try
                        {
                            httpurlconnection = (HttpURLConnection) (new URL(s4)).openConnection();
                            httpurlconnection.setRequestMethod("GET");
                            // Allows up to 10 seconds to connect and 5 seconds per read; a timeout
                            // is caught below like any other error.
                            httpurlconnection.setReadTimeout(5000);
                            httpurlconnection.setConnectTimeout(10000);
                            int k2 = httpurlconnection.getResponseCode();
                            // Any status other than 200, such as 404, throws here and is caught
                            // below, so s3 stays null.
                            if (k2 != 200)
                                throw new NetworkErrorException("response status is " + k2);
                            s3 = ApmInsightUtils.readStreamToString(httpurlconnection.getInputStream());
                        }
                        catch (Exception exception2)
                        {
                            exception2.printStackTrace();
                        }
                        finally
                        {
                            if (httpurlconnection != null)
                                httpurlconnection.disconnect();
                        }
                    }
                    // An empty body, a failed request or a missing URL all end in a single
                    // notifyFailure call.
                    if (TextUtils.isEmpty(s3))
                    {
                        RemoteConfigLoader.notifyFailure((RemoteConfigLoader) target);
                        return;
                    }
                    try
                    {
                        JSONObject jsonobject2 = new JSONObject(s3);
                        // Without Result, failure is reported. If ResponseMetadata or its Error
                        // object is missing, getJSONObject throws instead and the catch below
                        // reports the failure, so each path reports only once.
                        if (!jsonobject2.has("Result"))
                        {
                            jsonobject2.getJSONObject("ResponseMetadata").getJSONObject("Error").toString();
                            RemoteConfigLoader.notifyFailure((RemoteConfigLoader) target);
                        }
                        else
                        {
                            JSONObject jsonobject3 = jsonobject2.optJSONObject("Result");
                            // Result must be a JSON object and RemoteConfigParser.apply must
                            // return true; otherwise failure is reported. On success nothing is
                            // notified here.
                            if (jsonobject3 == null)
                                RemoteConfigLoader.notifyFailure((RemoteConfigLoader) target);
                            else if (!RemoteConfigParser.INSTANCE.apply(jsonobject3))
                                RemoteConfigLoader.notifyFailure((RemoteConfigLoader) target);
                        }
                    }
                    catch (JSONException jsonexception1)
                    {
                        jsonexception1.printStackTrace();
                        RemoteConfigLoader.notifyFailure((RemoteConfigLoader) target);
                    }
                    return;
                }
            case 27:
                for (Object listener : LogManager.listeners)
                    CommonUtils.requireNullCast(listener);
                // The 15-second sleep blocks whichever thread runs this task before
                // LogManager.send receives argument and then target.
                try
                {
                    Thread.sleep(15000L);
                }
                catch (Exception exception1)
                {
                    // an interrupted wait still sends
                }
                LogManager.send((String) argument, (String) target);
                return;
            case 28:
                {
                    AppHolder appholder = (AppHolder) target;
                    String s4 = (String) argument;
                    CrashDispatcher crashdispatcher = null;
                    // An empty message, or one that fails to parse, leaves crashdispatcher null,
                    // so it is logged in debug mode but reaches no handler.
                    if (!TextUtils.isEmpty(s4))
                    {
                        try
                        {
                            CrashDispatcher parsed = new CrashDispatcher(0);
                            JSONObject jsonobject = new JSONObject(s4);
                            // command_id maps to callback and type maps to target; optString gives
                            // an empty string for absent keys.
                            parsed.callback = jsonobject.optString("command_id");
                            parsed.target = jsonobject.optString("type");
                            String s5 = jsonobject.optString("params");
                            JSONObject jsonobject1 = new JSONObject();
                            // The params text is kept as it is and parsed to JSON only when
                            // non-empty. An empty value yields a new empty object, so params is
                            // never null after a successful parse.
                            JSONObject paramsJson = !TextUtils.isEmpty(s5) ? new JSONObject(s5) : jsonobject1;
                            parsed.paramsText = s5;
                            parsed.params = paramsJson;
                            crashdispatcher = parsed;
                        }
                        catch (Exception exception3)
                        {
                            if (CloudControlConfig.debug)
                            {
                                DebugLog.d(new String[] {"Parse CloudMessage Error."});
                                Log.getStackTraceString(exception3);
                            }
                        }
                    }
                    if (CloudControlConfig.debug)
                    {
                        DebugLog.d(new String[] {
                            "handleCloudMessageInternal cloudMessage=" + crashdispatcher
                        });
                    }
                    // The order of appholder.handlers sets priority; if no handler returns true,
                    // the message is dropped without notice.
                    if (crashdispatcher != null)
                    {
                        Iterator iterator4 = appholder.handlers.iterator();
                        // stop at the first handler that accepts the message
                        while (iterator4.hasNext() && !((CloudMessageHandler) iterator4.next()).handle(crashdispatcher)) {}
                    }
                    return;
                }
            default:
                {
                    // For any taskType not matched above, target must be a WheelView and argument
                    // its List of data. After setWheelData, RANI2zTy and then wYTmP4pU with true
                    // are called on it.
                    WheelView wheelview = (WheelView) target;
                    wheelview.setWheelData((List) argument);
                    WheelView.RANI2zTy(wheelview);
                    WheelView.wYTmP4pU(wheelview, true);
                    return;
                }
        }
    }
}
