package com.bytedance.awemeopen;

import unnamed.UnitValue;

/**
 * Holds one ObservableValue of UnitValue, created together with the holder.
 */
public final class ObserverHolder extends BaseEvent {
    public final ObservableValue<UnitValue> observers = new ObservableValue<>();
}
