/*
 * Warms the start of videos near the visible page by reading up to the first 512 KiB of each over
 * HTTP on a background thread. Pages register their URL with its position, and registering starts
 * a read at once unless paused; pausePreload and resumePreload cancel or start reads by scroll
 * direction. The maps and the pause flag are shared state guarded by the instance monitor, which
 * the public methods and each finishing task both take. A URL whose read completed is kept in
 * mDone and not started again, while a cancelled or failed read leaves it eligible.
 */
package com.alrafen.callshow.util.cache;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 视频预加载管理：每个页面绑定时登记其视频，空闲时预先读取当前位置前后几页视频的开头部分，
 * 滑动中暂停预加载。播放地址即视频地址。
 */
public final class PreloadManager {
    /** 预加载的字节数 */
    private static final int PRELOAD_LENGTH = 512 * 1024;
    /** 当前位置前后预加载的页数 */
    private static final int PRELOAD_RANGE = 2;

    private static PreloadManager sInstance;

    /**
     * A single thread runs one read at a time in submission order, and later reads wait in its
     * queue.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /** url -> 页面位置 */
    private final Map<String, Integer> mPositions = new LinkedHashMap<>();
    private final Map<String, Future<?>> mRunning = new LinkedHashMap<>();
    private final Map<String, Boolean> mDone = new LinkedHashMap<>();
    private boolean mPaused;

    private PreloadManager(Context context) {
    }

    /**
     * Synchronizing on the class makes concurrent first calls create only one instance.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || rawUrl.isEmpty()) return;
        // Registering a URL again overwrites its position, and the linked map keeps registration
        // order for the loops below.
        mPositions.put(rawUrl, position);
        if (!mPaused) start(rawUrl);
    }

    public synchronized void removePreloadTask(String rawUrl) {
        mPositions.remove(rawUrl);
        cancel(rawUrl);
    }

    /** 滑动中：停止当前滑动方向以外的预加载 */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mPaused = true;
        for (Map.Entry<String, Integer> e : mPositions.entrySet()) {
            int p = e.getValue();
            // Example: forward scroll at position 5 cancels reads for pages up to and including 5,
            // keeping 6 and beyond; reverse scroll cancels 5 and above.
            if (isReverseScroll ? p >= position : p <= position) cancel(e.getKey());
        }
    }

    /** 滑动停止：预加载滑动方向上的下几页 */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mPaused = false;
        for (Map.Entry<String, Integer> e : mPositions.entrySet()) {
            int p = e.getValue();
            // Example: with range 2, forward scroll stopped at 5 starts pages 6 and 7, and reverse
            // starts 4 and 3.
            boolean ahead = isReverseScroll ? p < position && p >= position - PRELOAD_RANGE
                    : p > position && p <= position + PRELOAD_RANGE;
            if (ahead) start(e.getKey());
        }
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl == null ? "" : rawUrl;
    }

    /**
     * Callers hold the monitor. A URL that is queued, running or fully read is skipped, so
     * repeated calls never queue a duplicate.
     */
    private void start(final String url) {
        if (mRunning.containsKey(url) || Boolean.TRUE.equals(mDone.get(url))) return;
        mRunning.put(url, mExecutor.submit(() -> {
            boolean ok = read(url);
            // The task runs on the executor thread, so it takes the same monitor as the public
            // methods before touching the maps.
            synchronized (PreloadManager.this) {
                mRunning.remove(url);
                if (ok) mDone.put(url, true);
            }
        }));
    }

    private void cancel(String url) {
        // cancel(true) drops a queued read or interrupts a running one.
        Future<?> f = mRunning.remove(url);
        if (f != null) f.cancel(true);
    }

    private static boolean read(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("Range", "bytes=0-" + (PRELOAD_LENGTH - 1));
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                int total = 0;
                // The loop ends at end of stream or once total reaches the limit, so the last read
                // can pass it by up to one buffer. Example: 64 full 8192-byte reads give exactly
                // 524288 and stop.
                for (int n; total < PRELOAD_LENGTH && (n = in.read(buf)) != -1; ) {
                    // An interrupt from cancel counts as failure, so mDone is not set and the URL
                    // can be read later.
                    if (Thread.currentThread().isInterrupted()) return false;
                    total += n;
                }
            }
            return true;
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a network error, returns false and leaves
            // the URL eligible.
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
