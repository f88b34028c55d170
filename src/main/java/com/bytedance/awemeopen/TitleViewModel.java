/*
 * View model holding a single observable string title.
 */
package com.bytedance.awemeopen;

public final class TitleViewModel extends BaseViewModel2 {
    public final ObservableValue<String> title = new ObservableValue<>();
}
