/*
 * Event holder with three Unit-valued observables, which carry no payload, plus a settable
 * no-argument source function.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FeedDataStore extends BaseEvent {
    public final ObservableValue<Unit> listOne = new ObservableValue<>();
    public final ObservableValue<Unit> listTwo = new ObservableValue<>();
    public final ObservableValue<Unit> listThree = new ObservableValue<>();
    public Function0 source;
}
