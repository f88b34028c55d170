/*
 * View model exposing two observable values: a loading flag and a title string.
 */
package com.bytedance.awemeopen;

public final class SettingsViewModel extends BaseViewModel2 {

    public final ObservableValue<Boolean> loadingState = new ObservableValue<>();

    public final ObservableValue<String> titleLiveData = new ObservableValue<>();
}
