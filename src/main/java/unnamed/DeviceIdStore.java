/*
 * Holds the application context, a callback and a StatsStore named after the app id, and starts a
 * background thread when constructed. The static readFromStorage reads a short value back from a
 * fixed directory on external storage under an exclusive file lock, and reports every miss or
 * failure as null rather than throwing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import ca.da.ca.ia.a;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public final class DeviceIdStore {
    public static String cachedId;
    public static volatile String sessionId;
    public static String cachedPath;
    public final Context context;
    public final a callback;
    public final StatsStore statsStore;

    public DeviceIdStore(Application application, PrefsStore prefs, a callback) {
        this.context = application.getApplicationContext();
        // The pool is reachable only through the runnable started below, so it is not kept as a
        // field.
        WorkerPool workerPool = new WorkerPool(0);
        this.callback = callback;
        String appId = prefs.info.appId;
        // The stats name is "applog_stats_" followed by the app id, and the store gets the same
        // callback.
        this.statsStore = new StatsStore(context, AppContext2.newBuilder("applog_stats_").append(appId).toString());
        this.statsStore.callback = callback;
        MultiTaskRunnable runnable = new MultiTaskRunnable(workerPool, 0);
        new Thread(runnable).start();
    }

    // Reads a stored value from a file on external storage while holding a lock on it;
    // returns null when the storage, directory or a valid value is missing
    public static String readFromStorage(String filename) {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return null;
        }
        FileLock lock = null;
        RandomAccessFile randomAccessFile = null;
        try {
            StringBuilder sb = new StringBuilder().append(Environment.getExternalStorageDirectory().getPath());
            String subPath = "";
            try {
                // Flag 2 is Base64.NO_WRAP; a decoding failure is swallowed, leaving subPath
                // empty.
                subPath = new String(Base64.decode("L0FuZHJvaWQvZGF0YS9jb20uc25zc2RrLmFwaS9jYWNoZQ==".getBytes("UTF-8"), 2));
            } catch (Exception e) {
            }
            String dirPath = sb.append(subPath).toString();
            String filePath = dirPath + "/" + filename;
            if (!new File(dirPath).exists()) {
                return null;
            }
            File file = new File(filePath);
            // Mode "rwd" creates the file when it is missing; such an empty file then reads -1
            // bytes and yields null.
            randomAccessFile = new RandomAccessFile(file, "rwd");
            // lock() blocks until this process holds an exclusive lock on the whole file.
            lock = randomAccessFile.getChannel().lock();
            if (file.isFile()) {
                byte[] bArr = new byte[129];
                int read = randomAccessFile.read(bArr, 0, 129);
                // Only reads of 1 to 128 bytes are accepted: a read that fills the 129-byte buffer
                // marks the content as too long.
                if (read > 0 && read < 129) {
                    String str = new String(bArr, 0, read, "UTF-8");
                    if (HexUtils.isValid(str)) {
                        return str;
                    }
                }
            }
            if (!TextUtils.isEmpty(null)) {
                throw null;
            }
            return null;
        } catch (Exception e) {
            int level = LogConfig.level;
            return null;
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
