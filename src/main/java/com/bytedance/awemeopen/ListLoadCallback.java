package com.bytedance.awemeopen;

import java.util.List;

/**
 * Callback for a list load that reports either the loaded items or an exception with a status
 * code.
 */
public interface ListLoadCallback<T> {

    void onError(final Exception error, final int statusCode);

    void onSuccess(final List<? extends T> watchHistories);
}
