/*
 * Event that owns one ObservableValue of Unit, created with the event and never replaced.
 */
package com.bytedance.awemeopen;

import kotlin.Unit;

public final class ObservableHolder extends BaseEvent  {
    public final ObservableValue<Unit> listenerHolder = new ObservableValue<>();
}
