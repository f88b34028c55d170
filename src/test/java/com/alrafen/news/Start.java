package com.alrafen.news;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.alrafen.news.ad.base.AdBaseActivity;
import com.alrafen.news.databinding.ActivityHotShakeBinding;
import com.alrafen.news.ui.base.BaseViewModel;
import com.alrafen.news.util.MmkvUtil;
import com.bytedance.android.douyin_sdk.DouyinSdk;
import com.ralterix.android.tools.redenvelope.RedPacketRainView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.ReflectionHelpers;

import localserver.LocalServer;
import unnamed.AppConfig2;
import unnamed.DebugLog;
import unnamed.FrameState;

/**
 * Starts the app the way Android would and walks it step by step:
 * mvn -B -o test -Dtest=Start [-Dstart.activity=fqcn | -Dstart.fragment=fqcn [-Dstart.args=key=value,...]] [-Dstart.taps="step,step,..."]
 * Starts the local server, lets Robolectric create App from the manifest, gives the app what a phone
 * gives it (see phone()), launches SplashActivity, the given Activity, or the given Fragment in a Host,
 * then runs each step in order, following the Activities each step starts and closing those that
 * finish. A step is
 *   text or @id/name          a tap on the view showing that text (or with that id)
 *   long:text or long:@id/name a finger held on that view (a long press)
 *   @id/name=text or hint=text that text typed into the field
 *   wechat:state              WeChat's answer to the app's auth request of that state, as a user who agrees
 *   douyin                    the host opens the short-video SDK's feed (DouyinSdk.openFeedActivity), once the app set it up
 *   back                      the phone's back key on the top screen (its dialog first)
 *   home                      the app goes to the background for a minute; at the next step it comes back
 *   swipe or swipe:down       a finger drags up on the top screen's pager or list (or down: pull to refresh)
 *   swipe:left or swipe:right a finger drags sideways on the top screen's largest view that scrolls sideways (a calendar's month)
 *   sms:@id/name              the code of the SMS the local server sent last typed into the field, as the phone shows it
 *   day:n                     a tap on the day n that a calendar view draws on its canvas (of the month shown)
 *   packet or packet:n        a tap (or n taps) on a red packet falling in the rain (RedPacketRainView), where the view has it on screen
 * A text or id ending in #n takes the n-th view that matches (去完成#8).
 * After every step it prints the texts in view on the top screen and the latest toast and, where native
 * graphics work (x86_64), writes target/screen-N.png: the top Activity with its dialogs and popups over it, each where it stands.
 */
@RunWith(Start.Runner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = {Start.Wallpapers.class, Start.Animators.class}) // a phone's screen: 1080 x 2340 px
public class Start {
    private static final boolean NATIVE = System.getProperty("os.arch").matches("amd64|x86_64");

    /** Native graphics (for the PNGs) only where its runtime library exists. */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (NATIVE) System.setProperty("robolectric.graphicsMode", "NATIVE");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    /** Hosts a fragment as the app hosts its own (MainActivity its tabs): in an AdBaseActivity. */
    public static class Host extends AdBaseActivity<BaseViewModel<?>, ActivityHotShakeBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.activity_hot_shake;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
            Bundle args = new Bundle(); // -Dstart.args: the fragment's arguments, a whole number as an int
            for (String arg : System.getProperty("start.args", "").split(",")) {
                String[] kv = arg.split("=", 2);
                if (kv.length == 2) {
                    if (kv[1].matches("-?\\d+")) args.putInt(kv[0], Integer.parseInt(kv[1]));
                    else args.putString(kv[0], kv[1]);
                }
            }
            if (!args.isEmpty()) fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    /** The wallpaper service: keeps the pictures set (Robolectric's own shadow names an API-36 class that SDK 35 lacks). */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static final Map<Integer, Bitmap> set = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            set.put(which, bitmap);
            System.out.println("== the wallpaper service keeps a " + bitmap.getWidth() + " x " + bitmap.getHeight() + " picture for the "
                    + (which == WallpaperManager.FLAG_LOCK ? "lock screen" : "home screen"));
            return set.size();
        }
    }

    /** Animations that repeat without end keep repeating, as on a phone (Robolectric's own shadow stops them after one repeat): the red-packet rain falls till its game ends. */
    @Implements(ValueAnimator.class)
    public static class Animators extends ShadowValueAnimator {
        @RealObject
        ValueAnimator real;

        @Implementation
        @Override
        protected void setRepeatCount(int count) {
            ReflectionHelpers.setField(real, "mRepeatCount", count);
        }
    }

    /** The screens started, the top one first. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private int screen, toasts;
    private final Deque<Intent> starts = new ArrayDeque<>();
    private boolean away; // home: the app is in the background until the next step

    /** Before App.onCreate, which already talks to the server. */
    @BeforeClass
    public static void server() {
        System.out.println("local server on port " + LocalServer.start());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phone(app);
        String fragment = System.getProperty("start.fragment");
        String start = System.getProperty("start.activity", "com.alrafen.news.ui.splash.SplashActivity");
        // a screen opened by itself comes once App's start has signed the tourist in, and after the privacy agreement
        // was given at the app's first start (as on a phone by then)
        if (fragment != null || System.getProperty("start.activity") != null) {
            Await.until(() -> DebugLog.getLoginInfo() != null);
            MmkvUtil.put(true, "isAgreePolicy");
        }
        launch(fragment != null ? new Intent(app, Host.class).putExtra("fragment", fragment) : new Intent(app, Class.forName(start)));
        follow();
        for (String step : System.getProperty("start.taps", "").split(",")) {
            if (step.trim().isEmpty()) continue;
            step(step.trim());
            settle();
            follow();
        }
    }

    /** What a phone gives the app and Robolectric does not by itself. */
    private static void phone(Application app) {
        // the display draws frames as the clock goes on; a running animation does not move the clock itself
        ShadowChoreographer.setPaused(true);
        // androidx.startup's provider, created at process start: ProcessLifecycleOwner sees the app come and go
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // the media player reads each video's length from its file: here every video is a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // 128 GB of storage in 4 KB blocks, a quarter of it free
        for (File dir : new File[]{Environment.getDataDirectory(), Environment.getExternalStorageDirectory()}) {
            ShadowStatFs.registerStats(dir, 1 << 25, 1 << 23, 1 << 23);
        }
        // 8 GB of memory, 3 GB of it free; the battery at 80 %, not charging
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // the network-stats service; this device used no mobile or Wi-Fi data (the app talks to 127.0.0.1 only)
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, new INetworkStatsService.Default() {
            @Override
            public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
                return new INetworkStatsSession.Default() {
                    @Override
                    public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                        return new NetworkStats(SystemClock.elapsedRealtime(), 0);
                    }
                };
            }
        });
    }

    private void step(String step) throws Exception {
        if (away) {
            away = false;
            System.out.println("== the app comes back to the front");
            screens.peek().restart().resume();
            settle();
            follow();
        }
        if (step.equals("back")) {
            System.out.println("== back key");
            List<View> windows = screen();
            windows.removeIf(w -> !w.isShown());
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) windows.get(windows.size() - 1).dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            return;
        }
        if (step.equals("home")) {
            System.out.println("== home key: the app is in the background for a minute");
            screens.peek().pause().stop();
            away = true;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            return;
        }
        if (step.equals("swipe") || step.startsWith("swipe:")) {
            swipe(step.equals("swipe") ? "up" : step.substring(6));
            return;
        }
        if (step.startsWith("day:")) {
            tapDrawn(step.substring(4));
            return;
        }
        if (step.equals("packet") || step.startsWith("packet:")) {
            for (int i = step.equals("packet") ? 1 : Integer.parseInt(step.substring(7)); i > 0; i--) {
                tapPacket();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the finger moves on to the next
            }
            return;
        }
        if (step.startsWith("sms:")) {
            String code = LocalServer.lastSmsCode();
            System.out.println("== the phone's SMS: " + (code == null ? "none came" : "the code " + code));
            if (code == null) return;
            step = step.substring(4) + "=" + code;
        }
        int typed = step.indexOf('=', 1);
        if (step.startsWith("wechat:")) {
            System.out.println("== WeChat answers the request '" + step.substring(7) + "': the user agrees");
            weChatAnswers(step.substring(7));
            return;
        }
        if (step.equals("douyin")) {
            System.out.println("== the host opens the short-video SDK's feed");
            DouyinSdk.getInstance().openFeedActivity(screens.peek().get());
            return;
        }
        String target = step.startsWith("long:") ? step.substring(5) : typed > 0 ? step.substring(0, typed) : step;
        int row = step.indexOf('>', 1);
        View view = row > 0 ? inRow(step.substring(0, row), step.substring(row + 1)) : find(screen(), target, true);
        if (view == null) {
            System.out.println("== '" + target + "': not on screen");
        } else if (step.startsWith("long:")) {
            System.out.println("== long press '" + target + "'");
            longPress(view);
        } else if (typed > 0 && view instanceof EditText) {
            String text = step.substring(typed + 1);
            System.out.println("== type '" + text + "' into '" + target + "'");
            EditText field = (EditText) view;
            field.requestFocus();
            if (field.length() > 0) field.setText("");
            for (char c : text.toCharArray()) field.append(String.valueOf(c)); // key by key: the field's text watchers see each
        } else if (typed > 0) {
            System.out.println("== '" + target + "': not a text field");
        } else {
            System.out.println("== tap '" + target + "'");
            clickable(view).performClick();
        }
    }

    /** WeChat, asked for an auth by the app, answers through the WeChat SDK's channel into the app's WXEntryActivity. */
    private static void weChatAnswers(String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = UUID.randomUUID().toString().replace("-", ""); // a code for one exchange
        resp.state = state;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + AppConfig2.wechatAppId;
        args.bundle = answer;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
    }

    /** A finger drags up or down over half the height of the largest pager or list of the top window that has one, or left or right over half the width of the largest view that scrolls sideways. */
    private void swipe(String dir) {
        boolean sideways = dir.equals("left") || dir.equals("right"), back = dir.equals("down") || dir.equals("right");
        if (!sideways && !dir.matches("up|down")) {
            System.out.println("== swipe:" + dir + ": up, down, left or right");
            return;
        }
        View list = null;
        List<View> windows = screen();
        for (int i = windows.size() - 1; i >= 0 && list == null; i--) list = scroller(windows.get(i), null, sideways);
        if (list == null) {
            System.out.println("== swipe: no pager or list on screen");
            return;
        }
        System.out.println("== swipe " + dir + " on " + list.getClass().getSimpleName());
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float from = back ? .25f : .75f, to = back ? .75f : .25f; // of the width sideways, else of the height
        float x0 = at[0] + list.getWidth() * (sideways ? from : .5f), x1 = at[0] + list.getWidth() * (sideways ? to : .5f);
        float y0 = at[1] + list.getHeight() * (sideways ? .5f : from), y1 = at[1] + list.getHeight() * (sideways ? .5f : to);
        long start = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The largest view in view that scrolls (sideways only: that scrolls sideways; a vertical ViewPager says it scrolls sideways too), or best. */
    private static View scroller(View v, View best, boolean sideways) {
        if (!v.isShown() || scrolledAway(v)) return best;
        if ((!sideways && (v.canScrollVertically(1) || v.canScrollVertically(-1)) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)) && (best == null || v.getWidth() * v.getHeight() >= best.getWidth() * best.getHeight())) best = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) best = scroller(((ViewGroup) v).getChildAt(i), best, sideways);
        return best;
    }

    /** day:n, a tap on the day n drawn on a canvas (a calendar's month view): of the days drawn, the n counted from the first 1 (the month shown, not the days before it). */
    private void tapDrawn(String day) {
        for (View v : drawnViews(screen())) {
            List<float[]> at = new ArrayList<>();
            v.draw(new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                    if (text.equals("1") && at.isEmpty()) at.add(null); // the month begins
                    // the text's middle, whether drawn from its left, centre or right
                    if (text.equals(day) && at.size() == 1) at.add(new float[]{x - (paint.getTextAlign().ordinal() - 1) * paint.measureText(text) / 2, y - paint.getTextSize() / 2});
                    super.drawText(text, x, y, paint);
                }
            });
            if (at.size() < 2) continue;
            System.out.println("== tap the day " + day + " of " + v.getClass().getSimpleName());
            tap(v, at.get(1)[0], at.get(1)[1]);
            return;
        }
        System.out.println("== day " + day + ": no calendar on screen draws it");
    }

    /** packet: a tap on the middle of the lowest red packet that the rain view has wholly on screen now (its drops: bitmap at offsetX, offsetY, width wide, height high). */
    private void tapPacket() {
        for (View v : drawnViews(screen())) {
            if (!(v instanceof RedPacketRainView)) continue;
            FrameState low = null;
            for (Object o : ((RedPacketRainView) v).drops) {
                FrameState drop = (FrameState) o;
                boolean inView = drop.offsetX >= 0 && drop.offsetY >= 0 && drop.offsetX + drop.width <= v.getWidth() && drop.offsetY + drop.height <= v.getHeight();
                if (inView && (low == null || drop.offsetY > low.offsetY)) low = drop;
            }
            System.out.println(low == null ? "== packet: no red packet on screen now" : "== tap the red packet at " + (int) low.offsetX + ", " + (int) low.offsetY);
            if (low != null) tap(v, low.offsetX + low.width / 2f, low.offsetY + low.height / 2f);
            return;
        }
        System.out.println("== packet: no red-packet rain on screen");
    }

    /** A finger down and up at x, y of the view, through its window's touch handling. */
    private static void tap(View v, float x, float y) {
        int[] in = new int[2];
        v.getLocationInWindow(in);
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, in[0] + x, in[1] + y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, in[0] + x, in[1] + y, 0));
    }

    /** The shown views that draw for themselves (not a group, text or image), top window first. */
    private static List<View> drawnViews(List<View> roots) {
        List<View> out = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) drawnViews(roots.get(i), out);
        return out;
    }

    private static void drawnViews(View v, List<View> out) {
        if (!v.isShown() || scrolledAway(v)) return;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) drawnViews(((ViewGroup) v).getChildAt(i), out);
        else if (!(v instanceof TextView) && !(v instanceof android.widget.ImageView) && v.getWidth() > 0) out.add(v);
    }

    /** A finger held on the middle of the view for longer than a long press takes, then lifted. */
    private static void longPress(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName());
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) below.pause();
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) below.stop();
        settle();
    }

    /** Starts the Activities the app asked for, closes those that finished (the one below comes back), shows the top one. */
    private void follow() throws Exception {
        for (Intent next; (next = started()) != null; ) {
            ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (next.getComponent() != null) launch(next);
            else if (app != null) launch(next.setClassName(app.activityInfo.packageName, app.activityInfo.name));
            else System.out.println("== asks Android for " + next + " (another app's part, not here)");
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            if (!c.get().isFinishing()) continue;
            boolean top = c == screens.peek();
            screens.remove(c);
            if (top && !screens.isEmpty()) {
                c.pause();
                screens.peek().restart().resume();
            }
            System.out.println("== " + c.get().getClass().getName() + " finished");
            c.close();
            settle();
        }
        show();
    }

    /** The earliest Activity start not yet followed, so that the last started ends on top. */
    private Intent started() {
        Deque<Intent> latest = new ArrayDeque<>();
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) latest.push(i); // Robolectric hands the latest first
        starts.addAll(latest);
        return starts.poll();
    }

    /** Lets posted work, delays (splash ad, timers) and background answers finish for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** Every window, oldest first. */
    @SuppressWarnings("unchecked")
    static List<View> roots() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Start.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return new ArrayList<>((List<View>) ReflectionHelpers.getField(global, "mViews"));
    }

    /** The windows on screen: all but those of the Activities below the top one. */
    private List<View> screen() {
        List<View> out = roots();
        for (ActivityController<? extends Activity> c : screens) {
            if (c != screens.peek()) out.removeIf(r -> r == c.get().getWindow().getDecorView() || activityOf(r.getContext()) == c.get());
        }
        return out;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** In any window, even on pages scrolled away, the view to tap for the given text or @id/name. */
    static View find(String target) {
        View v = find(roots(), target, false);
        return v == null ? null : clickable(v);
    }

    /** The shown view whose text (or hint) is the given text, or whose id is @id/name (with #n: the n-th of them); top window first. */
    private static View find(List<View> roots, String target, boolean inView) {
        String[] nth = target.split("#(?=\\d+$)");
        int[] left = {nth.length > 1 ? Integer.parseInt(nth[1]) : 1};
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), nth[0], inView, left);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String target, boolean inView, int[] left) {
        if (!v.isShown() || inView && scrolledAway(v)) return null;
        if (target.startsWith("@id/")) {
            if (v.getId() != View.NO_ID && v.getId() > 0) {
                try {
                    if (v.getResources().getResourceEntryName(v.getId()).equals(target.substring(4)) && --left[0] == 0) return v;
                } catch (RuntimeException ignored) {
                }
            }
        } else if (v instanceof TextView) {
            CharSequence hint = ((TextView) v).getHint();
            if ((target.contentEquals(((TextView) v).getText()) || hint != null && target.contentEquals(hint)) && --left[0] == 0) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), target, inView, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** `text>target`: the target (a text or @id/name) nearest the shown text, e.g. the button of a list row. */
    private View inRow(String text, String target) {
        View hit = null;
        for (View v = find(screen(), text, true); v != null && hit == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            hit = find(Collections.singletonList(v), target, true);
        }
        return hit;
    }

    /** A page or row that its pager or list has scrolled out of view. */
    private static boolean scrolledAway(View v) {
        if (!(v.getParent() instanceof ViewGroup) || v.getWidth() == 0 || v.getHeight() == 0) return false;
        ViewGroup p = (ViewGroup) v.getParent();
        boolean scrolls = p.canScrollHorizontally(1) || p.canScrollHorizontally(-1) || p.canScrollVertically(1) || p.canScrollVertically(-1);
        return scrolls && (v.getRight() <= p.getScrollX() || v.getLeft() >= p.getScrollX() + p.getWidth()
                || v.getBottom() <= p.getScrollY() || v.getTop() >= p.getScrollY() + p.getHeight());
    }

    /** A text inside a clickable row is tapped through the row. */
    private static View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : v;
    }

    /** The texts in the given windows (in view only, or also on pages scrolled away), top window last. */
    private static List<String> texts(List<View> roots, boolean inView) {
        List<String> out = new ArrayList<>();
        for (View root : roots) texts(root, out, inView);
        return out;
    }

    static List<String> texts() {
        return texts(roots(), false);
    }

    private static void texts(View v, List<String> out, boolean inView) {
        if (!v.isShown() || inView && scrolledAway(v)) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out, inView);
        }
    }

    private void show() throws Exception {
        screen++;
        if (away) {
            System.out.println("== screen " + screen + ": the phone's home screen (the app in the background)");
            return;
        }
        Activity activity = screens.isEmpty() ? null : screens.peek().get();
        System.out.println("== screen " + screen + ": " + (activity == null ? "none (the app closed)" : activity.getClass().getSimpleName()));
        // a frame is drawn, as the display does, so scrolls under way (a pager's page change) come to their end
        for (View root : screen()) if (root.getWidth() > 0 && root.getHeight() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        for (String t : texts(screen(), true)) System.out.println("  " + t.replace('\n', ' '));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        if (activity == null) return;
        if (!NATIVE) return;
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect display = new Rect(0, 0, root.getWidth(), root.getHeight()), at = new Rect();
        List<View> windows = screen();
        windows.removeIf(w -> !w.isShown() || w.getWidth() <= 0 || !(w.getLayoutParams() instanceof WindowManager.LayoutParams));
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type)); // stacked as the window manager stacks them: the Activity, its dialogs, popups, then system windows (each kind oldest first)
        for (View w : windows) { // each where the window manager places it, dimming what is behind where it asks
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), display, lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screen-" + screen + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("  (" + out + ")");
    }
}
