/*
 * View model exposing one observable String state, created with the instance.
 */
package com.bytedance.awemeopen;

public final class StringStateViewModel extends BaseViewModel2 {
    public final ObservableValue<String> stringState = new ObservableValue<>();
}
