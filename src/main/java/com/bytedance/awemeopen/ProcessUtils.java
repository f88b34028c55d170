/*
 * Decides whether the code runs in the app's main process by comparing the current process name
 * with the package name. The name is looked up through ActivityManager, or from
 * /proc/<pid>/cmdline if that fails, and kept in currentProcessName. The answer is kept in
 * isMainProcessCache, so later calls return at once.
 */
package com.bytedance.awemeopen;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * 判断进程相关的工具类
 */
public class ProcessUtils {
    /**
     * Stays null until a process name is found; after that the stored answer is returned without
     * using the context.
     */
    public static Boolean isMainProcessCache;

    /**
     * 判断当前进程是否为主进程
     *
     * @param context 当前的application context
     * @return 如果当前进程为主进程，返回true，否则返回false
     */
    public static boolean isMainProcess(Context context) {
        if (isMainProcessCache != null) {
            return isMainProcessCache;
        }

        // A null context gives false but leaves the cache unset, so a later call with a context
        // still does the lookup.
        if (context == null) {
            return false;
        }

        // A name stored by an earlier call skips both lookups.
        String processName = currentProcessName;
        if (TextUtils.isEmpty(processName)) {
            boolean found = false;
            try {
                int pid = Process.myPid();
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // If getRunningAppProcesses returns null, the resulting exception is caught and
                // the /proc fallback runs.
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        currentProcessName = appProcess.processName;
                        found = true;
                        break;
                    }
                }
            } catch (Exception e) {
                //ignore
            }

            // Fall back to reading the process name from /proc
            if (!found) {
                processName = null;
                BufferedReader reader = null;
                try {
                    // cmdline holds the process name followed by a NUL byte; ISO-8859-1 maps each
                    // byte to exactly one char.
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
                    int c;
                    StringBuilder processName2 = new StringBuilder();
                    // Reading stops at the first NUL (read returns 0) or at end of file (-1).
                    // Example: the bytes of com.app, then NUL, then x give com.app.
                    while ((c = reader.read()) > 0) {
                        processName2.append((char) c);
                    }
                    processName = processName2.toString();
                } catch (Throwable e) {
                    processName = null;
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                        }
                    }
                }

                // A failed read stores null, so the next call tries both lookups again.
                currentProcessName = processName;
            }
        }

        // When no name is found, the cache stays null and false is returned, so later calls try
        // again.
        if (processName != null) {
            // A secondary process named package:suffix fails this equality, so only the process
            // named exactly after the package is the main one.
            isMainProcessCache = processName.equals(context.getPackageName());
            if (isMainProcessCache) {
                return true;
            }
        }

        return false;
    }

    public static String currentProcessName;
}
