/*
 * View model holding three observable values: an enabled flag, a Long duration and a loading flag.
 */
package com.bytedance.awemeopen;

public final class FlagViewModel extends BaseViewModel2 {
    public final ObservableValue<Boolean> enabled = new ObservableValue<>();
    public final ObservableValue<Long> duration = new ObservableValue<>();
    public final ObservableValue<Boolean> loading = new ObservableValue<>();
}
