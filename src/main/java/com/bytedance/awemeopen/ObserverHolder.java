package com.bytedance.awemeopen;

import kotlin.Unit;

/**
 * Holds one ObservableValue of Unit, created together with the holder.
 */
public final class ObserverHolder extends BaseEvent {
    public final ObservableValue<Unit> observers = new ObservableValue<>();
}
