package com.bytedance.awemeopen;

import unnamed.UnitValue;

public final class FeedResultHolder extends BaseEvent {
    public final ObservableValue<UnitValue> resultLiveData;

    public FeedResultHolder() {
        // Starts empty; UnitValue carries no data, so only the act of posting matters.
        this.resultLiveData = new ObservableValue<>();
    }
}
