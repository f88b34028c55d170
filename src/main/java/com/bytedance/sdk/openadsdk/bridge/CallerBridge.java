/*
 * A process-wide Bridge that answers numbered calls: 2 returns the lifecycle tracker's current
 * value, 3 the application context, 4 to 8 are passed on to the caller the provider gives for id
 * 4, 9 subscribes an event listener to foreground and background changes, and 10 looks up a caller
 * by id. Unknown codes, and forwarded calls with no provider or caller, return null.
 * getLifecycleCallbacks exposes the tracker so it can be registered with the application.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import unnamed.SparseValueWrapper;

public final class CallerBridge implements Bridge {

	private CallerProvider callerProvider;
	private static volatile CallerBridge instance;
	private ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();

	private CallerBridge() {
	}

	/**
	 * Double-checked locking; the volatile field makes other threads see a fully built instance.
	 */
	public static CallerBridge getInstance() {
		if (instance == null) {
			synchronized (CallerBridge.class) {
				if (instance == null) {
					instance = new CallerBridge();
				}
			}
		}
		return instance;
	}

	public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
		return lifecycleTracker;
	}

	/**
	 * Results are cast to T without a check; cls is only passed along on the forwarded codes.
	 */
	@Override
	public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
		switch (i) {
			case 2:
				return (T) lifecycleTracker.get();
			case 3:
				return (T) TTAppContextHolder.getContext();
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (callerProvider != null) {
					Caller caller = callerProvider.getCaller(4);
					if (caller != null) {
						return (T) caller.call(i, valueSet, cls);
					}
				}
				break;
			case 9:
				// Case 9 reads the listener from slot 0; any other object there is ignored without
				// error.
				Object obj = valueSet.objectValue(0, Object.class);
				if (obj instanceof EventListener) {
					registerListener((EventListener) obj);
				}
				break;
			case 10:
				if (callerProvider != null) {
					// Slot 0 holds the caller id handed to the provider.
					return (T) callerProvider.getCaller(valueSet.intValue(0));
				}
				break;
			default:
				break;
		}
		return null;
	}

	@Override
	public ValueSet values() {
		SparseValueWrapper create = SparseValueWrapper.create();
		// Reports key 10000 with value 5 as the only entry.
		create.putInt(10000, 5);
		return create.build();
	}

	public void setCallerProvider(CallerProvider provider) {
		this.callerProvider = provider;
	}

	/**
	 * Each call wraps the listener in a new tracker callback that maps foreground to event 0 and
	 * background to event 1, both with a null payload.
	 */
	private void registerListener(final EventListener eventListener) {
		lifecycleTracker.addCallback(new ActivityLifecycleTracker.Listener() {
			@Override
			public void onForeground() {
				eventListener.onEvent(0, null);
			}

			@Override
			public void onBackground() {
				eventListener.onEvent(1, null);
			}
		});
	}
}
