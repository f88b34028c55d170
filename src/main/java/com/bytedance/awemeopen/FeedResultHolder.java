package com.bytedance.awemeopen;

import kotlin.Unit;

public final class FeedResultHolder extends BaseEvent {
    public final ObservableValue<Unit> resultLiveData;

    public FeedResultHolder() {
        // Starts empty; Unit carries no data, so only the act of posting matters.
        this.resultLiveData = new ObservableValue<>();
    }
}
