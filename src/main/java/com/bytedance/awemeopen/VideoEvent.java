/*
 * Event object with one observable value of type Unit.
 */
package com.bytedance.awemeopen;

import kotlin.Unit;

public final class VideoEvent extends BaseEvent {
   public final ObservableValue<Unit> events = new ObservableValue<>();
}
