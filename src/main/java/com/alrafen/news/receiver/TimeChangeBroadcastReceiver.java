/*
 * Forwards system time-tick and date-change broadcasts to every Runnable in
 * TimeListenerRegistry.listeners, running them one after another on the thread that delivers the
 * broadcast. Null intents, intents without an action and all other actions are ignored.
 */
package com.alrafen.news.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

import unnamed.TimeListenerRegistry;

public final class TimeChangeBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The switch narrows by the action's hash code, and the equals check under each case
            // guards against a different string that has the same hash.
            switch (action.hashCode()) {
                case -1513032534:
                    if (action.equals("android.intent.action.TIME_TICK")) {
                        Iterator it = TimeListenerRegistry.listeners.iterator();
                        while (it.hasNext()) {
                            ((Runnable) it.next()).run();
                        }
                        return;
                    }
                    return;
                case 1041332296:
                    if (action.equals("android.intent.action.DATE_CHANGED")) {
                        Iterator it = TimeListenerRegistry.listeners.iterator();
                        while (it.hasNext()) {
                            ((Runnable) it.next()).run();
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
