/*
 * Holds three observable values for a screen: whether it is refreshing, whether it is loading
 * more, and a list of message strings.
 */
package com.bytedance.awemeopen;

import java.util.List;

public final class ActionStateViewModel extends BaseViewModel2 {
    public final ObservableValue<Boolean> isRefreshing = new ObservableValue<>();
    public final ObservableValue<Boolean> isLoadingMore = new ObservableValue<>();
    public final ObservableValue<List<String>> messageList = new ObservableValue<>();
}
