/*
 * Event object holding one observable of Unit; its values carry no data, so observers learn only
 * that a new value was set.
 */
package com.bytedance.awemeopen;

import kotlin.Unit;

public final class DataHolderViewModel extends BaseEvent {

    public final ObservableValue<Unit> items = new ObservableValue<>();

}
