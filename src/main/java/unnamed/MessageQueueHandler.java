/*
 * Lets callers post Runnables and Messages before the Handler exists. While handler is null,
 * enqueueMessage stores each message with its due uptime in pendingMessages; once a handler is
 * present, it sends the message at that time. removeMatching strips entries whose callback is
 * CallbackRegistry.monitor from a pending queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 待处理消息队列
 */
public final class MessageQueueHandler {
    public final QueueLooperThread looperThread;
    /**
     * Volatile so that a handler set on another thread is seen by the unlocked null check in
     * enqueueMessage.
     */
    public volatile Handler handler;
    public final ConcurrentLinkedQueue<MessageRecord> pendingMessages = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<Message> pendingCallbacks = new ConcurrentLinkedQueue<>();
    public final Object lock = new Object();

    public static final DeviceIdProvider3 TOKEN_MESSAGE = new DeviceIdProvider3(19, (Object) null);
    public static final DeviceIdProvider3 TOKEN_RUNNABLE = new DeviceIdProvider3(20, (Object) null);


    public MessageQueueHandler(String name) {
        // Only builds the looper thread, passing it this instance; handler is still null here, so
        // early posts are buffered.
        looperThread = new QueueLooperThread(this, name);
    }


    /**
     * Token type 19 reads the queue as MessageRecords and any other type as raw Messages; null
     * records, null messages and non-matching callbacks stay in the queue.
     */
    public static void removeMatching(ConcurrentLinkedQueue queue, DeviceIdProvider3 token) {
        CallbackMarker marker = CallbackRegistry.monitor;
        if (queue != null && !queue.isEmpty()) {
            // A failure partway through, such as an element of the wrong type, ends the scan
            // silently and keeps the removals already made.
            try {
                Iterator iterator = queue.iterator();

                boolean matches;
                while (iterator.hasNext()) {
                    Message message;
                    switch (token.type) {
                        case 19:
                            MessageRecord record = (MessageRecord) iterator.next();
                            matches = record != null ? (message = record.message) != null ? marker.equals(message.getCallback()) : false : false;
                            break;
                        default:
                            Message pending = (Message) iterator.next();
                            matches = pending != null ? marker.equals(pending.getCallback()) : false;
                    }

                    if (matches) {
                        iterator.remove();
                    }
                }
            } catch (Throwable ignored) {
            }

        }
    }


    // ========== 发送方法 ==========

    /** 发送消息到队列 */
    public final void post(Runnable runnable) {
        Message message = Message.obtain(handler, runnable);
        enqueueMessage(message, 0);
    }

    /** 发送延迟消息到队列 */
    public final void postDelayed(Runnable runnable, long delayMillis) {
        Message message = Message.obtain(handler, runnable);
        enqueueMessage(message, delayMillis);
    }

    /** 将消息加入队列 */
    public final boolean enqueueMessage(Message message, long delayMillis) {

        // Negative delays are clamped, so postDelayed(r, -50) is due now rather than in the past.
        long delay = delayMillis < 0 ? 0 : delayMillis;
        long executeTime = SystemClock.uptimeMillis() + delay;

        // Handler 尚未创建时先放入待处理队列
        if (handler == null) {
            synchronized (lock) {
                // Second check under the lock; the record keeps the absolute due time, so time
                // spent waiting in pendingMessages counts toward the delay.
                if (handler == null) {
                    MessageRecord record = new MessageRecord();
                    record.message = message;
                    record.time = executeTime;
                    pendingMessages.add(record);
                    return true;
                }
            }
        }

        try {
            // Any exception from sending becomes false, the same result as a rejected send.
            return handler.sendMessageAtTime(message, executeTime);
        } catch (Throwable e) {
            return false;
        }
    }
}
