/*
 * Dispatches messages in one of two modes chosen at construction. Mode 0 writes pooled log events
 * to the shared logger and recycles them into a capped free list. Any other mode answers
 * configuration queries: it fetches a value, caches and publishes it through ConfigStore, then
 * wakes one thread waiting on ConfigStore's lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ad.android.alog.Alog;

public final class LogMessageHandler extends Handler {

    /**
     * 0 selects the logging path; every other value selects the configuration path.
     */
    public final int handlerType;

    public LogMessageHandler(Looper looper, int i) {
        super(looper);
        this.handlerType = i;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.handlerType) {
            case 0:
                int what = msg.what;
                // In the logging mode, only what values 1 and 2 do anything; others are ignored.
                if (what != 1) {
                    if (what == 2) {
                        Alog alog = ApmInsightUtils.logger;
                        if (alog != null) {
                            alog.RANI2zTy();
                        }
                    }
                } else {
                    Object obj = msg.obj;
                    // A missing or foreign payload is neither logged nor recycled.
                    if (obj != null && (obj instanceof PooledEvent)) {
                        PooledEvent pooledEvent = (PooledEvent) obj;
                        // The level is shifted down by two before logging; for example, level 4 is
                        // passed as 2.
                        int i = pooledEvent.level - 2;
                        String tag = pooledEvent.tag;
                        String message = pooledEvent.message;
                        // With an error, the text is the tag plus a newline plus the stack trace,
                        // or just the trace when the tag is null; without an error, the text is
                        // the tag itself.
                        String text = pooledEvent.error != null ? LogStringUtils.newBuilder(pooledEvent.tag == null ? "" : StringFormatter.concat(new StringBuilder(), pooledEvent.tag, "\n")).append(ApmInsightUtils.stackTraceToString(pooledEvent.error)).toString() : tag;
                        long timestamp = pooledEvent.timestamp;
                        long elapsed = pooledEvent.elapsed;
                        Alog alog = ApmInsightUtils.logger;
                        if (alog != null) {
                            alog.I5(i, message, text, timestamp, elapsed);
                        }
                        // Fields are reset so a recycled event holds no references to old strings
                        // or throwables.
                        pooledEvent.message = null;
                        pooledEvent.tag = null;
                        pooledEvent.error = null;
                        pooledEvent.timestamp = -1L;
                        pooledEvent.elapsed = 0L;
                        pooledEvent.next = null;
                        // return the event to the pool, keeping at most 50
                        synchronized (PooledEvent.poolLock) {
                            int size = PooledEvent.poolSize;
                            // Once the pool holds 50 events, further events are dropped for
                            // garbage collection; for example, size 49 accepts one more, reaching
                            // 50.
                            if (size < 50) {
                                pooledEvent.next = PooledEvent.pool;
                                PooledEvent.pool = pooledEvent;
                                PooledEvent.poolSize = size + 1;
                            }
                        }
                    }
                }
                return;
            default:
                if (msg.what == 11) {
                    int type = msg.getData().getInt("type");
                    String string = msg.getData().getString("appid");
                    try {
                        // A query exception is swallowed so that the notify below still runs.
                        String value = ConfigStore.provider.query(type, string);
                        // Type 0 caches the result even when it is null. Types 1 and 2 keep their
                        // previous cache on a null result and republish it, so a null query
                        // re-sends the old value.
                        if (type == 0) {
                            ConfigStore.cachedValue0 = value;
                            ConfigStore.notifyValue(8, value);
                        } else if (type != 1) {
                            if (type != 2) {
                                // values of the other types are not kept
                            } else {
                                if (value != null) {
                                    ConfigStore.cachedValue2 = value;
                                }
                                ConfigStore.notifyValue(10, ConfigStore.cachedValue2);
                            }
                        } else {
                            if (value != null) {
                                ConfigStore.cachedValue1 = value;
                            }
                            ConfigStore.notifyValue(9, ConfigStore.cachedValue1);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                    // notify requires holding the lock's monitor, and it wakes only one waiting
                    // thread.
                    synchronized (ConfigStore.lock) {
                        ConfigStore.lock.notify();
                    }
                    return;
                }
                return;
        }
    }
}
