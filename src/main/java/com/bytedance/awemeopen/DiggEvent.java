package com.bytedance.awemeopen;

import unnamed.UnitValue;

public final class DiggEvent extends BaseEvent {
  /**
   * Final field: every observer subscribes to this same instance.
   */
  public final ObservableValue<UnitValue> state = new ObservableValue<UnitValue>();
}
