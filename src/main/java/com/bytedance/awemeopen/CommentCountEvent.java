/*
 * Holds one Unit observable, which CommentCountPresenter sets on each debounced click.
 */
package com.bytedance.awemeopen;

import kotlin.Unit;

public final class CommentCountEvent extends BaseEvent {
   public final ObservableValue<Unit> events = new ObservableValue<>();
}
