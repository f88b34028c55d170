/*
 * Adapts callbacks from an ad SDK's listener interfaces, plus several unrelated helper roles, onto
 * one class whose behavior depends on adType and on the object held in delegate. Each constructor
 * sets adType and delegate together, and most methods cast delegate to the one type they expect,
 * so a method may only be called on an instance built for that role. Ad events mostly follow one
 * path: find or lazily create a holder on the delegate, then pass a numeric code, plus a value set
 * from MediationValueSetBuilder for loads and errors, to a Caller. Other roles cover a singleton
 * that installs main-looper message monitoring, a parsed crash header map, a SharedPreferences
 * cache with expiry, Gson serialization contexts, content-provider OAID lookups and a binder
 * proxy.
 */
package unnamed;

import android.app.Application;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Printer;

import com.apm.insight.b.b;
import com.apm.insight.nativecrash.NativeImpl;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.dr.impl.d;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class AdMediationAdapter implements AdSupportProvider, IMediationCustomizeVideo, NativeADEventListener, UnifiedBannerADListener, NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener, RewardVideoADListener, SplashADZoomOutListener, AdEventSink, AdRequestHandler, AdStateListener, RemoteBinderProxy, AdDataSource, MarkerInterface4, JsonSerializationContext, JsonDeserializationContext {
   /**
    * Singleton built by getInstance; volatile so the double-checked lock there never hands out a
    * half-constructed instance to another thread.
    */
   public static volatile AdMediationAdapter instance;
   /**
    * Set by the Context constructor each time it runs, so it always refers to the initializer
    * created by the latest such construction.
    */
   public static SdkInitializer initializer;
   /**
    * Selects which delegate type the switch-based callbacks cast to; several switches send every
    * unmatched value, including 0 or 16, to their default branch, so a wrong value ends in a
    * ClassCastException there.
    */
   public int adType;
   /**
    * Role object whose concrete type is tied to adType; callbacks read their callers and holders
    * from it rather than keeping state in this class.
    */
   public Object delegate;

   /**
    * Builds a state delegate: 24 selects AlternateState, any other value DefaultState, both
    * created with the arguments 3 and 0.
    */
   public AdMediationAdapter(int adType) {
      this.adType = adType;
      if (adType != 24) {
         this.delegate = new DefaultState(3, 0);
         return;
      }
      this.delegate = new AlternateState(3, 0);
   }

   /**
    * Generic constructor used by the Fragment and TreeTypeAdapter constructors and by callers that
    * already own the delegate; nothing checks that delegate matches adType.
    */
   public AdMediationAdapter(Object delegate, int adType) {
      this.adType = adType;
      this.delegate = delegate;
   }

   /**
    * Holds a reflective Field as the delegate under adType 27 and opens it with setAccessible at
    * construction, so later reads and writes do not fail on access checks.
    */
   public AdMediationAdapter(Field field) {
      this.adType = 27;
      this.delegate = field;
      field.setAccessible(true);
   }

   /**
    * Delegates to the single-argument constructor, so the instance always ends up with adType 27
    * whatever value is passed.
    */
   public AdMediationAdapter(Field field, int adType) {
      this(field);
   }

   /**
    * Uses adType 18 with whatever AdCacheFactory creates for this application and name as the
    * delegate.
    */
   public AdMediationAdapter(Application application, String name) {
      this.adType = 18;
      this.delegate = AdCacheFactory.create(application, name);
   }

   /**
    * Backs the singleton: stores a new b as the delegate, then sets up a fresh SdkInitializer that
    * samples main-looper messages and registers its listener with LooperMonitor.
    */
   public AdMediationAdapter(Context context) {
      this.adType = 0;
      this.delegate = new b(context);
      SdkInitializer sdkInitializer = new SdkInitializer();
      AdMediationAdapter.initializer = sdkInitializer;
      // Setup runs only while started is false; it is set first so a nested call cannot run the
      // sequence twice.
      if (!sdkInitializer.started) {
         sdkInitializer.started = true;
         // The threshold of 300 and a SampleBuffer of 100 entries go into the initializer before
         // its listener is made, so the listener sees them from its first message.
         sdkInitializer.threshold = 300;
         sdkInitializer.samples = new SampleBuffer(100, 1);
         sdkInitializer.listener = new MessageListener(sdkInitializer);
         // LooperMonitor and MainLooperPrinter keep static installed flags, so the dispatcher and
         // the composite printer are created at most once per process even if several initializers
         // start.
         if (!LooperMonitor.installed) {
            LooperMonitor.installed = true;
            LooperMonitor.dispatcher = new MessageDispatcher(0);
            if (!MainLooperPrinter.installed) {
               MainLooperPrinter.installed = true;
               CompositePrinter compositePrinter = new CompositePrinter();
               compositePrinter.printers = new ArrayList<>();
               new ArrayList<>();
               compositePrinter.dispatchers = new ArrayList<>();
               compositePrinter.active = false;
               MainLooperPrinter.printer = compositePrinter;
               // keep the printer already set on the main looper so it still receives messages
               Printer originalPrinter = null;
               // Reads the private mLogging field of the main Looper by reflection; if that fails
               // for any reason the exception is dropped and the composite printer is installed
               // without a chained original.
               try {
                  Field loggingField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
                  loggingField.setAccessible(true);
                  originalPrinter = (Printer) loggingField.get(Looper.getMainLooper());
               } catch (Exception ignored) {
               }
               if (originalPrinter != null) {
                  MainLooperPrinter.printer.printers.add(originalPrinter);
               }
               // From here on every message the main looper logs goes through the composite
               // printer, which forwards to the kept printers and, once active, to its
               // dispatchers.
               Looper.getMainLooper().setMessageLogging(MainLooperPrinter.printer);
            }
            MessageDispatcher dispatcher = LooperMonitor.dispatcher;
            // The contains check keeps the dispatcher from being added twice; active only turns
            // true once a dispatcher is actually registered.
            if (dispatcher != null && !MainLooperPrinter.printer.dispatchers.contains(dispatcher)) {
               MainLooperPrinter.printer.dispatchers.add(dispatcher);
               MainLooperPrinter.printer.active = true;
            }
         }
         MessageListener listener = sdkInitializer.listener;
         CopyOnWriteArrayList listeners = LooperMonitor.listeners;
         // The listener list is locked while adding, so the add is serialized with any other code
         // that locks the same list.
         synchronized (listeners) {
            listeners.add(listener);
         }
         // Scheduling the default monitor task comes last, after the listener is registered, so it
         // does not run before monitoring is in place.
         MonitorTask.schedule(MonitorTask.defaultTask());
      }
   }

   public AdMediationAdapter(Fragment fragment) {
      this(fragment, 29);
   }

   public AdMediationAdapter(TreeTypeAdapter adapter) {
      this(adapter, 28);
   }

   /**
    * Loads a crash header from header.bin as key=value lines; if the file is missing, empty, or
    * the native reader returns null, delegate stays null and hasValidHeader later returns false.
    */
   public AdMediationAdapter(File directory) {
      this.adType = 16;
      File headerFile = new File(directory, "header.bin");
      if (headerFile.exists() && headerFile.length() != 0L) {
         String content = NativeImpl.RANI2zTy(headerFile.getAbsolutePath());
         if (content != null) {
            // Example: the content "pid=12\ntid=34" yields the map pid→12, tid→34.
            String[] lines = content.split("\n");
            this.delegate = new HashMap<>();
            for (String line : lines) {
               // A line is kept only when splitting on = gives exactly two parts, so "a=b=c", "a="
               // and lines without = are skipped.
               String[] pair = line.split("=");
               if (pair.length == 2) {
                  ((Map) this.delegate).put(pair[0], pair[1]);
               }
            }
         }
      }
   }

   /**
    * Double-checked locking: the unsynchronized read avoids taking the lock after the first
    * creation, and the second check inside the lock stops two threads from each building an
    * instance.
    */
   public static AdMediationAdapter getInstance(Context context) {
      if (AdMediationAdapter.instance == null) {
         synchronized (AdMediationAdapter.class) {
            if (AdMediationAdapter.instance == null) {
               AdMediationAdapter.instance = new AdMediationAdapter(context);
            }
         }
      }

      return AdMediationAdapter.instance;
   }

   /**
    * Returns true only when the header map exists, is non-empty and each of seven required keys
    * maps to a non-empty value; a null or empty value for any key returns false.
    */
   public final boolean hasValidHeader() {
      Map header = (Map) this.delegate;
      if (header != null && !header.isEmpty()) {
         if (TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("process_name"))) {
            return false;
         }
         if (TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("crash_thread_name"))) {
            return false;
         }
         if (TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("pid"))) {
            return false;
         }
         if (TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("tid"))) {
            return false;
         }
         if (TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("start_time"))) {
            return false;
         }
         if (TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("crash_time"))) {
            return false;
         }
         return !TextUtils.isEmpty((CharSequence) ((Map) this.delegate).get("signal_line"));
      }
      return false;
   }

   @Override
   public final boolean isSupported(Context context) {
      // A null context returns false without touching the delegate; otherwise the LazyValue's
      // computed Boolean is returned.
      return context != null && (Boolean) ((LazyValue) this.delegate).getOrCompute(context);
   }

   /**
    * Reward-ad click: forwards code 60004 only when the reward holder and its caller both exist,
    * so a click before the holder is created is dropped.
    */
   @Override
   public final void onADClick() {
      CrashReportHelper.logThreadName();
      RewardAdHolder holder = ((RewardAdAdapter) this.delegate).holder;
      if (holder != null) {
         Caller caller = holder.caller;
         if (caller != null) {
            caller.call(60004, null, Void.class);
         }
      }
   }

   /**
    * Routes the click by adType: 3 and 4 notify their holders directly, 5 sends 1009 to the native
    * caller, and 8, 9 and every other value send 60004 through the holder of a video, interstitial
    * or splash delegate.
    */
   @Override
   public final void onADClicked() {
      switch (this.adType) {
         case 3:
            ((AdHolder) this.delegate).notifyOnClickAd();
            return;
         case 4:
            ((BannerAdAdapter) this.delegate).notifyOnClickAd();
            return;
         case 5: {
            Caller caller = ((NativeAdAdapter) this.delegate).mGMAd;
            if (caller != null) {
               caller.call(1009, null, Void.class);
            }
            return;
         }
         case 8: {
            CrashReportHelper.logThreadName();
            VideoAdHolder holder = ((VideoAdAdapter2) this.delegate).holder;
            if (holder != null) {
               Caller caller = holder.caller;
               if (caller != null) {
                  caller.call(60004, null, Void.class);
               }
            }
            return;
         }
         case 9: {
            CrashReportHelper.logThreadName();
            InterstitialAdHolder holder = ((InterstitialBridge) this.delegate).extraListener;
            if (holder != null) {
               Caller caller = holder.delegateBridge;
               if (caller != null) {
                  caller.call(60004, null, Void.class);
               }
            }
            return;
         }
         default: {
            CrashReportHelper.logThreadName();
            SplashAdBridge bridge = ((SplashAdAdapter) this.delegate).splashBridge;
            if (bridge != null) {
               Caller caller = bridge.bridge;
               if (caller != null) {
                  caller.call(60004, null, Void.class);
               }
            }
            return;
         }
      }
   }

   /**
    * Reward-ad close forwards code 60006, again only when holder and caller exist.
    */
   @Override
   public final void onADClose() {
      CrashReportHelper.logThreadName();
      RewardAdHolder holder = ((RewardAdAdapter) this.delegate).holder;
      if (holder != null) {
         Caller caller = holder.caller;
         if (caller != null) {
            caller.call(60006, null, Void.class);
         }
      }
   }

   /**
    * Native ads (5) send 1014; video ads (8) and every other adType, read as an interstitial, send
    * 60006 through their holder.
    */
   @Override
   public final void onADClosed() {
      switch (this.adType) {
         case 5: {
            Caller caller = ((NativeAdAdapter) this.delegate).mGMAd;
            if (caller != null) {
               caller.call(1014, null, Void.class);
            }
            return;
         }
         case 8: {
            CrashReportHelper.logThreadName();
            VideoAdHolder holder = ((VideoAdAdapter2) this.delegate).holder;
            if (holder != null) {
               Caller caller = holder.caller;
               if (caller != null) {
                  caller.call(60006, null, Void.class);
               }
            }
            return;
         }
         default: {
            CrashReportHelper.logThreadName();
            InterstitialAdHolder holder = ((InterstitialBridge) this.delegate).extraListener;
            if (holder != null) {
               Caller caller = holder.delegateBridge;
               if (caller != null) {
                  caller.call(60006, null, Void.class);
               }
            }
            return;
         }
      }
   }

   /**
    * Splash dismissal forwards 60013 through the bridge created on load; before the load callback
    * the bridge is null and nothing is sent.
    */
   @Override
   public final void onADDismissed() {
      CrashReportHelper.logThreadName();
      SplashAdBridge bridge = ((SplashAdAdapter) this.delegate).splashBridge;
      if (bridge != null) {
         Caller caller = bridge.bridge;
         if (caller != null) {
            caller.call(60013, null, Void.class);
         }
      }
   }

   /**
    * Left empty, so this error callback forwards nothing to any caller.
    */
   @Override
   public final void onADError(AdError error) {
   }

   @Override
   public final void onADExpose() {
   }

   /**
    * adType 3 notifies its AdHolder; every other value is treated as a banner.
    */
   @Override
   public final void onADExposed() {
      switch (this.adType) {
         case 3:
            ((AdHolder) this.delegate).notifyOnShowAd();
            return;
         default:
            ((BannerAdAdapter) this.delegate).notifyOnShowAd();
            return;
      }
   }

   /**
    * Same routing as onADClicked for types 5, 8, 9 and the splash default, with 1008 for native
    * and 60009 for the rest.
    */
   @Override
   public final void onADExposure() {
      switch (this.adType) {
         case 5: {
            Caller caller = ((NativeAdAdapter) this.delegate).mGMAd;
            if (caller != null) {
               caller.call(1008, null, Void.class);
            }
            return;
         }
         case 8: {
            CrashReportHelper.logThreadName();
            VideoAdHolder holder = ((VideoAdAdapter2) this.delegate).holder;
            if (holder != null) {
               Caller caller = holder.caller;
               if (caller != null) {
                  caller.call(60009, null, Void.class);
               }
            }
            return;
         }
         case 9: {
            CrashReportHelper.logThreadName();
            InterstitialAdHolder holder = ((InterstitialBridge) this.delegate).extraListener;
            if (holder != null) {
               Caller caller = holder.delegateBridge;
               if (caller != null) {
                  caller.call(60009, null, Void.class);
               }
            }
            return;
         }
         default: {
            CrashReportHelper.logThreadName();
            SplashAdBridge bridge = ((SplashAdAdapter) this.delegate).splashBridge;
            if (bridge != null) {
               Caller caller = bridge.bridge;
               if (caller != null) {
                  caller.call(60009, null, Void.class);
               }
            }
            return;
         }
      }
   }

   /**
    * Native (5) sends 1016; video (8) is ignored; every other adType sends 60012 through the
    * interstitial holder.
    */
   @Override
   public final void onADLeftApplication() {
      switch (this.adType) {
         case 5: {
            Caller caller = ((NativeAdAdapter) this.delegate).mGMAd;
            if (caller != null) {
               caller.call(1016, null, Void.class);
            }
            return;
         }
         case 8:
            break;
         default: {
            CrashReportHelper.logThreadName();
            InterstitialAdHolder holder = ((InterstitialBridge) this.delegate).extraListener;
            if (holder != null) {
               Caller caller = holder.delegateBridge;
               if (caller != null) {
                  caller.call(60012, null, Void.class);
               }
            }
            break;
         }
      }
   }

   /**
    * Reward-ad load: ensureHolder runs before the holder is added under key 50005, so the load
    * result carries a holder even when none existed yet; nothing is sent without a caller.
    */
   @Override
   public final void onADLoad() {
      CrashReportHelper.logThreadName();
      RewardAdAdapter adapter = (RewardAdAdapter) this.delegate;
      if (adapter.caller != null) {
         MediationValueSetBuilder builder = MediationValueSetBuilder.create();
         adapter.ensureHolder();
         builder.add(50005, adapter.holder);
         adapter.caller.call(60000, builder.build(), null);
      }
   }

   /**
    * Splash load: the bridge is created once, linking the SplashAD and this adapter, and reused
    * for later calls; the expiry timestamp travels under key 50012 next to the bridge.
    */
   @Override
   public final void onADLoaded(long expireTimestamp) {
      CrashReportHelper.logThreadName();
      SplashAdAdapter adapter = (SplashAdAdapter) this.delegate;
      if (adapter.caller != null) {
         MediationValueSetBuilder builder = MediationValueSetBuilder.create();
         if (adapter.splashBridge == null) {
            SplashAD splashAd = adapter.splashAd;
            SplashAdBridge bridge = new SplashAdBridge();
            bridge.splashAd = splashAd;
            bridge.adHolder = adapter;
            adapter.splashBridge = bridge;
         }

         builder.add(50005, adapter.splashBridge);
         builder.add(50012, expireTimestamp);
         adapter.caller.call(60000, builder.build(), null);
      }
   }

   /**
    * Wraps each NativeUnifiedADData in an item with shown false and its own listener, then sends
    * the list under key 50015; adType 7 builds feed items, every other value native slot items.
    */
   @Override
   public final void onADLoaded(List list) {
      switch (this.adType) {
         case 7: {
            Objects.toString(list);
            if (list != null) {
               list.size();
            }
            CrashReportHelper.logThreadName();
            NativeFeedAdAdapter adapter = (NativeFeedAdAdapter) this.delegate;
            // A null list or missing caller sends nothing; an empty list still sends an empty item
            // list with code 60000.
            if (adapter.caller != null && list != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               // The item list is sized from the input and keeps its order, so item i wraps the
               // i-th ad data.
               ArrayList items = new ArrayList<>(list.size());
               for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                  FeedAdItem item = new FeedAdItem();
                  item.shown = false;
                  item.eventListener = new FeedAdItemListener(item);
                  item.adData = data;
                  items.add(item);
               }
               builder.add(50015, items);
               adapter.caller.call(60000, builder.build(), null);
            }
            return;
         }
         default: {
            Objects.toString(list);
            if (list != null) {
               list.size();
            }
            CrashReportHelper.logThreadName();
            NativeAdSlot slot = (NativeAdSlot) this.delegate;
            if (slot.caller != null && list != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               ArrayList items = new ArrayList<>(list.size());
               for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                  NativeAdItem item = new NativeAdItem();
                  item.shown = false;
                  item.eventListener = new NativeAdItemListener(item);
                  item.adData = data;
                  items.add(item);
               }
               builder.add(50015, items);
               slot.caller.call(60000, builder.build(), null);
            }
            return;
         }
      }
   }

   @Override
   public final void onADOpened() {
      switch (this.adType) {
         case 8:
            break;
         default: {
            CrashReportHelper.logThreadName();
            InterstitialAdHolder holder = ((InterstitialBridge) this.delegate).extraListener;
            if (holder != null) {
               Caller caller = holder.delegateBridge;
               if (caller != null) {
                  caller.call(60011, null, Void.class);
               }
            }
            break;
         }
      }
   }

   @Override
   public final void onADPresent() {
   }

   /**
    * For native ads the notified flag, shared with onNoAD, lets only the first of success or
    * failure reach the loader.
    */
   @Override
   public final void onADReceive() {
      switch (this.adType) {
         case 5: {
            NativeAdAdapter adapter = (NativeAdAdapter) this.delegate;
            if (!adapter.notified) {
               adapter.notified = true;
               if (adapter.adData != null) {
                  // Client bidding reports the ECPM as the price, mapping any value of zero or
                  // below to 0.0 (for example -1 becomes 0.0); multi-bidding reports the ECPM
                  // level instead; without ad data neither is set.
                  if (adapter.loadInfo.adLoader.isClientBidding()) {
                     int ecpm = ((NativeAdAdapter) this.delegate).adData.getECPM();
                     ((NativeAdAdapter) this.delegate).setCpm(ecpm > 0 ? ecpm : 0.0);
                  } else if (((NativeAdAdapter) this.delegate).loadInfo.adLoader.isMultiBidding()) {
                     NativeAdAdapter biddingAdapter = (NativeAdAdapter) this.delegate;
                     biddingAdapter.setCpmLevel(biddingAdapter.adData.getECPMLevel());
                  }
               }
               NativeAdAdapter loadedAdapter = (NativeAdAdapter) this.delegate;
               // Success is reported even when adData is null, only the price step is skipped.
               loadedAdapter.loadInfo.adLoader.notifyAdSuccess(loadedAdapter, loadedAdapter.mGMAd);
            }
            return;
         }
         // Video ads (8) send 60008 with a holder ensured first, so receive always carries one
         // when a caller exists.
         case 8: {
            CrashReportHelper.logThreadName();
            VideoAdAdapter2 adapter = (VideoAdAdapter2) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               adapter.ensureHolder();
               builder.add(50005, adapter.holder);
               adapter.caller.call(60008, builder.build(), null);
            }
            return;
         }
         // Every other adType is treated as an interstitial: its holder is created once from the
         // UnifiedInterstitialAD and reused for later events.
         default: {
            CrashReportHelper.logThreadName();
            InterstitialBridge bridge = (InterstitialBridge) this.delegate;
            if (bridge.callback != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               if (bridge.extraListener == null) {
                  UnifiedInterstitialAD interstitialAd = bridge.interstitialAd;
                  InterstitialAdHolder holder = new InterstitialAdHolder();
                  holder.interstitialAd = interstitialAd;
                  bridge.extraListener = holder;
               }

               builder.add(50005, bridge.extraListener);
               bridge.callback.call(60008, builder.build(), null);
            }
            return;
         }
      }
   }

   /**
    * Reward-ad show forwards 60002 only when the holder and its caller exist.
    */
   @Override
   public final void onADShow() {
      CrashReportHelper.logThreadName();
      RewardAdHolder holder = ((RewardAdAdapter) this.delegate).holder;
      if (holder != null) {
         Caller caller = holder.caller;
         if (caller != null) {
            caller.call(60002, null, Void.class);
         }
      }
   }

   @Override
   public final void onADStatusChanged() {
   }

   @Override
   public final void onADTick(long remainingMillis) {
   }

   /**
    * Reward-ad error: the SDK error is wrapped in an AdErrorEvent under key 50006 and sent with
    * code 60001.
    */
   @Override
   public final void onError(AdError error) {
      Objects.toString(error);
      CrashReportHelper.logThreadName();
      RewardAdAdapter adapter = (RewardAdAdapter) this.delegate;
      if (adapter.caller != null) {
         MediationValueSetBuilder builder = MediationValueSetBuilder.create();
         builder.add(50006, new AdErrorEvent(error, 1));
         adapter.caller.call(60001, builder.build(), null);
      }
   }

   /**
    * Failure routing by adType: 5 reports to the loader once, 7, 8, 9 and the splash default send
    * 60001 with the wrapped error, and 11 hands the error to NativeAdSlot.
    */
   @Override
   public final void onNoAD(AdError error) {
      switch (this.adType) {
         case 5: {
            NativeAdAdapter adapter = (NativeAdAdapter) this.delegate;
            if (!adapter.notified) {
               adapter.notified = true;
               // A null error still reports a failure, using code -1 and a fixed message, so the
               // loader is never left waiting.
               adapter.loadInfo.adLoader.notifyAdFailed(error != null ? error.getErrorCode() : -1,
                     error != null ? error.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
            }
            return;
         }
         case 7: {
            Objects.toString(error);
            CrashReportHelper.logThreadName();
            NativeFeedAdAdapter adapter = (NativeFeedAdAdapter) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               builder.add(50006, new AdErrorEvent(error, 1));
               adapter.caller.call(60001, builder.build(), null);
            }
            return;
         }
         case 8: {
            Objects.toString(error);
            CrashReportHelper.logThreadName();
            VideoAdAdapter2 adapter = (VideoAdAdapter2) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               builder.add(50006, new AdErrorEvent(error, 1));
               adapter.caller.call(60001, builder.build(), null);
            }
            return;
         }
         case 9: {
            Objects.toString(error);
            CrashReportHelper.logThreadName();
            InterstitialBridge bridge = (InterstitialBridge) this.delegate;
            if (bridge.callback != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               builder.add(50006, new AdErrorEvent(error, 1));
               bridge.callback.call(60001, builder.build(), null);
            }
            return;
         }
         case 11: {
            Objects.toString(error);
            CrashReportHelper.logThreadName();
            NativeAdSlot.handleNoAdError((NativeAdSlot) this.delegate, error);
            return;
         }
         default: {
            Objects.toString(error);
            CrashReportHelper.logThreadName();
            SplashAdAdapter adapter = (SplashAdAdapter) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               builder.add(50006, new AdErrorEvent(error, 1));
               adapter.caller.call(60001, builder.build(), null);
            }
            return;
         }
      }
   }

   @Override
   public final void onRenderFail() {
   }

   @Override
   public final void onRenderSuccess() {
   }

   /**
    * Reward info is passed as a whole map under key 50010 with code 60007; without a holder or
    * caller the reward is dropped.
    */
   @Override
   public final void onReward(Map rewardInfo) {
      Objects.toString(rewardInfo);
      CrashReportHelper.logThreadName();
      RewardAdHolder holder = ((RewardAdAdapter) this.delegate).holder;
      if (holder != null && holder.caller != null) {
         MediationValueSetBuilder builder = MediationValueSetBuilder.create();
         builder.add(50010, rewardInfo);
         holder.caller.call(60007, builder.build(), Void.class);
      }
   }

   /**
    * Video (8) and every other adType except 9, read as a reward ad, ensure a holder before
    * sending 60003; adType 9 ignores the callback.
    */
   @Override
   public final void onVideoCached() {
      switch (this.adType) {
         case 8: {
            CrashReportHelper.logThreadName();
            VideoAdAdapter2 adapter = (VideoAdAdapter2) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               adapter.ensureHolder();
               builder.add(50005, adapter.holder);
               adapter.caller.call(60003, builder.build(), null);
            }
            return;
         }
         case 9:
            break;
         default: {
            CrashReportHelper.logThreadName();
            RewardAdAdapter adapter = (RewardAdAdapter) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               adapter.ensureHolder();
               builder.add(50005, adapter.holder);
               adapter.caller.call(60003, builder.build(), null);
            }
            break;
         }
      }
   }

   @Override
   public final void onVideoCached(NativeExpressADView view) {
   }

   /**
    * Reward-ad completion forwards 60005 through the holder, if one exists.
    */
   @Override
   public final void onVideoComplete() {
      CrashReportHelper.logThreadName();
      RewardAdHolder holder = ((RewardAdAdapter) this.delegate).holder;
      if (holder != null) {
         Caller caller = holder.caller;
         if (caller != null) {
            caller.call(60005, null, Void.class);
         }
      }
   }

   /**
    * adType 6 ignores this; every other value sends 60005 through the express adapter's caller.
    */
   @Override
   public final void onVideoComplete(NativeExpressADView view) {
      switch (this.adType) {
         case 6:
            break;
         default: {
            Objects.toString(view);
            CrashReportHelper.logThreadName();
            Caller caller = ((ExpressAdAdapter) this.delegate).caller;
            if (caller != null) {
               caller.call(60005, null, Void.class);
            }
            break;
         }
      }
   }

   /**
    * adType 6 ignores this; otherwise the error is wrapped under key 50006 and sent with code
    * 60010.
    */
   @Override
   public final void onVideoError(NativeExpressADView view, AdError error) {
      switch (this.adType) {
         case 6:
            break;
         default: {
            Objects.toString(view);
            Objects.toString(error);
            CrashReportHelper.logThreadName();
            ExpressAdAdapter adapter = (ExpressAdAdapter) this.delegate;
            if (adapter.caller != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               builder.add(50006, new AdErrorEvent(error, 1));
               adapter.caller.call(60010, builder.build(), Void.class);
            }
            break;
         }
      }
   }

   @Override
   public final void onVideoInit(NativeExpressADView view) {
   }

   @Override
   public final void onVideoLoading(NativeExpressADView view) {
   }

   @Override
   public final void onVideoPageClose(NativeExpressADView view) {
   }

   @Override
   public final void onVideoPageOpen(NativeExpressADView view) {
   }

   @Override
   public final void onVideoPause(NativeExpressADView view) {
   }

   @Override
   public final void onVideoReady(NativeExpressADView view, long duration) {
   }

   @Override
   public final void onVideoStart(NativeExpressADView view) {
   }

   /**
    * Zoom-out start forwards 60015 through the splash bridge; zoom-out finish below uses 60014.
    */
   @Override
   public final void onZoomOut() {
      CrashReportHelper.logThreadName();
      SplashAdBridge bridge = ((SplashAdAdapter) this.delegate).splashBridge;
      if (bridge != null) {
         Caller caller = bridge.bridge;
         if (caller != null) {
            caller.call(60015, null, Void.class);
         }
      }
   }

   @Override
   public final void onZoomOutPlayFinish() {
      CrashReportHelper.logThreadName();
      SplashAdBridge bridge = ((SplashAdAdapter) this.delegate).splashBridge;
      if (bridge != null) {
         Caller caller = bridge.bridge;
         if (caller != null) {
            caller.call(60014, null, Void.class);
         }
      }
   }

   @Override
   public final void reportVideoAutoStart() {
   }

   @Override
   public final void reportVideoBreak(long position) {
   }

   @Override
   public final void reportVideoContinue(long position) {
   }

   @Override
   public final void reportVideoError(long position, int what, int extra) {
   }

   /**
    * Video finish and start each guard against a missing reporter before calling it; other video
    * report hooks are empty.
    */
   @Override
   public final void reportVideoFinish() {
      if (((DownloadNotifier) this.delegate).reporter != null) {
         ((DownloadNotifier) this.delegate).reporter.reportAdVideoPlayEnd();
      }
   }

   @Override
   public final void reportVideoPause(long position) {
   }

   @Override
   public final void reportVideoStart() {
      if (((DownloadNotifier) this.delegate).reporter != null) {
         ((DownloadNotifier) this.delegate).reporter.reportAdVideoPlayStart();
      }
   }

   @Override
   public final void reportVideoStartError(int what, int extra) {
   }

   /**
    * Always true, so zoom-out is allowed for any splash ad this instance serves.
    */
   @Override
   public final boolean isSupportZoomOut() {
      return true;
   }

   /**
    * Produces a label like "loadHeader, slot, request, source" from the AdLoadInfo delegate's
    * three fields, in that order.
    */
   @Override
   public final String getDebugInfo() {
      return StringUtils.newBuilder("loadHeader, ").append(((AdLoadInfo) this.delegate).slotId).append(", ")
            .append(((AdLoadInfo) this.delegate).requestId).append(", ").append(((AdLoadInfo) this.delegate).source)
            .toString();
   }

   /**
    * Queries a content provider with "oaid" as the selection argument and reads the value column
    * of the first row; a missing column gives a result with a null oaid, a null cursor gives null.
    */
   @Override
   public final OaidResult getOaidInfo(Context context) {
      Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
      ContentResolver resolver = context.getContentResolver();
      Cursor cursor = null;

      try {
         cursor = resolver.query(uri, null, null, new String[]{"oaid"}, null);
         if (cursor == null) {
            return null;
         }
         OaidResult result = new OaidResult();
         String oaid = null;
         if (!cursor.isClosed()) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex("value");
            if (columnIndex >= 0) {
               oaid = cursor.getString(columnIndex);
            }
         }

         result.oaid = oaid;
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }

   /**
    * Gson serialization contexts: each call is passed to the Gson instance of the TreeTypeAdapter
    * delegate, so the same Gson configuration applies to nested values.
    */
   @Override
   public final Object deserialize(JsonElement element, Type type) {
      return ((TreeTypeAdapter) this.delegate).gson.fromJson(element, type);
   }

   @Override
   public final JsonElement serialize(Object source) {
      return ((TreeTypeAdapter) this.delegate).gson.toJsonTree(source);
   }

   @Override
   public final JsonElement serialize(Object source, Type type) {
      return ((TreeTypeAdapter) this.delegate).gson.toJsonTree(source, type);
   }

   @Override
   public final String getVideoUrl() {
      return null;
   }

   /**
    * Sets up the b delegate at most once, guarded by its boolean flag; calling it again leaves the
    * existing callback and config untouched.
    */
   public final void initNativeCrash() {
      b monitor = (b) this.delegate;
      if (!monitor.I5) {
         monitor.RANI2zTy = new CrashHandlerCallback(monitor);
         monitor.wYTmP4pU = AppConfig.current;
         monitor.I5 = true;
      }
   }

   @Override
   public final boolean isOaidSupported(Context context) {
      return context != null && (Boolean) ((LazyValue) this.delegate).getOrCompute(context);
   }

   /**
    * Returns the cached data string for key, or null when there is no preference store, no entry,
    * malformed JSON or an expired entry; all exceptions are swallowed.
    */
   public final String readCachedData(String key) {
      String data = null;
      try {
         SharedPreferences preferences = (SharedPreferences) this.delegate;
         if (preferences != null) {
            String json = preferences.getString(key, null);
            if (json != null) {
               JSONObject object = new JSONObject(json);
               long expireTs = object.optLong("expire_ts");
               // -1 never expires; otherwise the entry is dropped once it has expired
               if (expireTs != -1L && (expireTs <= 0L || System.currentTimeMillis() >= expireTs)) {
                  SharedPreferences currentPreferences = (SharedPreferences) this.delegate;
                  if (currentPreferences != null) {
                     SharedPreferences.Editor editor = currentPreferences.edit();
                     if (editor != null) {
                        // Each editor step is null-checked before apply, so the removal is written
                        // asynchronously and never crashes the read.
                        SharedPreferences.Editor removed = editor.remove(key);
                        if (removed != null) {
                           removed.apply();
                        }
                     }
                  }
               } else {
                  // optString returns an empty string, not null, when the entry has no data field.
                  data = object.optString("data");
               }
            }
         }
      } catch (Throwable ignored) {
      }
      return data;
   }

   /**
    * Passes url, headers and body to the CrashReporter2 delegate with 1 as its first argument and
    * returns its response string.
    */
   public final String requestData(String url, byte[] body, HashMap headers) {
      return ((CrashReporter2) this.delegate).request(1, url, headers, body);
   }

   /**
    * Performs one binder call on the proxy: writes the interface token and this app's package
    * name, runs transaction 2, and returns the reply string; a null manager returns null without
    * any IPC.
    */
   @Override
   public final Object transact(Object binderInterface) throws RemoteException {
      DeviceIdManager manager = (DeviceIdManager) binderInterface;
      String result;
      if (manager == null) {
         result = null;
      } else {
         String packageName = ((d) this.delegate).QIyHVVD9N.getPackageName();
         DeviceIdManagerProxy proxy = (DeviceIdManagerProxy) manager;
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
            data.writeString(packageName);
            if (!proxy.binder.transact(2, data, reply, 0)) {
               int code = BinderStub.transactionCode;
            }

            // readException rethrows any exception the remote side wrote into the reply before the
            // string is read.
            reply.readException();
            result = reply.readString();
         } finally {
            reply.recycle();
            data.recycle();
         }
      }

      return result;
   }

   /**
    * Same provider query as getOaidInfo, but failures go to ErrorLogger and the cursor is closed
    * through IoUtils.
    */
   @Override
   public final OaidResult readMeizuOaid(Context context) {
      Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
      ContentResolver resolver = context.getContentResolver();
      Cursor cursor = null;

      try {
         cursor = resolver.query(uri, null, null, new String[]{"oaid"}, null);
         if (cursor == null) {
            return null;
         }
         OaidResult result = new OaidResult();
         String oaid = null;
         if (!cursor.isClosed()) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex("value");
            if (columnIndex >= 0) {
               oaid = cursor.getString(columnIndex);
            }
         }

         result.oaid = oaid;
         return result;
      } catch (Throwable e) {
         ErrorLogger.logError(e);
         return null;
      } finally {
         IoUtils.close(cursor);
      }
   }

   /**
    * Standard binder wrapping: an in-process implementation of the interface is returned directly,
    * otherwise the raw binder is put in a proxy whose transact calls go across processes; a null
    * binder gives null.
    */
   @Override
   public final Object wrapBinder(IBinder binder) {
      int code = BinderStub.transactionCode;
      DeviceIdManager manager;
      if (binder == null) {
         manager = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
         if (localInterface != null && localInterface instanceof DeviceIdManager) {
            manager = (DeviceIdManager) localInterface;
         } else {
            DeviceIdManagerProxy proxy = new DeviceIdManagerProxy();
            proxy.binder = binder;
            manager = proxy;
         }
      }

      return manager;
   }
}
