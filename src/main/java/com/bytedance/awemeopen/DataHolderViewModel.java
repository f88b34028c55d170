package com.bytedance.awemeopen;

import unnamed.UnitValue;

public final class DataHolderViewModel extends BaseEvent {

    public final ObservableValue<UnitValue> items = new ObservableValue<>();

}
