/*
 * BaseEvent with an observable Unit state, so observers learn only that the state changed.
 */
package com.bytedance.awemeopen;

import kotlin.Unit;

public final class DiggEvent extends BaseEvent {
  public final ObservableValue<Unit> state = new ObservableValue<Unit>();
}
