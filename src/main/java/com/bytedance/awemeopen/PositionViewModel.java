/*
 * View model exposing one observable Long position value.
 */
package com.bytedance.awemeopen;

public final class PositionViewModel extends BaseViewModel2 {
    public final ObservableValue<Long> positionLiveData;

    {
        positionLiveData = new ObservableValue<>();
    }
}
