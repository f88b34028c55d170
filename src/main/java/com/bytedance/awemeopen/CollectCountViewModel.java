/*
 * View model that exposes a collect count as an observable Long value.
 */
package com.bytedance.awemeopen;

public final class CollectCountViewModel extends BaseViewModel2 {
    public final ObservableValue<Long> collectCounts = new ObservableValue<>();
}
