package com.bytedance.awemeopen;

import unnamed.UnitValue;

public final class VideoEvent extends BaseEvent {
   public final ObservableValue<UnitValue> events = new ObservableValue<>();
}
