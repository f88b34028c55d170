package com.bytedance.awemeopen;

import unnamed.UnitValue;

/**
 * The fields are final, so observers can keep the same instances.
 */
public final class ProfileViewModel extends BaseViewModel2 {

    public final ObservableValue<UnitValue> itemsData = new ObservableValue<>();
    public final ObservableValue<Long> countData = new ObservableValue<>();
    public final ObservableValue<Boolean> flagData = new ObservableValue<>();

}
