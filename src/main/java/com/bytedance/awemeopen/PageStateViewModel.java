/*
 * View model holding two observable values: a String title and a Boolean visibility.
 */
package com.bytedance.awemeopen;

public final class PageStateViewModel extends BaseViewModel2 {
    public final ObservableValue<String> titleData = new ObservableValue<>();
    public final ObservableValue<Boolean> visibilityData = new ObservableValue<>();
}
