package com.bytedance.awemeopen;

import kotlin.Unit;

/**
 * Profile view model exposing three observable values: a unit signal, a long count and a flag.
 */
public final class ProfileViewModel extends BaseViewModel2 {

    public final ObservableValue<Unit> itemsData = new ObservableValue<>();
    public final ObservableValue<Long> countData = new ObservableValue<>();
    public final ObservableValue<Boolean> flagData = new ObservableValue<>();

}
