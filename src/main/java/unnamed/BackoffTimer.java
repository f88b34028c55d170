/*
 * Decides when a periodic request should next run, runs it when due, and backs off after failures.
 * getNextTime asks computeNextTime for the due time. If that time has passed, it calls the
 * subclass's tryRequest, stamps lastAttemptTime, resets failureCount on success or raises it on
 * failure or exception, then computes the time again. computeNextTime first refreshes the network
 * type cached in NetworkStateHelper's static fields, which every instance shares. Subclasses
 * supply the request, the retry intervals, the default interval and a tag.
 */
package unnamed;

import android.app.Application;

import com.bytedance.apm.common.utility.NetworkUtils$NetworkType;

import org.json.JSONException;

public abstract class BackoffTimer {
    public final AppContext appContext;
    public int failureCount;
    public boolean flag;
    public long lastAttemptTime;
    /**
     * When set, the next computeNextTime clears it and returns 0, an instant long past, so the
     * following check is already due; volatile makes a write from another thread visible here.
     */
    public volatile boolean running;

    public BackoffTimer(AppContext appContext) {
        this.appContext = appContext;
    }

    public BackoffTimer(AppContext appContext, long j) {
        this.appContext = appContext;
        this.lastAttemptTime = j;
    }

    public final long getNextTime() {
        long computeNextTime = computeNextTime();
        if (computeNextTime <= System.currentTimeMillis()) {
            try {
                boolean tryRequest = tryRequest();
                this.lastAttemptTime = System.currentTimeMillis();
                if (tryRequest) {
                    this.failureCount = 0;
                } else {
                    this.failureCount++;
                }
            } catch (Exception unused) {
                int i = ConfigConstants.LOG_LEVEL;
                this.lastAttemptTime = System.currentTimeMillis();
                this.failureCount++;
            } catch (Throwable th) {
                this.lastAttemptTime = System.currentTimeMillis();
                this.failureCount++;
                int i = ConfigConstants.LOG_LEVEL;
                throw th;
            }
            int i = ConfigConstants.LOG_LEVEL;
            computeNextTime = computeNextTime();
        }
        return computeNextTime;
    }

    public abstract long[] getRetryIntervals();

    public abstract boolean tryRequest() throws JSONException;

    public final long computeNextTime() {
        long j;
        Application application = this.appContext.application;
        NetworkUtils$NetworkType networkUtils$NetworkType = NetworkStateHelper.networkType;
        NetworkUtils$NetworkType networkUtils$NetworkType2 = NetworkUtils$NetworkType.UNKNOWN;
        if (networkUtils$NetworkType == networkUtils$NetworkType2) {
            NetworkStateHelper.networkType = NetworkStateHelper.getNetworkType(application);
        }
        // The type is refreshed at most once per 2000 ms since lastCheckTime, a timestamp shared
        // by every caller.
        if (System.currentTimeMillis() - NetworkStateHelper.lastCheckTime > 2000) {
            NetworkStateHelper.networkType = NetworkStateHelper.getNetworkType(application);
            NetworkStateHelper.lastCheckTime = System.currentTimeMillis();
        }
        NetworkUtils$NetworkType networkUtils$NetworkType3 = NetworkStateHelper.networkType;
        networkUtils$NetworkType3.getClass();
        // Without a known network, check again in five seconds.
        if (networkUtils$NetworkType3 == networkUtils$NetworkType2 || networkUtils$NetworkType3 == NetworkUtils$NetworkType.NONE) {
            int i = ConfigConstants.LOG_LEVEL;
            return System.currentTimeMillis() + 5000;
        }
        if (this.running) {
            this.lastAttemptTime = 0;
            this.running = false;
            j = 0;
        } else {
            int i2 = this.failureCount;
            if (i2 > 0) {
                long[] retryIntervals = getRetryIntervals();
                // Intervals cycle: with three entries, failureCount 1 uses index 0, 3 uses index
                // 2, and 4 wraps back to index 0.
                j = retryIntervals[(i2 - 1) % retryIntervals.length];
            } else {
                j = getDefaultInterval();
            }
        }
        return this.lastAttemptTime + j;
    }

    public abstract long getDefaultInterval();

    public abstract String getTag();
}
