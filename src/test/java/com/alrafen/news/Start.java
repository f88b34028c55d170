package com.alrafen.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import localserver.LocalServer;

/**
 * Starts the app the way Android would and walks it by taps:
 * mvn -B -o test -Dtest=Start [-Dstart.activity=fqcn] [-Dstart.taps="text1,@id/x,..."]
 * Starts the local server, lets Robolectric create App from the manifest, launches SplashActivity
 * (or the given Activity), then taps each given text or @id/name in order, following the
 * Activities each tap starts. After every step it prints the texts on screen and, where native
 * graphics work (x86_64), writes target/screen-N.png.
 */
@RunWith(Start.Runner.class)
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

    private int screen;

    /** Before App.onCreate, which already talks to the server. */
    @BeforeClass
    public static void server() {
        System.out.println("local server on port " + LocalServer.start());
    }

    @Test
    public void run() throws Exception {
        String start = System.getProperty("start.activity", "com.alrafen.news.ui.splash.SplashActivity");
        Activity activity = launch(new Intent(RuntimeEnvironment.getApplication(), Class.forName(start)));
        show(activity);
        String taps = System.getProperty("start.taps", "");
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) continue;
            View view = find(tap.trim());
            if (view == null) {
                System.out.println("== tap '" + tap + "': not on screen");
                continue;
            }
            System.out.println("== tap '" + tap + "'");
            view.performClick();
            settle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null) {
                activity = launch(next);
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            show(activity);
        }
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets posted work, delays (splash ad, timers) and background answers finish for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    static List<View> roots() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Start.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return new ArrayList<>((List<View>) ReflectionHelpers.getField(global, "mViews"));
    }

    /** The shown view whose text is the given text, or whose id is @id/name; top window first. */
    static View find(String tap) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), tap);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String tap) {
        if (!v.isShown()) return null;
        if (tap.startsWith("@id/")) {
            if (v.getId() != View.NO_ID && v.getId() > 0) {
                try {
                    if (v.getResources().getResourceEntryName(v.getId()).equals(tap.substring(4))) return v;
                } catch (RuntimeException ignored) {
                }
            }
        } else if (v instanceof TextView && tap.contentEquals(((TextView) v).getText())) {
            return clickable(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), tap);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A text inside a clickable row is tapped through the row. */
    private static View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : v;
    }

    /** The texts shown in every window, top window last. */
    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) texts(root, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private void show(Activity activity) throws Exception {
        screen++;
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName());
        for (String t : texts()) System.out.println("  " + t.replace('\n', ' '));
        if (!NATIVE) return;
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen-" + screen + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("  (" + out + ")");
    }
}
