package com.bytedance.awemeopen;

import unnamed.UnitValue;

public final class CommentCountEvent extends BaseEvent {
   public final ObservableValue<UnitValue> events = new ObservableValue<>();
}
