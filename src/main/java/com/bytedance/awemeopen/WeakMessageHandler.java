/*
 * Handler that forwards each message to a listener held only through a weak reference, so the
 * handler does not keep the listener reachable. Messages that arrive after the listener has been
 * collected, and null messages, are dropped.
 */
package com.bytedance.awemeopen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler {
    public WeakReference<MessageListener> listenerRef;

    public WeakMessageHandler(MessageListener listener) {
        // Uses the calling thread's looper, or the main looper when that thread has none.
        this(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), listener);
    }

    public WeakMessageHandler(Looper looper, MessageListener listener) {
        super(looper);
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        if (null != listener && msg != null) {
            listener.handleMsg(msg);
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }
}
