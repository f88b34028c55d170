package com.bytedance.awemeopen;

import unnamed.UnitValue;

public final class ObservableHolder extends BaseEvent  {
    /**
     * Final field, so each holder has exactly one ObservableValue.
     */
    public final ObservableValue<UnitValue> listenerHolder = new ObservableValue<>();
}
